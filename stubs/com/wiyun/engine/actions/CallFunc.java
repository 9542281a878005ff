// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.actions;

import com.wiyun.engine.utils.TargetSelector;

/** Instant action calling a method through a TargetSelector. */
public class CallFunc extends Action {
	private final TargetSelector selector;

	private CallFunc(Object target, String method) { selector = new TargetSelector(target, method, null); }
	public static CallFunc make(Object target, String method) { return new CallFunc(target, method); }

	@Override
	void update(float t) { selector.invoke(); }
}
