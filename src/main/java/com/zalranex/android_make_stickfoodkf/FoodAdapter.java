/*
 * Builds the button shown for each cell of a scrollable item list. Each button shows the texture
 * at its position and reports clicks to the scroll view as onItemClick(int) with that position. It
 * can carry a lock sprite that is shown or hidden depending on whether the category marks that
 * position free.
 */
package com.zalranex.android_make_stickfoodkf;

import com.zenlerix.framework.app.iap.Category;
import com.zenlerix.framework.widget.MKSimpleAdapter;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

public class FoodAdapter extends MKSimpleAdapter {
	

	public FoodAdapter(ArrayList<Texture2D> texList, Texture2D lock,
			Texture2D itemBg, Category category) {
		super(texList, lock, itemBg, category);
	}

	@Override
	public Button getView(int position, Button cv, Node parent) {
		// A new button is built only when no existing one is passed in; a passed-in button is
		// reused with whatever children and click target it already has.
		if(cv==null){
			Sprite s = Sprite.make(texList.get(position));
			cv = Button.make(s, null, null, null,
					new TargetSelector(mMKScrollView, "onItemClick(int)", new Object[] { position }));
			if(lock!=null){
				Sprite s_lock = Sprite.make(lock);
				s_lock.setAnchor(0, 0);
				s_lock.setPosition(0, 0);
				// Tag 1 is how the visibility step below finds this sprite again, both on fresh
				// and on reused buttons.
				s_lock.setTag(1);
				cv.addChild(s_lock,1);
			}
		}
		
		if(mCategory!=null){
			// Without a lock texture the button has no child tagged 1, so the cell is left without
			// any lock handling.
			if(cv.getChild(1)!=null){
				Sprite lock = Sprite.from_3(cv.getChild(1).getPointer());
				if(mCategory.isFree(position)){
					lock.setVisible(false);
				}else{
					lock.setVisible(true);
				}
			}
		}
		return cv;
	}

	
}
