package com.zalranex.android_make_stickfoodkf;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalranex.android_make_stickfoodkf.layer.DecorationLayer;
import com.zalranex.android_make_stickfoodkf.layer.HomeLayer;
import com.zalranex.android_make_stickfoodkf.layer.OperateLayr;
import com.zalranex.android_make_stickfoodkf.step.Step1;
import com.zenlerix.framework.widget.MKGridView;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.engine.types.WYPoint;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Plays the game as a person does: touches through the engine's view, the clock, and what the screen holds. */
final class Play {
	static ActivityController<HomeActivity> controller;

	private Play() {
	}

	/** Starts HomeActivity and taps the loading page's button; returns once the home buttons show. */
	static HomeActivity startHome() {
		StickApplication.isShowedAds = false; // as in a new process
		// Robolectric's MediaPlayer needs media info for each source. Every source here gets 300
		// ms with no preparation delay, so the music can start.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		// The only button on the loading page.
		tap(find(scene(), Button.class, 0));
		// A 10 s budget makes a load that never ends fail instead of looping forever.
		long end = SystemClock.currentThreadTimeMillis() + 10000;
		// Child 1 of the home layer shows once the icons have loaded.
		while (!find(scene(), HomeLayer.class, 0).getChildren().get(1).isVisible()) {
			assertTrue("icons not loaded", SystemClock.currentThreadTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return controller.get();
	}

	static Node scene() {
		return Director.getInstance().getRunningScene();
	}

	/** Touches down and up at the centre of node, through the engine's view. */
	static void tap(Node node) {
		// The centre is taken in world space, which touch then maps onto the view.
		WYPoint p = node.convertToWorldSpace(node.getWidth() / 2, node.getHeight() / 2);
		touch(MotionEvent.ACTION_DOWN, p.x, p.y);
		touch(MotionEvent.ACTION_UP, p.x, p.y);
	}

	/** Drags from one point of the base frame to another in ten moves. */
	static void drag(float x0, float y0, float x1, float y1) {
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x1, y1);
	}

	static void touch(int action, float x, float y) {
		View view = view(WYGLSurfaceView.class);
		// Points come in a 480x800 base frame with y up; the view has y down. On a 960x1600 view,
		// (240, 400) becomes (480, 800).
		float vx = x * view.getWidth() / 480, vy = view.getHeight() - y * view.getHeight() / 800;
		MotionEvent e = MotionEvent.obtain(0, 0, action, vx, vy, 0);
		view.dispatchTouchEvent(e);
		// Runs the work the touch posted, so the engine has reacted before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The view of the type in the activity's content. */
	static <T extends View> T view(Class<T> type) {
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			if (type.isInstance(content.getChildAt(i))) {
				return type.cast(content.getChildAt(i));
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	/**
	 * Moves the looper's clock, so the engine's action ticks due in that time run.
	 */
	static void advance(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The n-th node of the type under root, in drawing order. */
	static <T> T find(Node root, Class<T> type, int n) {
		List<T> all = all(root, type);
		assertTrue("no " + type.getSimpleName() + " #" + n, all.size() > n);
		return all.get(n);
	}

	static <T> List<T> all(Node root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		collect(root, type, found);
		return found;
	}

	private static <T> void collect(Node node, Class<T> type, List<T> found) {
		if (type.isInstance(node)) {
			found.add(type.cast(node));
		}
		for (Node child : node.getChildren()) {
			collect(child, type, found);
		}
	}

	/** The sprite under root that shows the picture whose path ends with name. */
	static Sprite sprite(Node root, String name) {
		for (Sprite s : all(root, Sprite.class)) {
			if (s.getTexture() != null && s.getTexture().getPath().endsWith(name)) {
				return s;
			}
		}
		throw new AssertionError("no sprite of " + name);
	}

	/** The button that shows the picture whose path ends with name. */
	static Button button(Node root, String name) {
		// Throws ClassCastException when the picture's parent is not a Button.
		return (Button) sprite(root, name).getParent();
	}

	/** From the home screen: START, the freezer, the first kabob on the skewer, NEXT and the grill. */
	static DecorationLayer makeKabob() {
		tap(find(scene(), Button.class, 0));
		Node step1 = find(scene(), Step1.class, 0);
		tap(sprite(step1, "close_freezer.png"));
		tap(find(find(step1, MKGridView.class, 1), Button.class, 0));
		tap(find(scene(), OperateLayr.class, 0).getBtn_next());
		// 1400 ms is enough for the grill to finish and hand over to decoration.
		advance(1400);
		return find(scene(), DecorationLayer.class, 0);
	}

	static void back() {
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text of the dialog that shows, or null. */
	static String dialogText() {
		List<Dialog> dialogs = all(scene(), Dialog.class);
		// The last dialog found is taken as the one on top. Its text is title and message joined
		// by a newline.
		return dialogs.isEmpty() ? null : ((Label) dialogs.get(dialogs.size() - 1).getContent()).getText();
	}

	/** Taps the i-th button of the dialog that shows. */
	static void answer(int i) {
		List<Dialog> dialogs = all(scene(), Dialog.class);
		tap(dialogs.get(dialogs.size() - 1).getButtons().get(i));
	}
}
