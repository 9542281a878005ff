/*
 * Shows a modal settings panel over a black backdrop with alpha 125, with a close button and two
 * on/off toggles for music and sound effects. Each toggle flips its static volume in HomeActivity
 * between 0 and 1, swaps its image and saves the value in the "voice" preferences. The music
 * toggle also applies the new volume to the background music at once. The static isShow flag
 * records whether a panel is open, so onBack can close it and report the press as handled.
 */
package com.zalranex.android_make_stickfoodkf.layer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.zalranex.android_make_stickfoodkf.HomeActivity;
import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.layers.BaseLayer;
import com.zenlerix.framework.sprtite.extend.MKSprite;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor4B;

import java.util.ArrayList;

public class SettingLayer extends BaseLayer {
	private MKSprite bannerSprite;
	private String path = "images/homeUI/";
	private ArrayList<Texture2D> cacheList = new ArrayList<Texture2D>();
	private Button closeBtn, musicBtn, soundBtn;
	/**
	 * Static, so every instance shares it: it is set true when a panel is built and false when one
	 * closes.
	 */
	public static boolean isShow = false;
	public SettingLayer() {
		super(new WYColor4B(0, 0, 0, 125));
		initLayer();
	}
	private void initLayer() {
		setTouchEnabled(true);
		bannerSprite = new MKSprite(mTextureManagerUtil
				.createTexture(path + "ui02_setting_bg.png", cacheList));
		bannerSprite.setPosition(BaseApplication.BASE_WIDTH / 2.0F,
				BaseApplication.BASE_HEIGHT / 2.0F);
		addChild(bannerSprite, 1);
		
		closeBtn = Button.make(Sprite.make(mTextureManagerUtil.createTexture(
				path + "ui02_btn_close.png", cacheList)), null, null, null,
				this, "closeClick");
		// These coordinates are in the banner's own space, because each button is added to
		// bannerSprite rather than to this layer.
		closeBtn.setPosition(344, 191);
		bannerSprite.addChild(closeBtn, 2);
		
		String musicPath = "";
		// The image matches the stored state: volume 1 shows the on image, volume 0 the off image.
		if (HomeActivity.musicVoice == 1f) {
			musicPath = path + "ui02_setting_on.png";
		} else if (HomeActivity.musicVoice == 0f) {
			musicPath = path + "ui02_setting_off.png";
		}
		musicBtn = Button.make(
				Sprite.make(mTextureManagerUtil.createTexture(musicPath,
						cacheList)), null, null, null, this, "musicClick");
		musicBtn.setPosition(240, 103);
		bannerSprite.addChild(musicBtn, 2);
		
		String soundPath = "";
		if (HomeActivity.soundVoice == 1f) {
			soundPath = path + "ui02_setting_on.png";
		} else if (HomeActivity.soundVoice == 0f) {
			soundPath = path + "ui02_setting_off.png";
		}
		soundBtn = Button.make(
				Sprite.make(mTextureManagerUtil.createTexture(soundPath,
						cacheList)), null, null, null, this, "soundClick");
		soundBtn.setPosition(240, 42);
		bannerSprite.addChild(soundBtn, 2);
		isShow = true;
	}
	public void closeClick() {
		// Removes this layer from its parent, then clears the shared flag so onBack stops handling
		// back presses.
		getParent().removeChild(this, true);
		isShow = false;
	}
	// 切换音乐开关
	public void musicClick() {
		// One private preferences file, "voice", holds both volumes, and commit writes each value
		// before the static field changes.
		SharedPreferences share = context.getSharedPreferences("voice",
				Context.MODE_PRIVATE);
		// Example: with music at 1 the button shows off, 0 is saved and set, and the final
		// setVolume call mutes the background music.
		if (HomeActivity.musicVoice == 1f) {
			musicBtn.setTexture(mTextureManagerUtil.createTexture(path
					+ "ui02_setting_off.png", cacheList), null, null, null);
			share.edit().putFloat("musicVoice", 0f).commit();
			HomeActivity.musicVoice = 0f;
		} else if (HomeActivity.musicVoice == 0f) {
			musicBtn.setTexture(mTextureManagerUtil.createTexture(path
					+ "ui02_setting_on.png", cacheList), null, null, null);
			share.edit().putFloat("musicVoice", 1f).commit();
			HomeActivity.musicVoice = 1f;
		}
		HomeActivity.bgMusic.setVolume(HomeActivity.musicVoice);
	}
	
	@Override
	public boolean onBack() {
		// The flag is read before closeClick clears it, so the return value tells whether this
		// press closed the panel.
		boolean b = isShow;
		if (isShow) {
			closeClick();
		}
		return b;
	}

	// 切换音效开关
	public void soundClick() {
		// Nothing plays here: callers such as OperateLayr pass soundVoice to
		// HomeActivity.playSound each time a sound plays, so the new value applies from the next
		// sound.
		SharedPreferences share = context.getSharedPreferences("voice",
				Context.MODE_PRIVATE);
		if (HomeActivity.soundVoice == 1f) {
			soundBtn.setTexture(mTextureManagerUtil.createTexture(path
					+ "ui02_setting_off.png", cacheList), null, null, null);
			share.edit().putFloat("soundVoice", 0f).commit();
			HomeActivity.soundVoice = 0f;
		} else if (HomeActivity.soundVoice == 0f) {
			soundBtn.setTexture(mTextureManagerUtil.createTexture(path
					+ "ui02_setting_on.png", cacheList), null, null, null);
			share.edit().putFloat("soundVoice", 1f).commit();
			HomeActivity.soundVoice = 1f;
		}
	}
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Each touch handler returns true, so the panel claims every touch while it is shown.
		return true;
	}
	@Override
	public boolean wyTouchesCancelled(MotionEvent event) {
		return true;
	}
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		return true;
	}
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		return true;
	}

}
