/*
 * Robolectric tests of when the banner and full-screen ads show, which ad units they use on phones
 * and tablets, and how pausing the activity holds the grill step's music, animation and timer.
 * Each test starts on the home activity and taps the scene's first button to start the game.
 */
package com.zalranex.android_make_stickfoodkf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.zalranex.android_make_stickfoodkf.ad.MoPubViewFull;
import com.zalranex.android_make_stickfoodkf.layer.DecorationLayer;
import com.zalranex.android_make_stickfoodkf.layer.OperateLayr;
import com.zalranex.android_make_stickfoodkf.step.Step1;
import com.zalranex.android_make_stickfoodkf.step.Step2;
import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.audio.Music;
import com.zenlerix.framework.widget.MKGridView;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdsAndPauseTest {
	/**
	 * Reads the interstitial held now; the tests compare objects to tell whether it was replaced.
	 */
	private static MoPubInterstitial interstitial() {
		return MoPubViewFull.getInstance().getMopubInterstitial();
	}

	@Test
	public void interstitialShowsOnResumeOnlyWhenNoneShowedSinceThePause() {
		Play.startHome();
		Play.advance(2000);
		assertEquals("phone-crosspromo", interstitial().getAdUnitId());
		Play.controller.pause();
		// Pausing clears the shown flag, so the next resume loads the other unit and sets the flag
		// again.
		assertFalse(StickApplication.isShowedAds);
		Play.controller.resume();
		Play.advance(2000);
		assertEquals("phone-fullscreen-32", interstitial().getAdUnitId());
		assertTrue(StickApplication.isShowedAds);

		MoPubInterstitial shown = interstitial();
		Play.controller.pause();
		// With the flag forced back on after the pause, resume keeps the same interstitial.
		StickApplication.isShowedAds = true;
		Play.controller.resume();
		Play.advance(2000);
		assertSame(shown, interstitial());
	}

	@Test
	public void bannerHidesOnHomeAndShowsInTheGameWhileAdsAreOn() {
		HomeActivity activity = Play.startHome();
		MoPubView banner = Play.view(MoPubView.class);
		// The banner is gone on the home screen and appears once the game starts, with an ad
		// height of 80.
		assertEquals(View.GONE, banner.getVisibility());
		Play.tap(Play.find(Play.scene(), Button.class, 0));
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(80, BaseApplication.AD_HEIGHT);
		assertEquals("phone-crosspromo", interstitial().getAdUnitId());

		Play.back();
		Play.answer(0);
		assertEquals(View.GONE, banner.getVisibility());
		// Owning the second package name turns ads off: the game starts with no banner, though a
		// new interstitial is still made.
		activity.getSharedPreferences("iap", Context.MODE_PRIVATE).edit()
				.putStringSet("owned", Set.of(activity.getResources().getStringArray(R.array.showPacakgeNames)[1])).commit();
		MoPubInterstitial before = interstitial();
		Play.tap(Play.find(Play.scene(), Button.class, 0));
		assertEquals(View.GONE, banner.getVisibility());
		assertNotSame(before, interstitial());
	}

	/**
	 * The xlarge-xhdpi qualifiers make a tablet: tablet unit ids and an ad height of 60.
	 */
	@Test
	@Config(qualifiers = "xlarge-xhdpi")
	public void tabletsGetTabletUnitsAndTallerAdHeight() {
		Play.startHome();
		assertEquals("tablet-banner-32", Play.view(MoPubView.class).getAdUnitId());
		assertEquals("tablet-crosspromo", interstitial().getAdUnitId());
		Play.tap(Play.find(Play.scene(), Button.class, 0));
		assertEquals(60, BaseApplication.AD_HEIGHT);
	}

	@Test
	public void pauseDuringTheGrillHoldsTheSpinAndTheBake() throws Exception {
		Play.startHome();
		Play.tap(Play.find(Play.scene(), Button.class, 0));
		Step1 step1 = Play.find(Play.scene(), Step1.class, 0);
		Sprite fork = Play.sprite(step1, "other/fork.png");
		Play.tap(Play.sprite(step1, "close_freezer.png"));
		// Closing the freezer and picking the first item of the second grid lets next lead to the
		// grill step.
		Play.tap(Play.find(Play.find(step1, MKGridView.class, 1), Button.class, 0));
		Play.tap(Play.find(Play.scene(), OperateLayr.class, 0).getBtn_next());
		// bakeMusic is private, so reflection reads it from the grill step.
		Field field = Step2.class.getDeclaredField("bakeMusic");
		field.setAccessible(true);
		Music bake = (Music) field.get(Play.find(Play.scene(), Step2.class, 0));
		Play.advance(100);
		assertTrue(bake.isPlaying());

		Play.controller.pause();
		assertTrue(bake.isPause());
		// The fork's first child shows the animation frame; its texture path must not change while
		// paused.
		String frame = ((Sprite) fork.getChild(0)).getTexture().getPath();
		Play.advance(3000);
		assertEquals(frame, ((Sprite) fork.getChild(0)).getTexture().getPath());
		assertTrue(Play.all(Play.scene(), DecorationLayer.class).isEmpty());

		Play.controller.resume();
		assertTrue(bake.isPlaying());
		// After resume the bake finishes within another 1300 and the decoration layer opens once.
		Play.advance(1300);
		assertEquals(1, Play.all(Play.scene(), DecorationLayer.class).size());
	}
}
