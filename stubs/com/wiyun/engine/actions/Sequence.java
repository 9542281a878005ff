// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.actions;

/** Runs its actions one after another on the same target, handing left-over time to the next. */
public class Sequence extends Action {
	private final Action[] actions;
	private int index;

	private Sequence(Action[] actions) {
		this.actions = actions.clone();
		for (Action a : this.actions)
			duration += a.duration;
	}

	public static Sequence make(Action... actions) { return new Sequence(actions); }

	@Override
	void started() {
		index = 0;
		if (actions.length > 0)
			actions[0].begin(target);
	}

	@Override
	float run(float dt) {
		float left = dt;
		while (index < actions.length) {
			left = actions[index].advance(left);
			if (left < 0 || isDone())
				return -1;
			if (++index < actions.length)
				actions[index].begin(target);
		}
		return left;
	}

	@Override
	void stopped() {
		if (index < actions.length)
			actions[index].finish();
	}
}
