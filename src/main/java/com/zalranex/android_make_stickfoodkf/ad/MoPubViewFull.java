/*
 * Keeps one fullscreen interstitial for the app. createMopubFull stores the activity and picks the
 * tablet or phone ids. It must run before either showad, because showad builds each interstitial
 * from that stored activity and id. Each showad runs on the engine's activity UI thread, destroys
 * any previous interstitial, and starts a new load. The ad is displayed from onInterstitialLoaded
 * once it is ready, and the shown, dismissed and ready-loaded callbacks mark
 * StickApplication.isShowedAds.
 */
package com.zalranex.android_make_stickfoodkf.ad;

import android.app.Activity;
import android.util.Log;

import com.zalranex.android_make_stickfoodkf.StickApplication;
import com.zenlerix.framework.app.base.BaseApplication;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.wiyun.engine.nodes.Director;

/**
 * MopubFull 单例Mopub控件类
 * 
 */
public class MoPubViewFull implements MoPubInterstitial.InterstitialAdListener {

	/**
	 * Created eagerly, so getInstance never returns null.
	 */
	private static MoPubViewFull mopubFull = new MoPubViewFull();
	private Activity context;
	private String id;
	private String crossId;
	private MoPubInterstitial mInterstitial;

	private MoPubViewFull() {
	}

	public static MoPubViewFull getInstance() {
		return mopubFull;
	}

	/**
	 * 创建mopub 必须在用户显示前调用
	 * 
	 * @param ac
	 * @param phoneAdid
	 *            手机全屏广告id
	 * @param tabletAdid
	 *            平板全屏广告id
	 * @param crossPhone
	 *            手机交叉推广id
	 * @param crossTable
	 *            平板交叉推广id
	 */
	public void createMopubFull(Activity ac,String phoneAdid,String tabletAdid,String crossPhone,String crossTable) {
		context = ac;
		// The same device test selects both the normal and the cross-promo id, so the two always
		// match the device type.
		if(StickApplication.isTablet(ac)){
			id=tabletAdid;
			crossId = crossTable;
		}else{
			id = phoneAdid;
			crossId = crossPhone;
		}
	}

	/**
	 * 加载全屏广告，加载完成后显示
	 */
	public  void showad() {
		((Activity) Director.getInstance().getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The previous interstitial is destroyed before being replaced, so only one is
				// held at a time.
				if (mInterstitial != null) {
					mInterstitial.destroy();
				}
				mInterstitial = new MoPubInterstitial(context, id);
				mInterstitial.setInterstitialAdListener(MoPubViewFull.this);
				if (mInterstitial != null) {
					mInterstitial.load();
				}
			}
		});
	}

	public  void showad(final int type) {
		((Activity) Director.getInstance().getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mInterstitial != null) {
					mInterstitial.destroy();
				}
				// Type 0 uses the normal fullscreen id; any other value uses the cross-promo id.
				if(type ==0){
					mInterstitial = new MoPubInterstitial(context, id);
				}else{
					mInterstitial = new MoPubInterstitial(context, crossId);
				}
				mInterstitial.setInterstitialAdListener(MoPubViewFull.this);
				if (mInterstitial != null) {
					mInterstitial.load();
				}
			}
		});
	}
	
	/**
	 * May be null until a showad has run.
	 */
	public MoPubInterstitial getMopubInterstitial(){
		return mInterstitial;
	}

	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial) {
	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {
		if (BaseApplication.DEBUG_INFO) {
			Log.w("MoPubViewFull", "onInterstitialDismissed");
		}
		// Dismissal also sets the flag, so no further interstitial is requested until the next
		// pause clears it.
		StickApplication.isShowedAds = true;
	}

	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial,
			MoPubErrorCode errorCode) {

		if (BaseApplication.DEBUG_INFO) {
			// A failed load only logs; isShowedAds stays false, so a later resume can try again.
			Log.e("MoPubViewFull", "onInterstitialFailed" + errorCode);
		}
	}

	@Override
	public void onInterstitialLoaded(MoPubInterstitial interstitial) {
		if (BaseApplication.DEBUG_INFO) {
			Log.w("MoPubViewFull", "onInterstitialLoaded:" + interstitial);
		}
		// The ad is shown only if it reports ready when loaded; otherwise nothing is displayed and
		// the flag is not set.
		if (interstitial.isReady()) {
			mInterstitial.show();
			StickApplication.isShowedAds = true;
		}
	}

	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial) {

		if (BaseApplication.DEBUG_INFO) {
			Log.w("MoPubViewFull", "onInterstitialShown");
		}
		StickApplication.isShowedAds = true;
	}

}
