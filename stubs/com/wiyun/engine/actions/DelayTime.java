// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.actions;

/** Does nothing for the given seconds. */
public class DelayTime extends Action {
	private DelayTime(float seconds) { duration = seconds; }
	public static DelayTime make(float seconds) { return new DelayTime(seconds); }
}
