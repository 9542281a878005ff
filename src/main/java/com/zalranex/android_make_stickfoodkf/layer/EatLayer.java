/*
 * Shows the finished food on the eat screen: BaseEatLayer receives the decorated container and an
 * eat-shape texture, while this layer draws its own background, plate and fork. Each touch start
 * plays the eat sound before the base class handles the touch. Save and favorite results arrive in
 * completeOperate and are reported in a one-button dialog. The two sounds are released in destory
 * before the base teardown runs.
 */
package com.zalranex.android_make_stickfoodkf.layer;

import android.view.MotionEvent;

import com.zalranex.android_make_stickfoodkf.HomeActivity;
import com.zalranex.android_make_stickfoodkf.R;
import com.zenlerix.framework.audio.Sound;
import com.zenlerix.framework.layers.BaseEatLayer;
import com.zenlerix.framework.sprtite.extend.MKSprite;
import com.zenlerix.framework.widget.MKDialogFactory;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

@SuppressWarnings("deprecation")
public class EatLayer extends BaseEatLayer {
	private MKSprite forkSprite;
	private MKSprite plateSprite;
	private MKSprite background;
	private String imagePath = "images/other/";
	private Sound soundEat;
    private Sound soundBack;
    
    
	public EatLayer(Sprite eatSprite, Texture2D eatShape) {
		super(eatSprite, eatShape);
		
    	// 初始化
    	initEat();
    	
    	eatSpriteLayer.reorderChild(eatSprite, 5);
    	soundEat = mAudio.newSound("sounds/eat.mp3");
    	soundBack = mAudio.newSound("sounds/pre.mp3");
    	this.setTouchEnabled(true);
	}
	
	 private void dispose() {
	    	if (soundEat != null) {
	    		soundEat.dispose();
	    	}
	    	if(soundBack != null){
	    		soundBack.dispose();
	    	}
	}

	@Override
	public void onShareClick() {
		// The share button is disabled, and a 0.5 s DelayTime re-enables it in onStop, so repeated
		// taps within half a second start only one share.
		share.setEnabled(false);
		DelayTime delay = DelayTime.make(0.5f);
		delay.setCallback(new Action.Callback() {
			@Override
			public void onUpdate(int actionPointer, float t) {
			}
			@Override
			public void onStop(int actionPointer) {
				share.setEnabled(true);
			}
			@Override
			public void onStart(int actionPointer) {
			}
		});
		share.runAction(delay);
				
		sharePicture(context.getString(R.string.email_subject), context.getString(R.string.email_content));
	}

	@Override
	public void completeOperate(int operateType, boolean isSuccess) {
		Dialog d;
		// Judging by their success texts, type 2 reports a save and type 3 a favorite. Failure
		// shows the same save_failed text for both, and any other type shows nothing.
		switch (operateType) {
		case 2:
			if (isSuccess) {
				d = MKDialogFactory.getInstance().createDialog(null, context.getString(R.string.add_save_ok));
				d.addButton(btnYes, labelOk, null);
				d.show(true);		
			}else{					
				 d = MKDialogFactory.getInstance().createDialog(null, context.getString(R.string.save_failed));
				 d.addButton(btnYes, labelOk, null);
				 d.show(true);
			}
			break;
		case 3:
			if (isSuccess) {
				d = MKDialogFactory.getInstance().createDialog(null, context.getString(R.string.add_favorite_ok));
				d.addButton(btnYes, labelOk, null);
				d.show(true);
			}
			else{
				d = MKDialogFactory.getInstance().createDialog(null, context.getString(R.string.save_failed));
				d.addButton(btnYes, labelOk, null);
				d.show(true);
			}
			break;
		}
		
	}

	@Override
	public void preLayer() {
		// Plays the back sound before delegating to the base class.
		HomeActivity.playSound(soundBack,HomeActivity.soundVoice);
		super.preLayer();
	}

	@Override
	public void startNewOne() {
		Dialog d = getDialog(context.getString(R.string.restart_title), context.getString(R.string.restart_message), 1);
		d.show(true);
	}

	@Override
	public void initNecessaryInfo() {
		labelOk = Label.make(" ");
		labelCancel = Label.make(" ");
		
		final float offsetX = 30;
		float anchorX = 160;
		float y = 20;
		// btnsX, btnsY and texturePaths are index-aligned, one entry per button. With anchorX 160
		// and offsetX 30 the x values come out 10, 130, 210, 290 and 396. Back sits at (10, 360),
		// the middle three buttons share y 20, and home is at (396, 6).
		btnsX = new float[]{10, anchorX - offsetX, anchorX + offsetX + 20, anchorX + offsetX + 100, 396};
		btnsY = new float[]{360, y, y, y, 6};
		
		texturePaths = new String[]{"images/ui/ui02_btn_back.png", 
				"images/ui/ui02_btn_email.png",
				"images/ui/ui02_btn_am.png", 
				"images/ui/ui02_btn_favorites.png",
				"images/ui/ui02_btn_icon_home.png"};
	}
	
	private void initEat() {
		// 初始化背景层
		background = new MKSprite(mTextureManagerUtil.createTexture("images/ui/ui02_bg2480.jpg",null));
		background.setAnchor(0, 0);
		background.setPosition(0, 0);
		addChild(background,-1);
		// 初始化盘子
		plateSprite = new MKSprite(mTextureManagerUtil.createTexture(imagePath + "plate.png",null));
		plateSprite.setPosition(240, 250);
		addChild(plateSprite, 0);
		// 初始化叉子
		forkSprite = new MKSprite(mTextureManagerUtil.createTexture(imagePath + "fork.png",null));
		// The fork gets z 2, above the plate at z 0 and the background at -1, all centred at (240,
		// 250) as in the decoration step.
		forkSprite.setPosition(240, 250);
		addChild(forkSprite, 2);
	}

	@Override
	public void screenShot(){
		super.screenShot();
	}

	@Override
	public boolean onBack() {
		Dialog d = getDialog(context.getString(R.string.restart_title), context.getString(R.string.restart_message), 1);
		d.show(true);
		return true;
	}
	
	@Override
	protected void destory() {
        // Sounds are disposed before super.destory(); dispose() skips any sound that was never
        // created.
        dispose();
		super.destory();
	}
    @Override
    public void resume(boolean isFromActivity) {
        super.resume(isFromActivity);
    }
    
    
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Plays the eat sound on every touch start, then returns the base class result unchanged.
		HomeActivity.playSound(soundEat,HomeActivity.soundVoice);
		return super.wyTouchesBegan(event);
	}

}
