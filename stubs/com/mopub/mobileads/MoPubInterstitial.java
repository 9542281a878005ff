// Stand-in for the MoPub ad SDK: no ad server; a load with an ad unit id makes a blank ad ready.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
	public interface InterstitialAdListener {
		void onInterstitialLoaded(MoPubInterstitial interstitial);
		void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
		void onInterstitialShown(MoPubInterstitial interstitial);
		void onInterstitialClicked(MoPubInterstitial interstitial);
		void onInterstitialDismissed(MoPubInterstitial interstitial);
	}

	private final String adUnitId;
	private InterstitialAdListener listener;
	private boolean ready;

	public MoPubInterstitial(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void load() {
		ready = adUnitId != null && adUnitId.length() > 0;
		if (listener == null)
			return;
		if (ready)
			listener.onInterstitialLoaded(this);
		else
			listener.onInterstitialFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
	}

	public boolean isReady() {
		return ready;
	}

	/**
	 * This stub draws nothing and only calls onInterstitialShown, unlike MoPub, which displays the
	 * full-screen ad.
	 */
	public boolean show() {
		if (!ready)
			return false;
		if (listener != null)
			listener.onInterstitialShown(this);
		return true;
	}

	public void destroy() {
		ready = false;
		listener = null;
	}
}
