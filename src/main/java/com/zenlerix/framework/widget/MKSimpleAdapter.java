package com.zenlerix.framework.widget;

import com.zenlerix.framework.app.iap.Category;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

/** Makes a button for each texture, with the lock shown over the items of the category that are not free. */
public class MKSimpleAdapter {
	protected ArrayList<Texture2D> texList;
	protected Texture2D lock;
	protected Texture2D itemBg;
	protected Category mCategory;
	protected MKScrollView mMKScrollView;

	public MKSimpleAdapter(ArrayList<Texture2D> texList, Texture2D lock, Texture2D itemBg, Category category) {
		this.texList = texList;
		this.lock = lock;
		this.itemBg = itemBg;
		this.mCategory = category;
	}

	/**
	 * A null convertView makes a new button; a given one is reused and only its lock is updated.
	 */
	public Button getView(int position, Button convertView, Node parent) {
		if (convertView == null) {
			convertView = Button.make(Sprite.make(texList.get(position)), null, null, null,
					new TargetSelector(mMKScrollView, "onItemClick(int)", new Object[] { position }));
			if (lock != null) {
				Sprite lockSprite = Sprite.make(lock);
				lockSprite.setAnchor(0, 0);
				lockSprite.setPosition(0, 0);
				// Tag 1 is how getChild(1) below finds the lock again.
				lockSprite.setTag(1);
				convertView.addChild(lockSprite, 1);
			}
		}
		Node lockSprite = convertView.getChild(1);
		// Without a category the lock keeps whatever visibility it has.
		if (lockSprite != null && mCategory != null) {
			lockSprite.setVisible(!mCategory.isFree(position));
		}
		return convertView;
	}

	/** Makes each item's button again, so the locks follow what is owned now. */
	public void notifyDataSetChanged() {
		for (int i = 0; i < mMKScrollView.items.size(); i++) {
			// Passes the existing buttons, so only their locks change; the adapter must already be
			// set on a view.
			getView(i, mMKScrollView.items.get(i), mMKScrollView);
		}
	}

	/** Closes the view that this adapter fills. */
	public void click() {
		// Nothing to close before setAdapter.
		if (mMKScrollView != null) {
			mMKScrollView.setVisible(false);
		}
	}
}
