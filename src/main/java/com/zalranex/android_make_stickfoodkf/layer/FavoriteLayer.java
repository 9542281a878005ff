/*
 * Shows saved favorite pictures as pages of a PageControl, each picture centred in a photo-frame
 * sprite, with delete and back buttons. BASE_WIDTH picks the background and frame images, and
 * BASE_HEIGHT picks the control's position and size and the delete button's place. The page
 * callbacks keep picIndex and currentPicIndex on the page in view. deletePicture removes that page
 * once the base class reports a successful delete. The delete button hides while pages scroll and
 * whenever no pictures remain.
 */
package com.zalranex.android_make_stickfoodkf.layer;

import com.zalranex.android_make_stickfoodkf.R;
import com.zenlerix.framework.app.base.BaseActivity;
import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.audio.Sound;
import com.zenlerix.framework.layers.BaseFavoriteLayer;
import com.zenlerix.framework.sprtite.extend.MKSprite;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;

public class FavoriteLayer extends BaseFavoriteLayer implements PageControl.IPageControlCallback{
	
	private PageControl pageControl;
	private Button deleteBtn;
	private int picIndex = -1;
	/**
	 * Holds the background texture, which is recycled in destory after the base teardown.
	 */
	private ArrayList<Texture2D> cache = new ArrayList<Texture2D>();
	private ArrayList<Texture2D> cacheList;
	private Sound delete = this.mAudio.newSound("sounds/delete.mp3");
	
	public FavoriteLayer() {
		MKSprite bg = null;
		if (BaseApplication.BASE_WIDTH == 960){
			bg = new MKSprite(mTextureManagerUtil.createTexture("images/fmUI/ui04_pink_myfav_bg_big.jpg",cache));			
		}else if(BaseApplication.BASE_WIDTH == 800){
			bg = new MKSprite(mTextureManagerUtil.createTexture("images/fmUI/fav0.jpg",cache));		
		}else if(BaseApplication.BASE_WIDTH == 480){
			 bg = new MKSprite(mTextureManagerUtil.createTexture("images/fmUI/fav1.jpg",cache));
		}
		bg.setAnchor(0, 0);
		bg.setPosition(0, 0);
		addChild(bg,0);
		deleteBtn = Button.make(Sprite.make(mTextureManagerUtil.createTexture("images/fmUI/ui02_btn_delete.png",cacheList)),null, null,null,this,"deleteClick");
		deleteBtn.setAnchor(1, 1);
		pageControl = PageControl.make();
		pageControl.setCallback(this);
		if (BaseApplication.BASE_HEIGHT == 800){
			pageControl.setPosition(240, 400);
			pageControl.setContentSize(480, 446);
			deleteBtn.setPosition(430, 485);
		} else if (BaseApplication.BASE_HEIGHT == 480){
			pageControl.setPosition(400, 220);
			pageControl.setContentSize(800, 284);
			deleteBtn.setPosition(650, 330);
		}else if (BaseApplication.BASE_HEIGHT == 640){
			pageControl.setPosition(400, 300);
			pageControl.setContentSize(1136, 300);
			deleteBtn.setPosition(800, 310);
		}
		pageControl.setPageSpacing(DP(80));
		pageControl.setRelativeAnchorPoint(true);
		pageControl.addChild(deleteBtn, 4);
        pageControl.setInitialPage(0);

		for(int i = 0; i < texs.size(); i++) {
			Sprite bgSprite;
			if (BaseApplication.BASE_WIDTH == 800 || BaseApplication.BASE_WIDTH == 960){
				bgSprite = Sprite.make(mTextureManagerUtil.createTexture("images/fmUI/photo_frame0.png",cacheList));
			}else{
				bgSprite = Sprite.make(mTextureManagerUtil.createTexture("images/fmUI/photo_frame1.png",cacheList));
			}
			Sprite sp = (Sprite)Sprite.make(texs.get(i)).autoRelease();
			// Centres the picture inside its frame, using half the frame's width and height.
			sp.setPosition(bgSprite.getWidth() / 2,bgSprite.getHeight() / 2);
			bgSprite.addChild(sp, 1);
			pageControl.addPage(bgSprite);
        }
		addChild(pageControl,2);
		currentPicIndex = 0;
		picIndex = 0;
		
		deleteBtn.setVisible(false);
		// The delete button starts visible only when at least one favorite file name exists.
		if(mFavoirteFileNames != null && mFavoirteFileNames.size() > 0){
			deleteBtn.setVisible(true);
		}

		Button backSprite = Button.make(Sprite.make(mTextureManagerUtil.createTexture("images/fmUI/ui02_btn_back.png",cacheList)),null, null,null,this,"backClick");
		backSprite.setAnchor(0, 1);
		backSprite.setPosition(20, BaseApplication.BASE_HEIGHT - 20);
		addChild(backSprite, 3);
	}
	
	public void backClick(){
		backHome();
	}

	@Override
	public void initNecessaryInfo() {
		btnPaths = new String[3];
		pointX =  new float[]{0, 0, 0, 0};
		pointY = new float[]{0, 0, 0, 0};
    	texts = new String[]{context.getString(R.string.email_subject),
				context.getString(R.string.email_content), 
				context.getString(R.string.menu_item_delete), 
				context.getString(R.string.delete_fav_content),
				context.getString(R.string.save_ok), 
				context.getString(R.string.save_failed)};
    	editPath = null;
    	editPoint = new float[]{0, 0};
		labelCancel = Label.make(" ");
		labelOk = Label.make(" ");
	}

	@Override
	public void resume(boolean isFromActivity) {
		super.resume(isFromActivity);
	}
	
	@Override
	protected void destory() {
		super.destory();
		this.mTextureManagerUtil.recycle(cache, true);
	}

	@Override
	public void onPageChanged(int pageControlPointer, int index) {
		// A settled page becomes the delete target. The button reappears only if pictures exist.
		currentPicIndex = index;
		picIndex = index;
		if (texs.size() > 0){
			deleteBtn.setVisible(true);
		}
	}

	@Override
	public void onPageClicked(int pageControlPointer, int index) {
		currentPicIndex = index;
		picIndex = index;
		if (texs.size() > 0){
			deleteBtn.setVisible(true);
		}
	}

	@Override
	public void onPagePositionChanged(int pageControlPointer, int pagePointer, float offset) {
		// The button is hidden during any scroll, and onPageChanged shows it again.
		if (deleteBtn.isVisible()){
			deleteBtn.setVisible(false);
		}
		// Scales a page as its offset shrinks: scale = 1 + 0.2 × (1 − min(1, |offset| / 100)). An
		// offset of 0 gives 1.2, an offset of 50 gives 1.1, and any offset of 100 or more gives
		// 1.0.
		float value = Math.abs(offset)/100f;
		Node page = Node.from(pagePointer);
		page.setScale(1+0.2f*(1-Math.min(1, value)));
	}
	
	public void deleteClick() {
		// With no pictures left, the tap only hides the button instead of opening the delete
		// dialog.
		if (this.texs.size() > 0){
			showDeleteDialog();
		}else{
			deleteBtn.setVisible(false);
		}
	}
	
	@Override
	public boolean deletePicture() {
		// Only after a successful base deletion is the page at picIndex removed and the control
		// moved over 0.2 s to the page now at that index. The method returns true in every case.
		if(super.deletePicture()){

			BaseActivity.playSound(delete,BaseActivity.soundVoice);
			pageControl.removePageAt(picIndex);
			pageControl.gotoPage(picIndex, 0.2f);
		}
		if (texs.size() <= 0){
			deleteBtn.setVisible(false);
		}
		return true;
	}

}
