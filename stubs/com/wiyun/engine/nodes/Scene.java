// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.nodes;

/** Root of a scene graph run by the Director; covers the base frame. */
public class Scene extends Node {
	protected Scene() {
		setRelativeAnchorPoint(false);
		Director d = Director.getInstance();
		setContentSize(d.getBaseWidth(), d.getBaseHeight());
	}

	public static Scene make() { return new Scene(); }
}
