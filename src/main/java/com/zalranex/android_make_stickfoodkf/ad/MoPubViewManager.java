/*
 * Manages the single bottom banner ad and the sprites that move when ads are present. createad
 * must run first: it picks the ad unit by device type, builds the banner view, sizes it by screen
 * density, and attaches it to the activity's content. showAd and hideAd switch visibility on the
 * UI thread, and show only while billing allows ads. Sprite registration and repositioning are
 * delegated to the shared AdSpritePositionManager. When a banner loads, onBannerLoaded writes a
 * density-based value into BaseApplication.AD_HEIGHT.
 */
package com.zalranex.android_make_stickfoodkf.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout.LayoutParams;

import com.amazon.device.ads.AdSize;
import com.zalranex.android_make_stickfoodkf.StickApplication;
import com.zenlerix.framework.Ad.AdSpritePositionManager;
import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.app.iap.InAppBilling;
import com.mopub.mobileads.AmazonAdBanner;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MoPubView.BannerAdListener;
import com.wiyun.engine.nodes.Node;

import java.util.HashMap;
import java.util.Map;

/**
 * MopubView单例Mopub控件类
 * 
 */
public class MoPubViewManager implements BannerAdListener {

	private AdSpritePositionManager positionManager;

	/**
	 * Created eagerly; its constructor grabs the shared sprite position manager.
	 */
	private static MoPubViewManager mopview = new MoPubViewManager();

	private MoPubView moPubView;

	private LayoutParams layoutParams;

	private Activity act;

	private MoPubViewManager() {
		positionManager = AdSpritePositionManager.getInstance();
	}

	public static MoPubViewManager getInstance() {
		return mopview;
	}

	/**
	 * 创建mopub 必须在用户显示前调用
	 * 
	 * @param ac
	 * @param phoneAdid
	 *            手机广告条id
	 * @param tabletAdid
	 *            平板广告条id
	 */
	public void createad(Activity ac, String phoneAdid, String tabletAdid) {
		String adid = phoneAdid;
		if (StickApplication.isTablet(ac)) {
			adid = tabletAdid;
		}
		this.act = ac;
		moPubView = new MoPubView(ac);
		moPubView.setAdUnitId(adid);

		moPubView.setBannerAdListener(this);

		layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Wrap-content width, centered horizontally and pinned to the bottom with no margin.
		layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		layoutParams.bottomMargin = 0;

		DisplayMetrics dm = ac.getResources().getDisplayMetrics();

		Log.i("DisplayMetrics", "DisplayMetrics  dpi = " + dm.densityDpi);

		/**
		 * 根据分辨率修改广告条高度
		 */
		if (dm.densityDpi < DisplayMetrics.DENSITY_MEDIUM) {
			layoutParams.height = 38;
		} else if (dm.densityDpi < 220) {
			layoutParams.height =60;
		} else if (dm.densityDpi < 250) {
			layoutParams.height = 75;
		} else {
			layoutParams.height = 100;
		}
		if (StickApplication.isTablet(ac)) {
			layoutParams.height += 40;
		}
		// The extra ad size passed to the banner is 600x90 on tablets and 300x50 on phones.
		Map<String, Object> localExtras = new HashMap<String, Object>();
		if (StickApplication.isTablet(ac)) {
			localExtras.put(AmazonAdBanner.STR_ADSIZE, AdSize.SIZE_600x90);
		} else {
			localExtras.put(AmazonAdBanner.STR_ADSIZE, AdSize.SIZE_300x50);
		}
		moPubView.setLocalExtras(localExtras);
		ac.addContentView(moPubView, layoutParams);
	}

	public void showAd() {
		// Does nothing until createad has run; when billing disallows ads, the banner is hidden
		// instead.
		if (moPubView != null) {
			if(InAppBilling.isShowADs()){
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// loadAd runs on every call, so each showAd requests a fresh banner.
						moPubView.loadAd();
						moPubView.setVisibility(View.VISIBLE);
					}
				});	
			}else{
				hideAd();
			}
		}
	}

	public void hideAd() {
		if (moPubView != null) {
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// GONE also removes the banner from layout, not just from view.
					moPubView.setVisibility(View.GONE);
				}
			});
		}
	}

	public void destroy() {
		if (moPubView != null) {
			// The field is not cleared, so showAd and hideAd still reach the destroyed view
			// afterwards.
			moPubView.destroy();
		}
	}

	/**
	 * 添加一个要改变的精灵在需要广告显示的时候
	 * 
	 * @param s
	 */
	public void addNeedChangePositionSprite(Node s) {
		// Registered sprites are the ones updateAdSpritePosition later moves.
		positionManager.addAdSprite(s);
	}

	/**
	 * 移除一个要改变的精灵
	 * 
	 * @param s
	 */
	public void removeNeedChangePositionSprite(Node s) {
		positionManager.removAdSprite(s);
	}

	public void updateAdSpritePosition() {
		positionManager.updateAdSpritePosition();
	}

	@Override
	public void onBannerClicked(MoPubView banner) {
		if (BaseApplication.DEBUG_INFO) {
			Log.w("MoPubViewManager", "onBannerClicked:" + banner);
		}
	}

	@Override
	public void onBannerCollapsed(MoPubView banner) {
		if (BaseApplication.DEBUG_INFO) {
			Log.w("MoPubViewManager", "onBannerCollapsed:" + banner);
		}
	}

	@Override
	public void onBannerExpanded(MoPubView banner) {
		if (BaseApplication.DEBUG_INFO) {
			Log.w("MoPubViewManager", "onBannerExpanded:" + banner);
		}
	}

	@Override
	public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
		if (BaseApplication.DEBUG_INFO) {
			Log.w("MoPubViewManager", "onBannerFailed:" + banner + "       errorCode:" + errorCode);
		}
	}

	@Override
	public void onBannerLoaded(MoPubView banner) {

		// AD_HEIGHT follows a separate table from the layout height: below 160 dpi gives 90, below
		// 220 gives 80, below 250 gives 75, and anything higher gives 50. Tablets add 10, so a 320
		// dpi phone gets 50 and a 320 dpi tablet gets 60.
		DisplayMetrics dm = act.getResources().getDisplayMetrics();

		if (dm.densityDpi < DisplayMetrics.DENSITY_MEDIUM) {
			BaseApplication.AD_HEIGHT = 90;
		} else if (dm.densityDpi < 220) {
			BaseApplication.AD_HEIGHT =80;
		} else if (dm.densityDpi < 250) {
			BaseApplication.AD_HEIGHT = 75;
		} else {
			BaseApplication.AD_HEIGHT = 50;
		}
		if (StickApplication.isTablet(act)) {
			BaseApplication.AD_HEIGHT += 10;
		}
	}

}
