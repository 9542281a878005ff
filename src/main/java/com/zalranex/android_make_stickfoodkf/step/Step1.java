/*
 * Runs the first making step: a closed freezer, a plate and a fork. Tapping the freezer opens it
 * and shows a three-column grid of 33 food icons over a one-column grid of banners that scrolls
 * with the food grid. Tapping a free food puts a sprite on the fork, limited to forkRect, and
 * records its icon index in foodIndex; tapping a locked food opens the shop scene. Once the fork
 * holds at least one food, a Step2 built from foodIndex, the fork and the count becomes the next
 * layer. The reset dialog clears the fork and hides the next button.
 */
package com.zalranex.android_make_stickfoodkf.step;

import android.util.Log;
import android.view.MotionEvent;

import com.zalranex.android_make_stickfoodkf.FoodAdapter;
import com.zalranex.android_make_stickfoodkf.HomeActivity;
import com.zalranex.android_make_stickfoodkf.R;
import com.zalranex.android_make_stickfoodkf.layer.ShopLayer;
import com.zenlerix.framework.app.base.BaseActivity;
import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.app.iap.InAppBilling;
import com.zenlerix.framework.audio.Sound;
import com.zenlerix.framework.layers.BaseOperateLayer;
import com.zenlerix.framework.layers.StepLayer;
import com.zenlerix.framework.scene.ShopScene;
import com.zenlerix.framework.sprtite.extend.MKRectLimitSprite;
import com.zenlerix.framework.sprtite.extend.MKSprite;
import com.zenlerix.framework.widget.MKDialogFactory;
import com.zenlerix.framework.widget.MKGridView;
import com.zenlerix.framework.widget.MKScrollView;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

public class Step1 extends StepLayer implements MKScrollView.MKOnViewItemClick,
		ScrollableLayer.IScrollableLayerCallback {

	/**
	 * Also gives the next free slot in foodIndex and the tag of the next food sprite; it ranges
	 * from 0 to 8.
	 */
	private int foodCount = 0; // 用户放了几个食物的
	private static final int freezerTag = 1;
	private MKSprite forkSprite;
	private MKGridView foodGrid;
	private FoodAdapter foodAdapter;
	private WYRect forkRect;
	private MKGridView bgGrid;
	private FoodAdapter bgAdapter;
	private Texture2D freezerTex, plateTex, forkTex;
	private ArrayList<Texture2D> cacheList = new ArrayList<Texture2D>();
	private ArrayList<Texture2D> foodList;
	private ArrayList<Texture2D> bgList;
	private Button resetBtn;// 重置按钮
	private Dialog resetDialog, tipDia;
	private String imagePath, kabobIconPath, kabobPath;
	private Step2 step2;
	private Sound resetSound;
	/**
	 * Icon indexes of the placed foods, in the order they were placed.
	 */
	private int[] foodIndex;

	public Step1(BaseOperateLayer operateParent) {
		super(operateParent);
		labelOk = Label.make(" ");
		labelCancel = Label.make(" ");
		imagePath = "images/other/";
		kabobIconPath = "images/kabob/";
		kabobPath = "images/kabob/kabob";
		init();
		resetSound = mAudio.newSound("sounds/reset.mp3");
		// Sized 8 to match the food cap; it is created after init(), before any tap can reach
		// onItemClick, which first writes to it.
		foodIndex = new int[8];
	}

	private void init() {
		/** foodGrid */
		foodList = new ArrayList<Texture2D>();
		// Entry i loads icon_kabob<i>, and onItemClick builds the fork image path from the same
		// position number, so the two numbering schemes must line up.
		for (int i = 0; i < 33; i++) {
			foodList.add(mTextureManagerUtil.createTexture(kabobIconPath
					+ "icon_kabob" + i + ".png", cacheList));
		}
		Texture2D lockTex = mTextureManagerUtil.createTexture(
				"images/ui/ui02_icon_lock.png", cacheList);
		foodAdapter = new FoodAdapter(foodList, lockTex,
				mTextureManagerUtil.createTexture("images/ui/eat.png",
						cacheList), InAppBilling.getCategory("kabob"));
		foodGrid = new MKGridView();
		foodGrid.setRelativeAnchorPoint(true);
		foodGrid.setAnchor(0.5F, 0.5F);
		foodGrid.setSize(270, 340);
		foodGrid.setVertical(true);
		foodGrid.setH_space(30);
		foodGrid.setLeftMargin(40);
		foodGrid.setSpace(20);
		foodGrid.setColumn(3);
		foodGrid.setPosition(185, 440);
		// Both item clicks and scroll callbacks from the food grid come to this step.
		foodGrid.setOnVewItemClick(this);
		// Both grids stay hidden until the freezer is tapped.
		foodGrid.setVisible(false);
		foodGrid.setCallback(this);
		foodGrid.setAdapter(foodAdapter);
		addChild(foodGrid, 4);
		/** bgGrid */
		bgList = new ArrayList<Texture2D>();
		// Twelve copies of one banner texture, one for each row of the single-column background
		// grid.
		for (int i = 0; i < 12; i++) {
			bgList.add(mTextureManagerUtil.createTexture(imagePath
					+ "freezerbanner.png", cacheList));
		}
		bgAdapter = new FoodAdapter(bgList, null, mTextureManagerUtil
				.createTexture("images/ui/eat.png", cacheList), null);
		bgGrid = new MKGridView();
		bgGrid.setRelativeAnchorPoint(true);
		bgGrid.setAnchor(0.5F, 0.5F);
		bgGrid.setVertical(true);
		bgGrid.setH_space(80);
		bgGrid.setColumn(1);
		bgGrid.setPosition(202, 450);
		bgGrid.setTopMargin(75);
		bgGrid.setSize(230, 340);
		bgGrid.setVisible(false);
		bgGrid.setAdapter(bgAdapter);
		addChild(bgGrid, 3);
		/** forkSprite */
		forkTex = mTextureManagerUtil.createTexture(imagePath + "fork.png", null);
		forkSprite = new MKSprite(forkTex);
		forkSprite.setPosition(240, 180);
		addChild(forkSprite, 3);
		// Each food sprite on the fork gets this rectangle as its limit.
		forkRect = WYRect.make(5, 25, 340, 15);
		/** plate */
		plateTex = mTextureManagerUtil.createTexture(imagePath + "plate.png",
				cacheList);
		// Tag 0 falls to the default case in onClickDownSprite, so the plate only reaches the base
		// handler.
		addSprite(plateTex, 240, 180, 0, 2);
		/** freezerSprite */
		freezerTex = mTextureManagerUtil.createTexture(imagePath
				+ "close_freezer.png", cacheList);
		addSprite(freezerTex, 240, 450, freezerTag, 2);
		/** 重置食物 */
		resetBtn = Button.make(Sprite.make(Texture2D
				.make("images/ui/ui02_btn_reset.png")), null, null, null,
				new TargetSelector(this, "resetBtnClick", null));
		resetBtn.setAnchor(0, 1);
		resetBtn.setPosition(396, 140);
		addChild(resetBtn, 10);
	}
	public void doReset() {
		if (forkSprite != null) {
			// Removes every food sprite. The old foodIndex entries stay, but they are overwritten
			// from slot 0 once foodCount restarts at 0.
			forkSprite.removeAllChildren(true);
		}
		foodCount = 0;
		mOperateParent.getBtn_next().setVisible(false);
		HomeActivity.playSound(resetSound, HomeActivity.soundVoice);
		// doReset runs as the OK selector of the dialog built in resetBtnClick, which is where
		// resetDialog is assigned.
		resetDialog.dismiss(true);
	}
	@Override
	public void resume(boolean isFromActivity) {
		super.resume(isFromActivity);
		if (foodAdapter != null) {
			// Redraws the food grid on every resume, such as on return from the shop scene.
			foodAdapter.notifyDataSetChanged();
		}
	}

	public void resetBtnClick() {
		String title = context.getString(R.string.reset_title);
		String content = context.getString(R.string.reset_message_food);
		// Each press builds a new dialog, and its cancel button has a null selector.
		resetDialog = MKDialogFactory.getInstance().createDialog(title, content);
		resetDialog.addTwoColumnsButton(btnOk, labelOk, new TargetSelector(
				this, "doReset", null), btnCancel, labelCancel, null);
		resetDialog.show(true);
	}

	/** 添加可点击的精灵 */
	private void addSprite(Texture2D tex, float x, float y, int tag, int z) {
		MKSprite sprite = new MKSprite(tex);
		sprite.setTag(tag);
		// Touches on these sprites arrive in onClickDownSprite with the tag given here.
		sprite.setOnMKSpriteTouchListener(this);
		sprite.setPosition(x, y);
		addChild(sprite, z); // Z轴
	}

	@Override
	public void End() {
		mTextureManagerUtil.recycle(cacheList, true);
	}

	@Override
	protected void destory() {
		super.destory();
		resetSound.dispose();
	}

	@Override
	public void onClickDownSprite(MKSprite sprite, int tag, MotionEvent event) {
		switch (tag) {
		/** 冰箱 */
		case freezerTag:
			// Shows the open-freezer image and both grids, then disables the sprite so later taps
			// on it do nothing.
			sprite.setBringToFront(false);
			sprite.setTexture(mTextureManagerUtil.createTexture(imagePath
					+ "open_freezer1.png", cacheList));
			bgGrid.setVisible(true);
			foodGrid.setVisible(true);
			sprite.setEnabled(false);
			break;
		default:
			break;
		}
		// The base handler runs for every tag, including the freezer.
		super.onClickDownSprite(sprite, tag, event);
	}

	@Override
	public void onItemClick(int position, Button convertView) {
		
		// With eight foods already placed, the next tap shows the tip instead of adding a ninth.
		if (foodCount >= 8) {
			if (BaseApplication.DEBUG_INFO) {
				Log.d("tag", "烤的食物数量大于8了,食物的数量是:" + foodCount);
			}
			String content = Director.getInstance().getContext()
					.getString(R.string.tip_content);
			tipDia = MKDialogFactory.getInstance().createDialog(null, content);
			Label lok = Label.make(" ");
			// The OK button has a null selector.
			Button okBtn = (Button) Button.make(
					Sprite.make(Texture2D.make(MKDialogFactory.getInstance().btnOkPath)),
					null, null, null).autoRelease();
			tipDia.addButton(okBtn, lok, null);
			tipDia.show(true);
		} else {
			// The lock check uses the same "kabob" category the food adapter was given.
			if (InAppBilling.getCategory("kabob").isFree(position)) {
				// Example: position 5 gives images/kabob/kabob5/kabob5_0.png.
				String pathCache = kabobPath + position + "/kabob" + position
						+ "_0.png";
				MKRectLimitSprite sprite = new MKRectLimitSprite(
						mTextureManagerUtil.createTexture(pathCache,null), forkRect,
						false);
				sprite.setTouchEnabled(true);
				sprite.setTouchPriority(500);
				if (BaseApplication.DEBUG_INFO) {
					Log.d("tag", "食物图片的路径是" + pathCache);
				}
				// The tag equals the slot, so the third food gets tag 2 and is stored in
				// foodIndex[2].
				sprite.setTag(foodCount);
				sprite.setPosition(211, 37);
				forkSprite.addChild(sprite);
				foodIndex[foodCount] = position;
				foodCount++;
			}else{
				// For a locked food the scene switches to the shop and foodCount stays as it was,
				// but the block below still runs if foods were placed earlier.
				ShopScene scene = new ShopScene(new ShopLayer());
				BaseActivity.changeScene(scene);
			}
			if (foodCount > 0) {
				// The first food registers step2 through OperateEnd. Later foods build a new Step2
				// with the updated count, swap it in with replaceNextLayer and show the next
				// button. After a reset step2 is still set, so the next food takes this second
				// branch.
				if (step2 == null) {
					step2 = new Step2(mOperateParent, foodIndex, forkSprite,
							foodCount);
					OperateEnd(step2);
				} else {
					step2 = new Step2(mOperateParent, foodIndex, forkSprite,
							foodCount);
					replaceNextLayer(step2);
					mOperateParent.getBtn_next().setVisible(true);
				}
			}
		}
	}

	@Override
	public void onStartFling(int scrollableLayerPointer) {

	}

	@Override
	public void onEndFling(int scrollableLayerPointer) {

	}

	@Override
	public void onScrollOffsetChanged(int scrollableLayerPointer) {
		// Copies the food grid's vertical offset to the background grid, so the banner rows scroll
		// with the food rows.
		bgGrid.setOffsetY(foodGrid.getOffsetY());
	}

	@Override
	public void onScrollableChildNotVisible(int twinsIndex,
			int scrollableIndex) {

	}

}
