/*
 * Checks the state right after startHome: the icon lists loaded for each category, four shown home
 * buttons, the banner and interstitial ad unit ids, and playing background music.
 */
package com.zalranex.android_make_stickfoodkf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalranex.android_make_stickfoodkf.ad.MoPubViewFull;
import com.zalranex.android_make_stickfoodkf.layer.HomeLayer;
import com.zenlerix.framework.app.base.BaseActivity;
import com.mopub.mobileads.MoPubView;
import com.wiyun.engine.nodes.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void loadingPageLeadsToHomeWithIconsButtonsAdsAndMusic() {
		Play.startHome();
		HomeLayer home = Play.find(Play.scene(), HomeLayer.class, 0);
		assertEquals(8, StickApplication.type_icons.get("drinks").size());
		assertEquals(8, StickApplication.type_icons.get("extras").size());
		assertEquals(8, StickApplication.type_icons.get("snacks").size());
		// Kabob has 33 icons, while each other category has 8.
		assertEquals(33, StickApplication.type_icons.get("kabob").size());
		List<Button> buttons = Play.all(home, Button.class);
		assertEquals(4, buttons.size());
		for (Button b : buttons) {
			assertTrue(b.isShown());
		}
		// The banner is found among the children of the activity's content view.
		assertEquals("phone-banner-32", Play.view(MoPubView.class).getAdUnitId());
		assertEquals("phone-crosspromo", MoPubViewFull.getInstance().getMopubInterstitial().getAdUnitId());
		assertTrue(BaseActivity.bgMusic.isPlaying());
	}
}
