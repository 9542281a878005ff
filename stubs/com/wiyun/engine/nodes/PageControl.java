// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages side by side: page i is centred at (w/2 + (i - current) * (pageWidth + spacing), h/2), pageWidth
 * being the first page's width. Touch enabled: a drag moves the pages, a drag over 50 px turns the page,
 * a tap clicks the topmost Button below it or reports the current page as clicked.
 */
public class PageControl extends Node {
	public interface IPageControlCallback {
		void onPageChanged(int pageControlPointer, int index);
		void onPageClicked(int pageControlPointer, int index);
		void onPagePositionChanged(int pageControlPointer, int pagePointer, float offset);
	}

	private static final float TURN_DISTANCE = 50;
	private final List<Node> pages = new ArrayList<>();
	private IPageControlCallback callback;
	private float spacing, downX, dragX;
	private int current;

	protected PageControl() { setTouchEnabled(true); }
	public static PageControl make() { return new PageControl(); }
	public void setCallback(IPageControlCallback callback) { this.callback = callback; }
	public void setPageSpacing(float spacing) { this.spacing = spacing; layout(); }
	public void setInitialPage(int index) { current = index; layout(); }

	public void addPage(Node page) {
		pages.add(page);
		addChild(page, 0);
		layout();
	}

	public void removePageAt(int index) {
		Node page = pages.remove(index);
		removeChild(page, true);
		current = Math.max(0, Math.min(current, pages.size() - 1));
		layout();
	}

	/**
	 * Moves at once here, ignoring seconds; the engine scrolls to the page over that time.
	 */
	public void gotoPage(int index, float seconds) {
		current = Math.max(0, Math.min(index, pages.size() - 1));
		dragX = 0;
		layout();
		if (callback != null && !pages.isEmpty())
			callback.onPageChanged(getPointer(), current);
	}

	public int getPageCount() { return pages.size(); }
	public int getCurrentPage() { return current; }
	public Node getPageAt(int index) { return pages.get(index); }

	@Override
	public void setContentSize(float w, float h) { super.setContentSize(w, h); layout(); }

	private void layout() {
		if (pages.isEmpty())
			return;
		float step = pages.get(0).getWidth() + spacing;
		for (int i = 0; i < pages.size(); i++)
			pages.get(i).centreAt(getWidth() / 2 + (i - current) * step + dragX, getHeight() / 2);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent e) {
		if (!isShown() || !hitTest(e.getX(), e.getY()))
			return false;
		downX = e.getX();
		dragX = 0;
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent e) {
		dragX = e.getX() - downX;
		layout();
		if (callback != null && !pages.isEmpty()) {
			float step = pages.get(0).getWidth() + spacing;
			for (int i = 0; i < pages.size(); i++)
				callback.onPagePositionChanged(getPointer(), pages.get(i).getPointer(), (i - current) * step + dragX);
		}
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent e) {
		float dx = e.getX() - downX;
		if (Math.abs(dx) > TURN_DISTANCE) {
			gotoPage(dx < 0 ? current + 1 : current - 1, 0.3f);
			return true;
		}
		dragX = 0;
		layout();
		Button b = buttonAt(e.getX(), e.getY());
		if (b != null)
			b.click();
		else if (callback != null && !pages.isEmpty())
			callback.onPageClicked(getPointer(), current);
		return true;
	}

	@Override
	public boolean wyTouchesCancelled(MotionEvent e) {
		dragX = 0;
		layout();
		return true;
	}
}
