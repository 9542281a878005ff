// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.nodes;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.dialog.Dialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds the scene stack, the base frame size, the action clock and the touch owner. */
public class Director {
	private static final Director instance = new Director();
	private final List<Scene> scenes = new ArrayList<>();
	private Context context;
	private int baseWidth = 480, baseHeight = 800;
	private Node owner;

	private Director() {}
	public static Director getInstance() { return instance; }
	public void setContext(Context context) { this.context = context; }
	public Context getContext() { return context; }
	public void setBaseSize(int w, int h) { baseWidth = w; baseHeight = h; }
	public int getBaseWidth() { return baseWidth; }
	public int getBaseHeight() { return baseHeight; }

	public void runWithScene(Scene scene) {
		if (!scenes.isEmpty()) {
			replaceScene(scene);
			return;
		}
		scenes.add(scene);
		scene.onEnter();
	}

	public void replaceScene(Scene scene) {
		if (scenes.isEmpty()) {
			runWithScene(scene);
			return;
		}
		Scene old = scenes.set(scenes.size() - 1, scene);
		if (old == scene)
			return;
		old.onExit();
		stopActions(old, true);
		scene.onEnter();
	}

	public void pushScene(Scene scene) {
		if (scenes.isEmpty()) {
			runWithScene(scene);
			return;
		}
		getRunningScene().onExit();
		scenes.add(scene);
		scene.onEnter();
	}

	public void popScene() {
		if (scenes.size() <= 1)
			return;
		Scene old = scenes.remove(scenes.size() - 1);
		old.onExit();
		stopActions(old, true);
		getRunningScene().onEnter();
	}

	public Scene getRunningScene() { return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1); }
	public void pause() { Clock.pause(true); }
	public void resume() { Clock.pause(false); }

	/** Maps view pixels to the base frame (y up) and hands the touch on; DOWN picks the owner of the gesture. */
	public boolean dispatchTouch(MotionEvent e, float viewWidth, float viewHeight) {
		MotionEvent m = MotionEvent.obtain(e);
		if (viewWidth != 0 && viewHeight != 0)
			m.setLocation(e.getX() * baseWidth / viewWidth, baseHeight - e.getY() * baseHeight / viewHeight);
		switch (m.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			owner = null;
			for (Node n : candidates()) {
				if (n.wyTouchesBegan(m)) {
					owner = n;
					return true;
				}
			}
			return false;
		case MotionEvent.ACTION_MOVE:
			if (owner == null)
				return false;
			owner.wyTouchesMoved(m);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			Node o = owner;
			owner = null;
			if (o == null)
				return false;
			if (m.getActionMasked() == MotionEvent.ACTION_UP)
				o.wyTouchesEnded(m);
			else
				o.wyTouchesCancelled(m);
			return true;
		default:
			return false;
		}
	}

	/** Touch-enabled nodes under the topmost shown dialog (else the running scene), topmost and highest priority first. */
	private List<Node> candidates() {
		List<Node> out = new ArrayList<>();
		Scene scene = getRunningScene();
		if (scene == null)
			return out;
		Node root = scene;
		for (Node c : scene.getChildren())
			if (c instanceof Dialog && ((Dialog) c).isShowing() && c.isVisible())
				root = c;
		root.drawOrder(out, false);
		out.removeIf(n -> !n.isTouchEnabled());
		Collections.reverse(out);
		out.sort((a, b) -> Integer.compare(b.getTouchPriority(), a.getTouchPriority()));
		return out;
	}

	/**
	 * Always a blank bitmap of the base size here; the engine captures the drawn frame.
	 */
	public Bitmap makeScreenshot() {
		return Bitmap.createBitmap(baseWidth, baseHeight, Bitmap.Config.ARGB_8888);
	}

	/** Forgets the scenes, the touch owner and every action; the clock is left unpaused. */
	public void end() {
		scenes.clear();
		owner = null;
		Clock.reset();
	}

	void startAction(Action action, Node target) { Clock.start(action, target); }
	void stopActions(Node node, boolean subtree) { Clock.stop(node, subtree); }

	// The clock lives with Action (another package); its protected hooks are reached from this subclass.
	private abstract static class Clock extends Action {
		static void start(Action a, Node n) { clockStart(a, n); }
		static void stop(Node n, boolean subtree) { clockStop(n, subtree); }
		static void pause(boolean p) { clockPause(p); }
		static void reset() { clockReset(); }
	}
}
