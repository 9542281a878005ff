/*
 * Builds the decoration screen: the food container, a bar with one button per name in
 * BaseApplication.currentCategory, and a hidden grid. A category button fills the grid with that
 * category's icons from type_icons and its lock state from InAppBilling, or hides the grid if that
 * category is already open. chosen holds the open index and decides which bar button shows its
 * chosen picture. A tap in the grid hands free items to the subclass and sends locked ones to
 * gotoShop, and next runs only after a screenshot is taken.
 */
package com.zenlerix.framework.layers;

import android.graphics.Bitmap;

import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.app.iap.Category;
import com.zenlerix.framework.app.iap.InAppBilling;
import com.zenlerix.framework.widget.MKGridView;
import com.zenlerix.framework.widget.MKScrollView;
import com.zenlerix.framework.widget.MKSimpleAdapter;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

/**
 * The decoration screen: a bar of category buttons, each opening a grid of its items; a free item
 * is handed to onGridViweItemClick, a locked one to gotoShop. Next and reset buttons below.
 */
public abstract class BaseDecorationLayer extends BaseLayer implements MKScrollView.MKOnViewItemClick {
	protected Sprite eatSpriteContainer;
	protected Layer bottomLayer;
	protected Sprite listviewBg, gridviewBg;
	protected MKGridView mGridView;
	protected MKSimpleAdapter adapter;
	protected Button btnNext, btnReset;
	private Button[] categoryButtons;
	private final Texture2D lockTex;
	/**
	 * -1 means no category is open; otherwise it is an index into currentCategory.
	 */
	private int chosen = -1;

	public BaseDecorationLayer() {
		// Runs first because eatSpriteContainer, used on the next line, is set by the subclass
		// here.
		initNecessaryInfo();
		eatSpriteContainer.setPosition(BaseApplication.BASE_WIDTH / 2f, BaseApplication.BASE_HEIGHT / 2f);
		addChild(eatSpriteContainer, 1);
		bottomLayer = new Layer();
		addChild(bottomLayer, 2);
		listviewBg = Sprite.make(mTextureManagerUtil.createTexture("images/ui/listview_bg.png", null));
		listviewBg.setAnchor(0.5f, 1);
		bottomLayer.addChild(listviewBg, 1);
		String[] names = BaseApplication.currentCategory;
		categoryButtons = new Button[names.length];
		for (int i = 0; i < names.length; i++) {
			// listItems and lvChooseItem must have at least as many entries as currentCategory,
			// matched by index.
			Button b = Button.make(Sprite.make(Texture2D.make(BaseApplication.listItems[i])), null, null, null,
					new TargetSelector(this, "onCategoryClick(int)", new Object[] { i }));
			// Spreads n buttons evenly: the i-th center sits at (2i+1)/(2n) of the bar width, so
			// with n = 4 and a bar 480 wide, x is 60, 180, 300 and 420.
			b.setPosition(listviewBg.getWidth() * (2 * i + 1) / (2 * names.length), listviewBg.getHeight() / 2);
			listviewBg.addChild(b, 1);
			categoryButtons[i] = b;
		}
		lockTex = mTextureManagerUtil.createTexture("images/ui/ui02_icon_lock.png", null);
		gridviewBg = Sprite.make(mTextureManagerUtil.createTexture("images/ui/gridview_bg.png", null));
		gridviewBg.setPosition(BaseApplication.BASE_WIDTH / 2f, 520);
		gridviewBg.setVisible(false);
		bottomLayer.addChild(gridviewBg, 0);
		mGridView = new MKGridView();
		// The grid is 20 smaller than its background and placed at 10,10, which leaves a 10 border
		// on every side.
		mGridView.setSize(gridviewBg.getWidth() - 20, gridviewBg.getHeight() - 20);
		mGridView.setPosition(10, 10);
		mGridView.setVertical(true);
		mGridView.setColumn(4);
		mGridView.setLeftMargin(10);
		mGridView.setTopMargin(10);
		mGridView.setSpace(35);
		mGridView.setH_space(20);
		mGridView.setOnVewItemClick(this);
		mGridView.setVisible(false);
		gridviewBg.addChild(mGridView, 1);
		btnNext = Button.make(Sprite.make(mTextureManagerUtil.createTexture("images/ui/ui02_btn_next.png", null)),
				null, null, null, this, "onNextClick");
		btnNext.setPosition(440, 400);
		addChild(btnNext, 5);
		btnReset = Button.make(Sprite.make(mTextureManagerUtil.createTexture("images/ui/ui02_btn_reset.png", null)),
				null, null, null, this, "btn_reset");
		btnReset.setAnchor(1, 1);
		addChild(btnReset, 5);
	}

	/** Sets the labels and eatSpriteContainer, the sprite that holds the food and its decorations. */
	public abstract void initNecessaryInfo();

	/** The grid of the category was opened (mGridView visible) or closed. */
	public abstract void clickListView(int parentPosition);

	public abstract void onGridViweItemClick(int adapterPosition, String categoriesName);

	public abstract void gotoShop();

	public abstract void next();

	public abstract void screenShotToNext(Bitmap bmp);

	public abstract void btn_reset();

	/** Opens the grid of category i, or closes it when it is the one open. */
	public void onCategoryClick(int i) {
		// A second tap on the open category closes the grid; a tap on another category, open or
		// not, refills the grid and switches to it.
		if (mGridView.isVisible() && chosen == i) {
			mGridView.setVisible(false);
			showChosen(-1);
		} else {
			String name = BaseApplication.currentCategory[i];
			// A new adapter for each opening, so the lock state is read again from InAppBilling,
			// which shows a package bought in between.
			adapter = new MKSimpleAdapter(BaseApplication.type_icons.get(name), lockTex, null,
					InAppBilling.getCategory(name));
			mGridView.setAdapter(adapter);
			// Scrolls back to the top, so a new category does not keep the last category's scroll
			// offset.
			mGridView.setOffsetY(0);
			mGridView.setVisible(true);
			showChosen(i);
		}
		// Called in both cases, so the subclass tells opening from closing by whether mGridView is
		// visible.
		clickListView(i);
	}

	private void showChosen(int i) {
		for (int j = 0; j < categoryButtons.length; j++) {
			categoryButtons[j].setTexture(Texture2D.make(j == i ? BaseApplication.lvChooseItem[j]
					: BaseApplication.listItems[j]), null, null, null);
		}
		chosen = i;
	}

	@Override
	public void onItemClick(int position, Button convertView) {
		// position is an index within the open category, the one chosen points to.
		String name = BaseApplication.currentCategory[chosen];
		Category category = InAppBilling.getCategory(name);
		if (category.isFree(position)) {
			// the item closes the grid, so the food takes touches again
			showChosen(-1);
			// Lets the food take touches again before the subclass applies the item.
			eatSpriteContainer.setEnabled(true);
			onGridViweItemClick(position, name);
		} else {
			gotoShop();
		}
	}

	public void onNextClick() {
		// The screenshot is taken before next, so it captures this screen as decorated.
		screenShotToNext(Director.getInstance().makeScreenshot());
		next();
	}
}
