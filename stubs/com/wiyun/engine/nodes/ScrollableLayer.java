// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

/**
 * Layer whose scrollable children sit in an inner container placed at the offset. Touch enabled:
 * a move of more than 10 px drags the content, a touch without drag taps the topmost Button below it.
 */
public class ScrollableLayer extends Layer {
	public interface IScrollableLayerCallback {
		void onStartFling(int scrollableLayerPointer);
		void onEndFling(int scrollableLayerPointer);
		void onScrollOffsetChanged(int scrollableLayerPointer);
		void onScrollableChildNotVisible(int twinsIndex, int scrollableIndex);
	}

	private static final float DRAG_SLOP = 10;
	private final Node container = new Node();
	private IScrollableLayerCallback callback;
	private boolean vertical = true, dragging;
	private float offsetX, offsetY, downX, downY, lastX, lastY;

	protected ScrollableLayer() {
		setTouchEnabled(true);
		container.setRelativeAnchorPoint(false);
		addChild(container, 0);
	}

	public static ScrollableLayer make() { return new ScrollableLayer(); }
	public void setVertical(boolean vertical) { this.vertical = vertical; }
	public void setCallback(IScrollableLayerCallback callback) { this.callback = callback; }
	public void addScrollableChild(Node child) { container.addChild(child, 0); }
	public float getOffsetY() { return offsetY; }
	public void setOffsetY(float offsetY) { moveTo(offsetX, offsetY); }

	private void moveTo(float x, float y) {
		if (x == offsetX && y == offsetY)
			return;
		offsetX = x;
		offsetY = y;
		container.setPosition(x, y);
		if (callback != null)
			callback.onScrollOffsetChanged(getPointer());
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent e) {
		if (!isShown() || !hitTest(e.getX(), e.getY()))
			return false;
		dragging = false;
		downX = lastX = e.getX();
		downY = lastY = e.getY();
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent e) {
		if (!dragging && (Math.abs(e.getX() - downX) > DRAG_SLOP || Math.abs(e.getY() - downY) > DRAG_SLOP)) {
			dragging = true;
			if (callback != null)
				callback.onStartFling(getPointer());
		}
		if (dragging) {
			if (vertical)
				moveTo(offsetX, offsetY + e.getY() - lastY);
			else
				moveTo(offsetX + e.getX() - lastX, offsetY);
			lastX = e.getX();
			lastY = e.getY();
		}
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent e) {
		if (dragging) {
			dragging = false;
			if (callback != null)
				callback.onEndFling(getPointer());
			return true;
		}
		Button b = buttonAt(e.getX(), e.getY());
		if (b != null)
			b.click();
		return true;
	}

	@Override
	public boolean wyTouchesCancelled(MotionEvent e) {
		if (dragging && callback != null)
			callback.onEndFling(getPointer());
		dragging = false;
		return true;
	}
}
