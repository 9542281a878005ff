// Stand-in for the MoPub ad SDK (Amazon banner adapter): no ad server.
package com.mopub.mobileads;

public class AmazonAdBanner {
	public static final String STR_ADSIZE = "amazon_ad_size";
}
