// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

/** Shows frame floor(t * n) of the animation on the target Sprite; optionally restores its texture at the end. */
public class Animate extends Action {
	private final Texture2D[] frames;
	private final boolean restore;
	private Texture2D original;
	private int shown;

	private Animate(Animation animation, boolean restore) {
		duration = Frames.duration(animation);
		frames = Frames.frames(animation);
		this.restore = restore;
	}

	public static Animate make(Animation animation, boolean restoreOriginalFrame) {
		return new Animate(animation, restoreOriginalFrame);
	}

	@Override
	void started() {
		shown = -1;
		original = target instanceof Sprite ? ((Sprite) target).getTexture() : null;
	}

	@Override
	void update(float t) {
		int i = Math.min(frames.length - 1, (int) (t * frames.length));
		if (i >= 0 && i != shown && target instanceof Sprite) {
			shown = i;
			((Sprite) target).setTexture(frames[i]);
		}
	}

	@Override
	void stopped() {
		if (restore && target instanceof Sprite)
			((Sprite) target).setTexture(original);
	}

	// Animation keeps its data behind protected statics; this subclass reads them.
	private abstract static class Frames extends Animation {
		private Frames() { super(0, 0); }
		static float duration(Animation a) { return durationOf(a); }
		static Texture2D[] frames(Animation a) { return framesOf(a); }
	}
}
