// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.actions;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.wiyun.engine.nodes.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the actions. Running actions advance on one clock: a Handler on the main looper that
 * ticks about every 16 ms while actions run and the Director is not paused (dt from uptimeMillis).
 */
public abstract class Action {
	public interface Callback {
		void onStart(int actionPointer);
		void onUpdate(int actionPointer, float t);
		void onStop(int actionPointer);
	}

	private static final int TICK = 1;
	private static final long TICK_MS = 16;
	private static final AtomicInteger ids = new AtomicInteger();
	private static final List<Action> running = new ArrayList<>();
	private static Handler handler;
	private static boolean paused;
	private static long last;

	private final int pointer = ids.incrementAndGet();
	private Callback callback;
	private boolean done;
	float duration, elapsed;
	Node target;

	protected Action() {}
	public void setCallback(Callback callback) { this.callback = callback; }
	public boolean isDone() { return done; }

	void begin(Node target) {
		this.target = target;
		elapsed = 0;
		done = false;
		if (callback != null)
			callback.onStart(pointer);
		started();
	}

	void started() {}
	void update(float t) {}
	void stopped() {}
	private float progress() { return duration <= 0 ? 1 : Math.min(1, elapsed / duration); }

	/** Runs this action for dt seconds; returns the time left over once it has finished, else -1. */
	float run(float dt) {
		float t = progress();
		update(t);
		return t < 1 ? -1 : Math.max(0, elapsed - duration);
	}

	float advance(float dt) {
		elapsed += dt;
		float left = run(dt);
		if (done)
			return -1;
		if (callback != null)
			callback.onUpdate(pointer, progress());
		if (left >= 0)
			finish();
		return left;
	}

	void finish() {
		if (done)
			return;
		done = true;
		stopped();
		if (callback != null)
			callback.onStop(pointer);
	}

	// Clock hooks for the Director (another package), reached through its private subclass.
	protected static void clockStart(Action a, Node target) {
		running.remove(a);
		a.begin(target);
		running.add(a);
		schedule();
	}

	protected static void clockStop(Node node, boolean subtree) {
		for (Action a : new ArrayList<>(running)) {
			for (Node n = a.target; n != null; n = subtree ? n.getParent() : null) {
				if (n == node) {
					running.remove(a);
					a.finish();
					break;
				}
			}
		}
	}

	protected static void clockPause(boolean pause) {
		paused = pause;
		if (pause)
			unschedule();
		else
			schedule();
	}

	protected static void clockReset() {
		running.clear();
		paused = false;
		unschedule();
	}

	private static void schedule() {
		if (paused || running.isEmpty())
			return;
		if (handler == null || handler.getLooper() != Looper.getMainLooper())
			handler = new Handler(Looper.getMainLooper(), m -> {
				tick();
				return true;
			});
		if (handler.hasMessages(TICK))
			return;
		last = SystemClock.uptimeMillis();
		handler.sendEmptyMessageDelayed(TICK, TICK_MS);
	}

	private static void unschedule() {
		if (handler != null)
			handler.removeMessages(TICK);
	}

	private static void tick() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - last) / 1000f;
		last = now;
		for (Action a : new ArrayList<>(running))
			if (!a.done && running.contains(a))
				a.advance(dt);
		running.removeIf(a -> a.done);
		schedule();
	}
}
