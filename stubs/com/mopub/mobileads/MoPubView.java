// Stand-in for the MoPub ad SDK: no ad server; a load with an ad unit id reports a blank ad as loaded.
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;
import java.util.Map;

public class MoPubView extends View {
	public interface BannerAdListener {
		void onBannerLoaded(MoPubView banner);
		void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
		void onBannerClicked(MoPubView banner);
		void onBannerExpanded(MoPubView banner);
		void onBannerCollapsed(MoPubView banner);
	}

	private String adUnitId;
	private BannerAdListener listener;

	public MoPubView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setBannerAdListener(BannerAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Ignored here; MoPub passes extras on to its ad adapters.
	 */
	public void setLocalExtras(Map<String, Object> extras) {
	}

	public void loadAd() {
		if (listener == null)
			return;
		if (adUnitId != null && adUnitId.length() > 0)
			listener.onBannerLoaded(this);
		else
			listener.onBannerFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
	}

	public void destroy() {
		listener = null;
	}
}
