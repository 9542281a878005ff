/*
 * Runs the decoration step: the player picks grid items, and each becomes a sprite kept inside a
 * fixed rectangle and added to eatSpriteContainer, which the fork from the previous step also
 * joins. The constructor builds the background and plate and loads three sounds. The first resume
 * moves the fork into the container, and next() hands that same container to a new EatLayer.
 * Decoration textures are collected in decorationCache so that btn_reset can recycle them all at
 * once while keeping the fork.
 */
package com.zalranex.android_make_stickfoodkf.layer;

import android.graphics.Bitmap;
import android.util.Log;

import com.zalranex.android_make_stickfoodkf.HomeActivity;
import com.zalranex.android_make_stickfoodkf.R;
import com.zalranex.android_make_stickfoodkf.ad.MoPubViewFull;
import com.zalranex.android_make_stickfoodkf.ad.MoPubViewManager;
import com.zenlerix.framework.app.base.BaseActivity;
import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.audio.Sound;
import com.zenlerix.framework.layers.BaseDecorationLayer;
import com.zenlerix.framework.scene.ShopScene;
import com.zenlerix.framework.sprtite.extend.MKRectLimitSprite;
import com.zenlerix.framework.sprtite.extend.MKSprite;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class DecorationLayer extends BaseDecorationLayer {

	private String imagePath = "images/other/";
	private MKSprite background;			// 背景精灵
	private MKSprite plateSprite;			// 盘子精灵
	private MKSprite forkSprite;			// 叉子精灵

	private WYRect rect;					// 矩形限制装饰物精灵的位置

	/** 装饰物使用的纹理缓存，重置时统一回收 */
	public ArrayList<Texture2D> decorationCache = new ArrayList<Texture2D>();
	/**
	 * Guards the one-time move of the fork in resume, since later resumes would find it already
	 * inside eatSpriteContainer.
	 */
	private boolean isFirst = true;
	private Sound soundReset;
	private Sound soundNext;
	private Sound soundSelect;

	public DecorationLayer(MKSprite foodsFork) {
		this.initDecoration();

		soundReset = mAudio.newSound("sounds/reset.mp3");
		soundNext = mAudio.newSound("sounds/next.mp3");
		soundSelect = mAudio.newSound("sounds/select.mp3");
		// 设置盘子叉子的引用
		forkSprite = foodsFork;

		btnNext.setTouchPriority(500);
		btnReset.setPosition(470, 130);
	}

	/**
	 * 初始化装饰界面背景、盘子
	 */
	private void initDecoration() {
		// 提高gridview的优先级
		reorderChild(bottomLayer, 4);
		background = new MKSprite(mTextureManagerUtil.createTexture("images/ui/ui02_bg2480.jpg",null));
		background.setAnchor(0, 0);
		background.setPosition(0, 0);

		addChild(background, -1);


		// 列表背景的位置
		listviewBg.setPosition(240, 810);


		// 前景精灵层
		plateSprite = new MKSprite(mTextureManagerUtil.createTexture(
				imagePath + "plate.png",null));
		plateSprite.setPosition(240, 250);
		addChild(plateSprite, 0);

		// 设置限制装饰物的Rect
		rect = WYRect.make(0, 85, 465, 650);
	}

	@Override
	public void initNecessaryInfo() {
		labelOk = Label.make(" ");
		labelCancel = Label.make(" ");
		eatSpriteContainer = Sprite.make(Texture2D.make("images/ui/transparent.png"));
	}

	@Override
	public void onReAdd() {
		btnNext.setEnabled(true);
	}

	@Override
	public boolean onBack() {
		// 弹出询问框，询问用户是否返回
		Dialog d = getDialog(context.getString(R.string.restart_title), context.getString(R.string.restart_message), 1);
		d.show(true);
		return true;
	}

	@Override
	public void clickListView(int parentPosition) {
		// The branch keeps btnNext and eatSpriteContainer in step: both are disabled while the
		// grid is showing, and both are re-enabled once the grid is hidden.
		HomeActivity.playSound(soundSelect,HomeActivity.soundVoice);
		// 列表面板不可见、gridview可见，说明用户点击在返回键
		if (mGridView.isVisible()) {
			btnNext.setEnabled(false);
			gridviewBg.setVisible(true);
			eatSpriteContainer.setEnabled(false);
		}
		// 列表面板可见、gridview不可见，说明用户点击在go键
		else {
			eatSpriteContainer.setEnabled(true);
			btnNext.setEnabled(true);
			gridviewBg.setVisible(false);
		}
	}

	/**
	 * 进入吃的界面
	 */
	@Override
	public void next() {
		// The EatLayer receives the decorated container itself, fork included, plus the eat-shape
		// texture. It is added on top of the current scene rather than replacing it, then linked
		// back to that scene.
		EatLayer mEatLayer = new EatLayer(eatSpriteContainer, Texture2D.make("images/ui/eat.png"));
		gameScene.addLayer(mEatLayer, false);
		mEatLayer.setGameScene(gameScene);
		HomeActivity.playSound(soundNext,HomeActivity.soundVoice);
		MoPubViewFull.getInstance().showad(1);
	}

	@Override
	public void resume(boolean isFromActivity) {
		super.resume(isFromActivity);
		MoPubViewManager.getInstance().showAd();
		if (isFirst) {
			isFirst = false;
			// The fork is detached from whatever node held it, without cleanup, and re-added to
			// eatSpriteContainer at z 0, centred on the plate at (240, 250), so it travels with
			// the decorations into the eat step.
			forkSprite.getParent().removeChild(forkSprite,false);
			forkSprite.setPosition(240, 250);
			eatSpriteContainer.addChild(forkSprite, 0);
		}
	}

	@Override
	public void screenShotToNext(Bitmap bmp) {
	}

	@Override
	public void gotoShop() {
		ShopScene ss = new ShopScene(new ShopLayer());
		BaseActivity.changeScene(ss);
		if(!mGridView.isVisible()){
			btnNext.setEnabled(true);
		}
	}

	@Override
	public void onGridViweItemClick(int adapterPosition, String categoriesName) {
		HomeActivity.playSound(soundSelect,HomeActivity.soundVoice);
		// Builds the asset path from the category and position: category "drinks" at position 2
		// gives "images/drinks/drinks2.png". The texture is registered in decorationCache so that
		// reset can recycle it.
		String url = "images/"+categoriesName+"/"+categoriesName+adapterPosition+".png";
		if (categoriesName.equals("drinks")) {
			// Drinks use the default z order at (160, 410); all other items go in at z 3 at (240,
			// 320), above them.
			MKRectLimitSprite sprite = new MKRectLimitSprite(mTextureManagerUtil.createTexture(url,decorationCache), rect,false);
			sprite.setPosition(160, 410);
			eatSpriteContainer.addChild(sprite);//饮料放到子精灵的底部，使其浮在PNG下面
		} else {
			MKRectLimitSprite sprite = new MKRectLimitSprite(mTextureManagerUtil.createTexture(url,decorationCache), rect,false);
			sprite.setPosition(240, 320);
			eatSpriteContainer.addChild(sprite, 3);
		}
		gridviewBg.setVisible(false);
		btnNext.setEnabled(true);

		adapter.click();
	}

	@Override
	protected void destory() {
		if (BaseApplication.DEBUG_INFO) {
			Log.d("tag", "装饰界面的destroy方法执行了");
		}
		super.destory();
	}

	@Override
	public void btn_reset(){
		HomeActivity.playSound(soundReset,HomeActivity.soundVoice);
// 销毁装饰界面的资源
		mTextureManagerUtil.recycle(decorationCache,true);
		eatSpriteContainer.removeChild(forkSprite, false);
		eatSpriteContainer.removeAllChildren(true);
		eatSpriteContainer.addChild(forkSprite);
	}
}
