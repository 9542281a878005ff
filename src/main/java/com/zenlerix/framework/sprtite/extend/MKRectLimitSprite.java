/*
 * A sprite the player drags: a touch down that hits it records the offset from the finger to its
 * position, and each move puts it at finger plus offset, clamped into the rect, so the sprite does
 * not jump under the finger.
 */
package com.zenlerix.framework.sprtite.extend;

import android.view.MotionEvent;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

/** A sprite that the player drags; its position stays inside the rect (in its parent's space). */
public class MKRectLimitSprite extends MKSprite {
	private final WYRect rect;
	private float offsetX, offsetY;

	public MKRectLimitSprite(Texture2D tex, WYRect rect, boolean bringToFront) {
		super(tex);
		this.rect = rect;
		setBringToFront(bringToFront);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		if (!isTouched(event)) {
			return false;
		}
		super.wyTouchesBegan(event);
		WYPoint p = getParent().convertToNodeSpace(event.getX(), event.getY());
		offsetX = getPositionX() - p.x;
		offsetY = getPositionY() - p.y;
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint p = getParent().convertToNodeSpace(event.getX(), event.getY());
		// For example, with rect x 20 and width 440, a finger at 470 with offset 10 gives min(460,
		// 480) = 460, then max(20, 460) = 460.
		float x = Math.max(rect.x, Math.min(rect.x + rect.width, p.x + offsetX));
		float y = Math.max(rect.y, Math.min(rect.y + rect.height, p.y + offsetY));
		setPosition(x, y);
		return true;
	}
}
