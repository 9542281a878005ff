// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.types;

public class WYRect {
	public float x, y, width, height;

	private WYRect(float x, float y, float w, float h) { this.x = x; this.y = y; width = w; height = h; }
	public static WYRect make(float x, float y, float w, float h) { return new WYRect(x, y, w, h); }
}
