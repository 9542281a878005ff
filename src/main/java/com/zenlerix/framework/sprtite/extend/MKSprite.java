package com.zenlerix.framework.sprtite.extend;

import android.view.MotionEvent;

import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

/** A sprite that tells its listener when a touch goes down on it. */
public class MKSprite extends Sprite {
	public interface OnMKSpriteTouchListener {
		void onClickDownSprite(MKSprite sprite, int tag, MotionEvent event);
	}

	private OnMKSpriteTouchListener listener;
	private boolean bringToFront = false;

	public MKSprite(Texture2D tex) {
		super(tex);
		// Touch is enabled from the start, so the sprite takes touches once it is shown.
		setTouchEnabled(true);
	}

	public void setOnMKSpriteTouchListener(OnMKSpriteTouchListener listener) {
		this.listener = listener;
	}

	/** Whether a touch brings the sprite above its siblings of the same z order. */
	public void setBringToFront(boolean bringToFront) {
		this.bringToFront = bringToFront;
	}

	/** Whether a touch down at the event's point belongs to this sprite; not while its parent is disabled. */
	protected boolean isTouched(MotionEvent event) {
		// A hidden ancestor or a disabled parent stops the touch as well.
		return isEnabled() && isShown() && getParent().isEnabled() && hitTest(event.getX(), event.getY());
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Without a listener the touch is not claimed and passes on.
		if (listener == null || !isTouched(event)) {
			return false;
		}
		if (bringToFront) {
			// Same z order, so the sprite only moves after its equals and draws over them.
			getParent().reorderChild(this, getZOrder());
		}
		listener.onClickDownSprite(this, getTag(), event);
		return true;
	}
}
