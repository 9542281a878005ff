package com.zenlerix.framework.widget;

import com.wiyun.engine.nodes.Button;

/** A scroll view that lays its items out in rows of a number of columns. */
public class MKGridView extends MKScrollView {
	/**
	 * Must be at least 1; a 0 makes the modulo below throw.
	 */
	private int column = 1;
	private float space, hSpace, leftMargin, topMargin;

	public void setColumn(int column) {
		this.column = column;
	}

	/** Space between columns. */
	public void setSpace(float space) {
		this.space = space;
	}

	/** Space between rows. */
	public void setH_space(float hSpace) {
		this.hSpace = hSpace;
	}

	public void setLeftMargin(float leftMargin) {
		this.leftMargin = leftMargin;
	}

	public void setTopMargin(float topMargin) {
		this.topMargin = topMargin;
	}

	@Override
	protected void layoutItems() {
		for (int i = 0; i < items.size(); i++) {
			Button item = items.get(i);
			float w = item.getWidth(), h = item.getHeight();
			// Each item's centre, filled row by row from the top: with 3 columns, width 100, space
			// 10 and left margin 20, item 4 is at x 180.
			item.setPosition(leftMargin + (i % column) * (w + space) + w / 2,
					getHeight() - topMargin - (i / column) * (h + hSpace) - h / 2);
		}
	}
}
