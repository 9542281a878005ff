/*
 * Robolectric tests of the first making step. Before each test, the first home button is tapped,
 * and Step1, the NEXT button of OperateLayr and the fork sprite are captured. The freezer is then
 * opened and the second MKGridView is taken as the kabob grid. Tapping a grid item adds one piece
 * to the fork, while a locked item opens the shop instead. The tests also cover the eight-piece
 * limit tip, the reset and restart dialogs, and the grill step, whose timed actions carry the fork
 * into the decoration layer.
 */
package com.zalranex.android_make_stickfoodkf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.zalranex.android_make_stickfoodkf.layer.DecorationLayer;
import com.zalranex.android_make_stickfoodkf.layer.HomeLayer;
import com.zalranex.android_make_stickfoodkf.layer.OperateLayr;
import com.zalranex.android_make_stickfoodkf.layer.ShopLayer;
import com.zalranex.android_make_stickfoodkf.step.Step1;
import com.zalranex.android_make_stickfoodkf.step.Step2;
import com.zenlerix.framework.sprtite.extend.MKRectLimitSprite;
import com.zenlerix.framework.widget.MKGridView;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MakeKabobTest {
	private Step1 step1;
	private MKGridView foodGrid;
	private Sprite fork;
	private Button next;

	@Before
	public void openFreezer() {
		Play.startHome();
		Play.tap(Play.find(Play.scene(), Button.class, 0));
		step1 = Play.find(Play.scene(), Step1.class, 0);
		next = Play.find(Play.scene(), OperateLayr.class, 0).getBtn_next();
		fork = Play.sprite(step1, "other/fork.png");
		Play.tap(Play.sprite(step1, "close_freezer.png"));
		// Grid 1 holds the kabobs; grid 0 scrolls together with it (checked after the drag below).
		foodGrid = Play.find(step1, MKGridView.class, 1);
	}

	private void tapKabob(int i) {
		Play.tap(Play.find(foodGrid, Button.class, i));
	}

	private static boolean locked(Button item) {
		// Child 1 of an item button is its lock mark, so a visible child means the item is locked.
		return item.getChild(1).isVisible();
	}

	@Test
	public void kabobGoesFromFreezerThroughGrillToDecoration() {
		assertTrue(Play.sprite(step1, "open_freezer1.png").isShown());
		assertTrue(foodGrid.isShown());
		assertTrue(Play.find(step1, MKGridView.class, 0).isShown());
		// With nothing bought, items 0 to 9 are open and item 10 is the first locked one.
		assertFalse(locked(Play.find(foodGrid, Button.class, 9)));
		assertTrue(locked(Play.find(foodGrid, Button.class, 10)));
		assertFalse(next.isVisible());
		for (int i = 0; i < 3; i++) {
			tapKabob(i);
		}
		assertEquals(3, fork.getChildren().size());
		for (int i = 0; i < 3; i++) {
			// Piece i on the fork shows kabob i at frame 0, e.g. the third tap gives kabob2_0.png.
			assertTrue(((Sprite) fork.getChild(i)).getTexture().getPath().endsWith("kabob" + i + "_0.png"));
		}
		assertTrue(next.isShown());

		// A locked item opens the shop; back returns to the same Step1 with the three pieces kept.
		tapKabob(10);
		assertTrue(Play.find(Play.scene(), ShopLayer.class, 0) != null);
		Play.back();
		assertEquals(step1, Play.find(Play.scene(), Step1.class, 0));
		assertEquals(3, fork.getChildren().size());
		// Dragging 100 base-frame units down at x 185 scrolls the grid by 100, within 1, and grid
		// 0 follows to the same offset.
		Play.drag(185, 400, 185, 500);
		assertEquals(100, foodGrid.getOffsetY(), 1);
		assertEquals(foodGrid.getOffsetY(), Play.find(step1, MKGridView.class, 0).getOffsetY(), 0);

		Play.tap(next);
		Step2 step2 = Play.find(Play.scene(), Step2.class, 0);
		assertEquals(step2, fork.getParent());
		assertFalse(next.isVisible());
		// The list of sounds played by the SoundPool behind step2's mAudio, reached by reflection;
		// it is held here and read again after the clock is advanced.
		List<?> stepSounds = ReflectionHelpers.getField(
				shadowOf((SoundPool) ReflectionHelpers.getField(ReflectionHelpers.getField(step2, "mAudio"), "soundPool")),
				"playedSounds");
		// At 500 ms the first piece shows frame 2 and no sound has played. After 900 ms more, 1400
		// in all as in Play.makeKabob, one sound has played and the decoration layer has replaced
		// the operate layer.
		Play.advance(500);
		assertTrue(((Sprite) fork.getChild(0)).getTexture().getPath().endsWith("kabob0_2.png"));
		assertTrue(stepSounds.isEmpty());
		Play.advance(900);
		assertEquals(1, stepSounds.size());
		DecorationLayer decoration = Play.find(Play.scene(), DecorationLayer.class, 0);
		assertTrue(Play.all(Play.scene(), OperateLayr.class).isEmpty());
		assertTrue(Play.sprite(decoration, "ui/transparent.png") == fork.getParent());
		// In decoration the fork hangs under the transparent sprite, and the piece is back at
		// frame 0.
		assertTrue(((Sprite) fork.getChild(0)).getTexture().getPath().endsWith("kabob0_0.png"));
	}

	@Test
	public void skewerTakesEightPiecesThenShowsTheTip() {
		// Nine taps but only eight pieces fit, and the ninth tap raises the tip dialog.
		for (int i = 0; i < 9; i++) {
			tapKabob(i);
		}
		assertEquals(8, fork.getChildren().size());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_content), Play.dialogText());
		Play.answer(0);
		assertNull(Play.dialogText());
	}

	@Test
	public void resetAsksThenEmptiesTheSkewer() {
		tapKabob(0);
		tapKabob(1);
		// The reset picture is a sprite inside its button, so the parent is tapped.
		Play.tap(Play.sprite(step1, "ui02_btn_reset.png").getParent());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.reset_title) + "\n"
				+ RuntimeEnvironment.getApplication().getString(R.string.reset_message_food), Play.dialogText());
		// Button 1 keeps both pieces. A second reset answered with button 0 empties the fork and
		// hides NEXT again.
		Play.answer(1);
		assertEquals(2, fork.getChildren().size());
		Play.tap(Play.sprite(step1, "ui02_btn_reset.png").getParent());
		Play.answer(0);
		assertEquals(0, fork.getChildren().size());
		assertFalse(next.isVisible());
	}

	@Test
	public void lockedKabobOpensTheShopAndAddsNothing() {
		tapKabob(11);
		assertEquals(1, Play.all(Play.scene(), ShopLayer.class).size());
		assertEquals(0, fork.getChildren().size());
	}

	@Test
	public void backKeyAsksToRestartAndYesGoesHome() {
		// The back key on Step1 asks to restart, and yes returns home.
		Play.back();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.restart_title) + "\n"
				+ RuntimeEnvironment.getApplication().getString(R.string.restart_message), Play.dialogText());
		Play.answer(0);
		assertEquals(1, Play.all(Play.scene(), HomeLayer.class).size());
	}
}
