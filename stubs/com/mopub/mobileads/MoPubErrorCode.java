// Stand-in for the MoPub ad SDK: no ad server.
package com.mopub.mobileads;

public enum MoPubErrorCode {
	MISSING_AD_UNIT_ID
}
