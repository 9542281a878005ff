/*
 * Runs the food-making screen. The constructor loads the next-button sound and starts the flow
 * with Step1, which gets this layer as its parent. The base layer reads the button and background
 * fields set in initNecessaryInfo. Each tap on the next button plays the sound at the shared sound
 * volume, and back opens a restart dialog. Teardown recycles the cached textures and disposes the
 * sound.
 */
package com.zalranex.android_make_stickfoodkf.layer;

import com.zalranex.android_make_stickfoodkf.HomeActivity;
import com.zalranex.android_make_stickfoodkf.R;
import com.zalranex.android_make_stickfoodkf.ad.MoPubViewManager;
import com.zalranex.android_make_stickfoodkf.step.Step1;
import com.zenlerix.framework.audio.Sound;
import com.zenlerix.framework.layers.BaseOperateLayer;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;

public class OperateLayr extends BaseOperateLayer {
	private ArrayList<Texture2D> cacheList = new ArrayList<Texture2D>();
	private Sound nextSound;

	public OperateLayr() {
		nextSound = mAudio.newSound("sounds/next.mp3");
		doFirstStep(new Step1(this));
		// Runs after doFirstStep, and 500 is the same touch priority Step1 gives each food sprite
		// it places on the fork.
		btn_next.setTouchPriority(500);
	}

	@Override
	public void initNecessaryInfo() {
		// Single-space labels leave the dialog buttons with no visible text.
		labelOk = Label.make(" ");
		labelCancel = Label.make(" ");
		btnPath = "images/ui/ui02_btn_next.png";
		btnX = 440;
		btnY = 400;
		bgPath = "images/ui/ui02_bg2480.jpg";
	}

	@Override
	public void btnClick() {
		super.btnClick();
		HomeActivity.playSound(nextSound, HomeActivity.soundVoice);
	}

	@Override
	public void completeAllStep() {
	}

	@Override
	public boolean onBack() {
		Dialog d = getDialog(
				context.getString(R.string.restart_title),
				context.getString(R.string.restart_message),
				1);
		d.show(true);
		// Returning true consumes the back press, so the dialog shows instead of leaving the
		// screen.
		return true;
	}

	@Override
	public void resume(boolean isFromActivity) {
		// The ad is shown before the base resume runs.
		MoPubViewManager.getInstance().showAd();
		super.resume(isFromActivity);
	}

	@Override
	protected void destory() {
		super.destory();
		mTextureManagerUtil.recycle(cacheList, true);
		if (nextSound != null) {
			nextSound.dispose();
		}
	}
}
