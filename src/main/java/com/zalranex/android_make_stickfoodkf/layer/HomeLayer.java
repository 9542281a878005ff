/*
 * Drives the home screen: the constructor queues one icon task per category. Button callbacks
 * switch to the game, favorites or settings, or run the base restore when a network is available.
 * On resume, the banner ad is hidden, and a full-screen ad is shown when ads are enabled.
 */
package com.zalranex.android_make_stickfoodkf.layer;

import android.app.Activity;
import android.util.Log;

import com.zalranex.android_make_stickfoodkf.HomeActivity;
import com.zalranex.android_make_stickfoodkf.R;
import com.zalranex.android_make_stickfoodkf.StickApplication;
import com.zalranex.android_make_stickfoodkf.ad.MoPubViewFull;
import com.zalranex.android_make_stickfoodkf.ad.MoPubViewManager;
import com.zenlerix.framework.app.base.BaseActivity;
import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.app.iap.InAppBilling;
import com.zenlerix.framework.audio.Sound;
import com.zenlerix.framework.layers.BaseHomeLayer;
import com.zenlerix.framework.scene.FavoriteScene;
import com.zenlerix.framework.scene.GameScene;
import com.zenlerix.framework.util.AsyncTaskFactory;
import com.zenlerix.framework.util.Utils;
import com.zenlerix.framework.widget.MKDialogFactory;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

import java.util.HashMap;

@SuppressWarnings("deprecation")
public class HomeLayer extends BaseHomeLayer{

	private Sound startSound;
	
	public HomeLayer() {
		// The icon map is sized to the category count, and endCount is set to the same number
		// before any task runs. The tasks are created on the UI thread, each given its index and
		// category name.
		StickApplication.type_icons = new HashMap<>(mCategoriesNames.length);
		endCount = mCategoriesNames.length;
		((Activity)Director.getInstance().getContext()).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				for (int i = 0; i < mCategoriesNames.length; i++) {
					GetIconTexThread task = new GetIconTexThread(i, mCategoriesNames[i]);
					AsyncTaskFactory.getNewInstance().addSyncTask(task,task);
				}
			}
		});
	}
	
	@Override
	public void makeHomeLayer() {
		startSound = mAudio.newSound("sounds/start.mp3");
	}

	@Override
	public void onStartClicked() {
		if (BaseApplication.DEBUG_INFO) {
			Log.d("tag", "start按钮被点击");
		}
		HomeActivity.playSound(startSound,HomeActivity.soundVoice);
		MoPubViewFull.getInstance().showad(1);
		// The layer and scene reference each other: the scene is built around the layer, then
		// handed back to it before the scene change.
		OperateLayr layer = new OperateLayr();
		GameScene gameScene = new GameScene(layer);
		layer.setGameScene(gameScene);
		BaseActivity.changeScene(gameScene);
	}

	@Override
	public void onFavoriteClicked() {
		if (BaseApplication.DEBUG_INFO) {
			Log.d("tag", "收藏按钮被点击");
		}
		FavoriteScene favoriteScene = new FavoriteScene(new FavoriteLayer());
		BaseActivity.changeScene(favoriteScene);
	}

	@Override
	public void onRestoreClicked() {
		// Without a network, only a one-button notice is shown and the base restore is not run.
		if (Utils.checkNetwork(context)) {
			super.onRestoreClicked();
		} else {
			Dialog d = MKDialogFactory.getInstance().createDialog(null, Director.getInstance().getContext().getString(R.string.no_network));
			Label lok = (Label) Label.make(" ").autoRelease();
			Button bok = (Button) Button.make(Sprite.make(Texture2D.make(MKDialogFactory.getInstance().btnPath)),null, null,null).autoRelease();
			d.addButton(bok, lok, null);
			d.show(true);
		}
	}

	@Override
	public void completeLoad() {
		uiLayer.setVisible(true);
	}

	@Override
	public void resume(boolean isFromActivity) {
		super.resume(isFromActivity);
		MoPubViewManager.getInstance().hideAd();
		// The full-screen ad appears only when ads are enabled and the resume did not come from
		// the activity. The banner is hidden either way.
		if(InAppBilling.isShowADs() && !isFromActivity){
			MoPubViewFull.getInstance().showad(1);
		}
	}

	@Override
	public void onSettingClicked() {
		SettingLayer sl = new SettingLayer();
		// SettingLayer is added over this layer at z 20 instead of switching scenes.
		addChild(sl, 20);
	}

	@Override
	public boolean onBack() {
		// Returns false, unlike the other layers' onBack, which show a dialog and return true.
		return false;
	}
}
