/*
 * Robolectric tests of the favorites screen that drive the game through Play. openFavorites saves
 * pictures from the eat screen and goes home before opening FAVORITES. It captures the favorites
 * layer, its PageControl and the delete button, which the tests check against the names in the
 * activity's "favorite" files folder. Each test must call openFavorites before using the fields.
 */
package com.zalranex.android_make_stickfoodkf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.zalranex.android_make_stickfoodkf.layer.EatLayer;
import com.zalranex.android_make_stickfoodkf.layer.FavoriteLayer;
import com.zalranex.android_make_stickfoodkf.layer.HomeLayer;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.PageControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
	/**
	 * Set by openFavorites; the fields are null until it runs.
	 */
	private HomeActivity activity;
	private FavoriteLayer favorites;
	private PageControl pages;
	private Button delete;

	/** Saves count favorites from the eat screen, goes home and opens FAVORITES. */
	private void openFavorites(int count) {
		activity = Play.startHome();
		// With zero, FAVORITES is opened straight from home and nothing is saved.
		if (count > 0) {
			Play.makeKabob();
			Play.tap(Play.button(Play.scene(), "ui02_btn_next.png"));
			EatLayer eat = Play.find(Play.scene(), EatLayer.class, 0);
			for (int i = 0; i < count; i++) {
				Play.tap(Play.button(eat, "ui02_btn_favorites.png"));
				// The save dialog's first button confirms, so two rounds give the two pages that
				// browseDeleteAndGoBack expects.
				Play.answer(0);
			}
			Play.tap(Play.button(eat, "ui02_btn_icon_home.png"));
			// Leaving the eat screen asks first; button 0 confirms going home.
			Play.answer(0);
		}
		// The second Button of the scene in drawing order is taken as FAVORITES.
		Play.tap(Play.find(Play.scene(), Button.class, 1));
		favorites = Play.find(Play.scene(), FavoriteLayer.class, 0);
		pages = Play.find(favorites, PageControl.class, 0);
		delete = Play.button(favorites, "ui02_btn_delete.png");
	}

	private String[] saved() {
		String[] names = new File(activity.getFilesDir(), "favorite").list();
		// File.list gives no set order, so the names are sorted to make files[1] mean the same
		// file on each run.
		Arrays.sort(names);
		return names;
	}

	@Test
	public void browseDeleteAndGoBack() {
		openFavorites(2);
		String[] files = saved();
		assertEquals(2, pages.getPageCount());
		assertTrue(delete.isShown());

		// A leftward drag in base-frame units: while the finger moves from 300 to 240, the delete
		// button hides and the first page's scale moves off 1.
		Play.touch(MotionEvent.ACTION_DOWN, 300, 400);
		Play.touch(MotionEvent.ACTION_MOVE, 250, 400);
		Play.touch(MotionEvent.ACTION_MOVE, 240, 400);
		assertFalse(delete.isVisible());
		assertNotEquals(1f, pages.getPageAt(0).getScale(), 0.001f);
		Play.touch(MotionEvent.ACTION_MOVE, 100, 400);
		// Releasing at 100, 200 units left of the start, settles on page 1.
		Play.touch(MotionEvent.ACTION_UP, 100, 400);
		assertEquals(1, pages.getCurrentPage());
		assertTrue(delete.isShown());

		Play.tap(delete);
		assertEquals(activity.getString(R.string.menu_item_delete) + "\n" + activity.getString(R.string.delete_fav_content),
				Play.dialogText());
		Play.answer(0);
		assertEquals(1, pages.getPageCount());
		// After confirming, only the second name in sorted order may remain.
		assertEquals(Arrays.asList(files[1]), Arrays.asList(saved()));
		assertTrue(delete.isShown());

		Play.tap(Play.button(favorites, "fmUI/ui02_btn_back.png"));
		assertEquals(1, Play.all(Play.scene(), HomeLayer.class).size());
	}

	@Test
	public void deletingTheLastHidesDelete() {
		openFavorites(1);
		Play.tap(delete);
		Play.answer(0);
		assertEquals(0, pages.getPageCount());
		assertEquals(0, saved().length);
		// With no page left, there is nothing to delete, so the button hides.
		assertFalse(delete.isVisible());
	}

	@Test
	public void noKeepsThePicture() {
		openFavorites(1);
		Play.tap(delete);
		// Button 1 declines, so the page and its file stay.
		Play.answer(1);
		assertEquals(1, pages.getPageCount());
		assertEquals(1, saved().length);
	}

	@Test
	public void withoutFavoritesNoPageAndNoDelete() {
		openFavorites(0);
		assertEquals(0, pages.getPageCount());
		assertFalse(delete.isVisible());
		// The back key on an empty favorites screen still returns to a single HomeLayer.
		Play.back();
		assertEquals(1, Play.all(Play.scene(), HomeLayer.class).size());
	}
}
