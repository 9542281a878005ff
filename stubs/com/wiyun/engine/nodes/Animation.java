// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

/** Frames shown one after another over the duration (seconds) by the Animate action. */
public class Animation {
	private final float duration;
	private final Texture2D[] frames;

	public Animation(int id, float duration, Texture2D... frames) {
		this.duration = duration;
		this.frames = frames == null ? new Texture2D[0] : frames.clone();
	}

	// Read by Animate (another package) through a private subclass.
	protected static float durationOf(Animation a) { return a.duration; }
	protected static Texture2D[] framesOf(Animation a) { return a.frames; }
}
