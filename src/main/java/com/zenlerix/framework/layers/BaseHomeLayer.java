/*
 * Builds the home screen: the background, and a hidden layer of four buttons that call their
 * methods by name. Each GetIconTexThread loads one category's icon textures and, when it
 * completes, stores them in type_icons and raises a shared count. The completion that brings the
 * count to endCount calls completeLoad.
 */
package com.zenlerix.framework.layers;

import com.zenlerix.framework.app.base.BaseActivity;
import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.app.iap.Category;
import com.zenlerix.framework.app.iap.InAppBilling;
import com.zenlerix.framework.util.AsyncTaskFactory;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;

/**
 * The home screen: its picture, and the start, favorite, setting and restore buttons, which show
 * once the category icons are loaded.
 */
public abstract class BaseHomeLayer extends BaseLayer {
	protected String[] mCategoriesNames = BaseApplication.currentCategory;
	/** how many icon loads end the loading */
	protected int endCount;
	protected Layer uiLayer;
	private int loadedCount = 0;

	public BaseHomeLayer() {
		Sprite bg = Sprite.make(mTextureManagerUtil.createTexture(BaseApplication.bgPath, null));
		bg.setPosition(BaseApplication.BASE_WIDTH / 2f, BaseApplication.BASE_HEIGHT / 2f);
		addChild(bg, 0);
		uiLayer = new Layer();
		uiLayer.setVisible(false);
		addChild(uiLayer, 1);
		String[] paths = { "btn_start", "btn_favorite", "btn_setting", "btn_restore" };
		String[] methods = { "onStartClicked", "onFavoriteClicked", "onSettingClicked", "onRestoreClicked" };
		for (int i = 0; i < paths.length; i++) {
			Button b = Button.make(Sprite.make(mTextureManagerUtil.createTexture("images/homeUI/" + paths[i] + ".png",
					null)), null, null, null, this, methods[i]);
			// Stacks the buttons down from the top at y = 430 - 100i: 430, 330, 230 and 130.
			b.setPosition(BaseApplication.BASE_WIDTH / 2f, 430 - 100 * i);
			uiLayer.addChild(b, 0);
		}
		// Called last, so the subclass finds the background and the buttons already in place.
		makeHomeLayer();
	}

	public abstract void makeHomeLayer();

	public abstract void onStartClicked();

	public abstract void onFavoriteClicked();

	public abstract void onSettingClicked();

	public abstract void completeLoad();

	/**
	 * Restore is left to the activity; context must be a BaseActivity, or the cast throws.
	 */
	public void onRestoreClicked() {
		((BaseActivity) context).doRestore();
	}

	/** Loads the icons of one category into type_icons; completeLoad() follows the last of endCount loads. */
	public class GetIconTexThread implements Runnable, AsyncTaskFactory.ITaskCallback {
		private final int index;
		private final String name;
		private final ArrayList<Texture2D> icons = new ArrayList<Texture2D>();

		public GetIconTexThread(int index, String name) {
			this.index = index;
			this.name = name;
		}

		@Override
		public void run() {
			Category category = InAppBilling.getCategory(name);
			for (int i = 0; i < category.size(); i++) {
				// One icon per item of the category, named by category and item index: category
				// "cake", item 2 gives images/cake/icon_cake2.png.
				icons.add(Texture2D.make("images/" + name + "/icon_" + name + i + ".png"));
			}
		}

		@Override
		public void onTaskComplete() {
			// type_icons must already be created; the icons are stored under the category name at
			// index.
			BaseApplication.type_icons.put(mCategoriesNames[index], icons);
			// endCount must equal the number of loads started: with 3 categories and endCount 3,
			// only the third completion calls completeLoad, and it does so once.
			if (++loadedCount == endCount) {
				completeLoad();
			}
		}
	}
}
