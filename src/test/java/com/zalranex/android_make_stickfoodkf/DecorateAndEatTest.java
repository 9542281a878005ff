/*
 * Robolectric tests of the decorating and eating screens, each starting from a kabob already made:
 * they pick decorations from the category grids, drag them inside their limits, move to eating,
 * save, add to favorites, share by email and come back, checking the node tree, dialog texts,
 * intents and written files.
 */
package com.zalranex.android_make_stickfoodkf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;

import com.zalranex.android_make_stickfoodkf.ad.MoPubViewFull;
import com.zalranex.android_make_stickfoodkf.layer.DecorationLayer;
import com.zalranex.android_make_stickfoodkf.layer.EatLayer;
import com.zalranex.android_make_stickfoodkf.layer.ShopLayer;
import com.zenlerix.framework.sprtite.extend.MKRectLimitSprite;
import com.zenlerix.framework.widget.MKGridView;
import com.mopub.mobileads.MoPubInterstitial;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DecorateAndEatTest {
	private HomeActivity activity;
	private DecorationLayer decoration;
	private Sprite container, fork;
	private Button next;

	@Before
	public void makeKabob() {
		activity = Play.startHome();
		decoration = Play.makeKabob();
		container = Play.sprite(decoration, "ui/transparent.png");
		fork = Play.sprite(container, "other/fork.png");
		next = Play.button(decoration, "ui02_btn_next.png");
	}

	/**
	 * The categories are the children of the list background sprite, in order.
	 */
	private void category(int i) {
		Play.tap(Play.sprite(decoration, "listview_bg.png").getChildren().get(i));
	}

	/**
	 * Items are the buttons of the first grid found in the decoration layer.
	 */
	private void item(int i) {
		Play.tap(Play.find(Play.find(decoration, MKGridView.class, 0), Button.class, i));
	}

	/** Drags node by (dx, dy) from its centre. */
	private static void drag(Node node, float dx, float dy) {
		WYPoint p = node.convertToWorldSpace(node.getWidth() / 2, node.getHeight() / 2);
		Play.drag(p.x, p.y, p.x + dx, p.y + dy);
	}

	private String say(int id) {
		return activity.getString(id);
	}

	@Test
	public void decorateEatSaveShareAndGoBack() {
		category(0);
		item(2);
		category(1);
		item(1);
		List<Node> food = container.getChildren();
		// A drink goes below the fork and an extra above it, so the container holds drink, fork,
		// extra in that order.
		assertEquals(3, food.size());
		assertTrue(((Sprite) food.get(0)).getTexture().getPath().endsWith("images/drinks/drinks2.png"));
		assertEquals(fork, food.get(1));
		assertTrue(((Sprite) food.get(2)).getTexture().getPath().endsWith("images/extras/extras1.png"));
		// The finger moves by (60, 1680); x follows to 300 while y is held at 735 instead of
		// following the finger.
		Play.drag(240, 320, 300, 2000);
		assertEquals(300, food.get(2).getPositionX(), 1);
		assertEquals(735, food.get(2).getPositionY(), 1);

		MoPubInterstitial before = MoPubViewFull.getInstance().getMopubInterstitial();
		// Next moves the container into the eat layer and replaces the full-screen ad.
		Play.tap(next);
		EatLayer eat = Play.find(Play.scene(), EatLayer.class, 0);
		assertEquals(container.getParent().getParent(), eat);
		MoPubInterstitial eatAd = MoPubViewFull.getInstance().getMopubInterstitial();
		assertNotSame(before, eatAd);
		// While eating, reset and a second next change nothing: the food stays, no second eat
		// layer opens and the ad is the same.
		Play.tap(Play.button(decoration, "ui02_btn_reset.png"));
		Play.tap(next);
		assertEquals(3, container.getChildren().size());
		assertEquals(1, Play.all(Play.scene(), EatLayer.class).size());
		assertEquals(eatAd, MoPubViewFull.getInstance().getMopubInterstitial());

		// After a tap at (240, 250) two eat.png sprites are expected under the container's parent,
		// and dragging no longer moves the extra.
		Play.touch(MotionEvent.ACTION_DOWN, 240, 250);
		Play.touch(MotionEvent.ACTION_UP, 240, 250);
		drag(food.get(2), -30, -30);
		assertEquals(300, food.get(2).getPositionX(), 1);
		assertEquals(2, Play.all(container.getParent(), Sprite.class).stream()
				.filter(s -> s.getTexture().getPath().endsWith("ui/eat.png")).count());

		Play.tap(Play.button(eat, "ui02_btn_am.png"));
		assertEquals(say(R.string.add_save_ok), Play.dialogText());
		Play.answer(0);
		// Saving writes one picture into the public pictures folder; adding a favorite writes one
		// file into the app's favorite folder.
		assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);
		Play.tap(Play.button(eat, "ui02_btn_favorites.png"));
		assertEquals(say(R.string.add_favorite_ok), Play.dialogText());
		Play.answer(0);
		assertEquals(1, new File(activity.getFilesDir(), "favorite").list().length);

		Button email = Play.button(eat, "ui02_btn_email.png");
		Play.tap(email);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(say(R.string.email_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(say(R.string.email_content), send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(send.hasExtra(Intent.EXTRA_STREAM));
		// The email button stays disabled right after sharing and is enabled again after advancing
		// 600.
		assertFalse(email.isEnabled());
		Play.advance(600);
		assertTrue(email.isEnabled());

		// Back closes the eat layer and returns the container, with all three items, to the
		// decoration layer, where dragging works again: 300 - 30 = 270.
		Play.tap(Play.button(eat, "ui02_btn_back.png"));
		assertTrue(Play.all(Play.scene(), EatLayer.class).isEmpty());
		assertEquals(decoration, container.getParent());
		assertEquals(3, container.getChildren().size());
		assertTrue(next.isEnabled());
		drag(food.get(2), -30, -30);
		assertEquals(270, food.get(2).getPositionX(), 1);
	}

	@Test
	public void categoryButtonOpensAndClosesItsGrid() {
		category(1);
		item(1);
		Node extra = container.getChildren().get(1);
		MKGridView grid = Play.find(decoration, MKGridView.class, 0);
		// Opening a category shows the grid, disables next and stops the extra from being dragged.
		category(2);
		assertTrue(grid.isShown());
		assertFalse(next.isEnabled());
		drag(extra, -100, -100);
		assertEquals(240, extra.getPositionX(), 1);
		// Tapping the same category again hides the grid, so next and dragging come back: 240 -
		// 100 = 140.
		category(2);
		assertFalse(grid.isShown());
		assertTrue(next.isEnabled());
		drag(extra, -100, -100);
		assertEquals(140, extra.getPositionX(), 1);
	}

	@Test
	public void lockedDecorationOpensTheShop() {
		category(0);
		// Item 7 of the first category is locked: tapping it opens the shop instead of adding to
		// the container.
		item(7);
		assertEquals(1, Play.all(Play.scene(), ShopLayer.class).size());
		assertEquals(1, container.getChildren().size());
	}

	@Test
	public void resetKeepsOnlyTheSkewer() {
		category(0);
		item(0);
		category(3);
		item(1);
		// Reset removes both additions and leaves the fork alone.
		Play.tap(Play.button(decoration, "ui02_btn_reset.png"));
		assertEquals(1, container.getChildren().size());
		assertEquals(fork, container.getChildren().get(0));
	}

	@Test
	public void failedSaveSaysSo() throws Exception {
		Play.tap(next);
		// A plain file now takes the name favorite, where the favorite is otherwise written as a
		// folder, so adding a favorite fails with the save_failed message.
		assertTrue(new File(activity.getFilesDir(), "favorite").createNewFile());
		Play.tap(Play.button(Play.find(Play.scene(), EatLayer.class, 0), "ui02_btn_favorites.png"));
		assertEquals(say(R.string.save_failed), Play.dialogText());
	}

	@Test
	public void homeAsksToRestart() {
		Play.tap(next);
		Play.tap(Play.button(Play.find(Play.scene(), EatLayer.class, 0), "ui02_btn_icon_home.png"));
		assertEquals(say(R.string.restart_title) + "\n" + say(R.string.restart_message), Play.dialogText());
		// Answering with the first button leaves the game, so no decoration layer is left.
		Play.answer(0);
		assertTrue(Play.all(Play.scene(), DecorationLayer.class).isEmpty());
	}
}
