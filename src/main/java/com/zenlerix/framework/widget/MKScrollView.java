package com.zenlerix.framework.widget;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ScrollableLayer;

import java.util.ArrayList;

/** A scrolling list of the buttons that its adapter makes, one a line. */
public class MKScrollView extends ScrollableLayer {
	public interface MKOnViewItemClick {
		void onItemClick(int position, Button convertView);
	}

	protected ArrayList<Button> items = new ArrayList<Button>();
	private MKOnViewItemClick onViewItemClick;

	public void setOnVewItemClick(MKOnViewItemClick onViewItemClick) {
		this.onViewItemClick = onViewItemClick;
	}

	public void setSize(float width, float height) {
		setContentSize(width, height);
	}

	public void setAdapter(MKSimpleAdapter adapter) {
		// Bound first, so the buttons that getView makes call this view on a tap.
		adapter.mMKScrollView = this;
		for (Button item : items) {
			// The old buttons go, with cleanup, before the new ones are made.
			item.getParent().removeChild(item, true);
		}
		items.clear();
		// One item for each texture of the adapter.
		for (int i = 0; i < adapter.texList.size(); i++) {
			Button item = adapter.getView(i, null, this);
			items.add(item);
			addScrollableChild(item);
		}
		layoutItems();
	}

	/** Places the items one under the other from the top. */
	protected void layoutItems() {
		// Stacked without gaps from the top: with height 400 and items 100 high, the centres are
		// at 350, 250 and 150.
		float y = getHeight();
		for (Button item : items) {
			item.setPosition(getWidth() / 2, y - item.getHeight() / 2);
			y -= item.getHeight();
		}
	}

	/** Called by the items' buttons. */
	public void onItemClick(int position) {
		// position indexes items and was fixed when the button was made.
		if (onViewItemClick != null) {
			onViewItemClick.onItemClick(position, items.get(position));
		}
	}
}
