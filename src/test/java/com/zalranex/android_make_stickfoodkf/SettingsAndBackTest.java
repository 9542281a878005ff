/*
 * Tests of the settings panel, opened by the third home button, and of the back key. The switch
 * states are read from their pictures' file names, and the music volume from the shadow of Music's
 * private player field. Turning music and sound off must reach the "voice" preferences, the static
 * volumes in BaseActivity and the playing music. The switches must keep those values after the
 * activity is destroyed and started again. Back first closes the panel; a second back asks to exit
 * and finishes the activity.
 */
package com.zalranex.android_make_stickfoodkf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;

import com.zalranex.android_make_stickfoodkf.layer.HomeLayer;
import com.zalranex.android_make_stickfoodkf.layer.SettingLayer;
import com.zenlerix.framework.app.base.BaseActivity;
import com.zenlerix.framework.audio.Music;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndBackTest {
	private SettingLayer openSettings() {
		// The third Button of the home scene, in drawing order, opens settings.
		Play.tap(Play.find(Play.scene(), Button.class, 2));
		return Play.find(Play.scene(), SettingLayer.class, 0);
	}

	/** The pictures that the music and sound switches show. */
	private static String switches(SettingLayer settings) {
		List<Button> buttons = Play.all(settings, Button.class);
		// In the panel, button 0 closes it, and buttons 1 and 2 are the music and sound switches.
		return name(buttons.get(1)) + " " + name(buttons.get(2));
	}

	private static String name(Button b) {
		String path = ((Sprite) b.getNormalState()).getTexture().getPath();
		// Keeps the text after the last underscore, so a path ending in _off.png gives off.png.
		return path.substring(path.lastIndexOf('_') + 1);
	}

	/** The volume that the background music's player plays at. */
	private static float musicVolume() throws Exception {
		Field player = Music.class.getDeclaredField("player");
		player.setAccessible(true);
		// MediaPlayer is shadowed by Robolectric, so the set volume is read from the shadow; the
		// left channel stands for both.
		return shadowOf((MediaPlayer) player.get(BaseActivity.bgMusic)).getLeftVolume();
	}

	@Test
	public void switchesAreKeptAcrossARestart() throws Exception {
		HomeActivity activity = Play.startHome();
		SettingLayer settings = openSettings();
		assertEquals("on.png on.png", switches(settings));
		List<Button> buttons = Play.all(settings, Button.class);
		Play.tap(buttons.get(1));
		assertEquals(0f, musicVolume(), 0);
		Play.tap(buttons.get(2));
		assertEquals("off.png off.png", switches(settings));
		// A tap on the scene's first button while the panel shows must leave home in place.
		Play.tap(Play.find(Play.scene(), Button.class, 0));
		assertEquals(1, Play.all(Play.scene(), HomeLayer.class).size());
		Play.tap(buttons.get(0));
		assertTrue(Play.all(Play.scene(), SettingLayer.class).isEmpty());
		// The default of 1 would fail the check, so the 0 must really have been stored under
		// musicVoice.
		assertEquals(0f, activity.getSharedPreferences("voice", Context.MODE_PRIVATE).getFloat("musicVoice", 1), 0);

		// The first activity is taken down, and a fresh one must load the 0 volumes back into the
		// statics, the player and the switch pictures.
		Play.controller.pause().stop().destroy();
		Play.startHome();
		assertEquals(0f, BaseActivity.musicVoice, 0);
		assertEquals(0f, BaseActivity.soundVoice, 0);
		assertEquals(0f, musicVolume(), 0);
		assertEquals("off.png off.png", switches(openSettings()));
	}

	@Test
	public void backClosesSettingsThenAsksToExit() {
		HomeActivity activity = Play.startHome();
		openSettings();
		Play.back();
		assertTrue(Play.all(Play.scene(), SettingLayer.class).isEmpty());
		Play.back();
		assertEquals(activity.getString(com.zenlerix.framework.R.string.exit_title) + "\n"
				+ activity.getString(com.zenlerix.framework.R.string.exit_message), Play.dialogText());
		// Button 0 of the exit dialog finishes the activity.
		assertFalse(activity.isFinishing());
		Play.answer(0);
		assertTrue(activity.isFinishing());
	}
}
