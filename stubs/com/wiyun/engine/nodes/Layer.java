// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.nodes;

/** A node covering the base frame, positioned by its bottom-left corner. */
public class Layer extends Node {
	public Layer() {
		setRelativeAnchorPoint(false);
		Director d = Director.getInstance();
		setContentSize(d.getBaseWidth(), d.getBaseHeight());
	}
}
