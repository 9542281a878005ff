// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Scene graph node. Parent space = position + (relative ? 0 : anchorPx) + scale * (p - anchorPx). */
public class Node {
	private static final AtomicInteger ids = new AtomicInteger();
	private static final Map<Integer, WeakReference<Node>> registry = new HashMap<>();

	/**
	 * The pointer in this stub is a sequence number from the counter, not the address of a native
	 * object as WiEngine's getPointer returns; from() finds a node only through the weak registry
	 * and gives null once that node has been collected.
	 */
	private final int pointer = ids.incrementAndGet();
	private final List<Node> children = new ArrayList<>();
	private Node parent;
	private int zOrder, tag = -1, touchPriority;
	private float x, y, anchorX = 0.5f, anchorY = 0.5f, width, height, scale = 1;
	private boolean relative = true, visible = true, enabled = true, touchEnabled;

	public Node() {
		synchronized (registry) {
			if (pointer % 1024 == 0)
				registry.values().removeIf(r -> r.get() == null);
			registry.put(pointer, new WeakReference<>(this));
		}
	}

	public static Node from(int pointer) {
		synchronized (registry) {
			WeakReference<Node> r = registry.get(pointer);
			return r == null ? null : r.get();
		}
	}

	public int getPointer() { return pointer; }
	/**
	 * Both autoRelease overloads do nothing in this stub, whereas WiEngine hands the underlying
	 * native object to its autorelease pool; nodes here have no native side and are freed only by
	 * the garbage collector.
	 */
	public Node autoRelease() { return this; }
	public void autoRelease(boolean release) {}
	/** At z 0, below the children already at z 0. */
	public void addChild(Node child) { insert(child, 0, false); }

	/** Above the children already at z. */
	public void addChild(Node child, int z) { insert(child, z, true); }

	private void insert(Node child, int z, boolean above) {
		if (child.parent != null)
			throw new IllegalStateException("node already has a parent");
		child.parent = this;
		child.zOrder = z;
		int i = children.size();
		while (i > 0 && (children.get(i - 1).zOrder > z || !above && children.get(i - 1).zOrder == z))
			i--;
		children.add(i, child);
	}

	public void removeChild(Node child, boolean cleanup) {
		if (child == null || !children.remove(child))
			return;
		child.parent = null;
		if (cleanup)
			Director.getInstance().stopActions(child, true);
	}

	public void removeAllChildren(boolean cleanup) {
		for (Node c : getChildren())
			removeChild(c, cleanup);
	}

	public void reorderChild(Node child, int z) {
		if (child.parent != this)
			return;
		children.remove(child);
		child.parent = null;
		addChild(child, z);
	}

	public Node getChild(int tag) {
		for (Node c : children)
			if (c.tag == tag)
				return c;
		return null;
	}

	public List<Node> getChildren() { return new ArrayList<>(children); }
	public Node getParent() { return parent; }
	public int getZOrder() { return zOrder; }
	public void setTag(int tag) { this.tag = tag; }
	public int getTag() { return tag; }
	public void setPosition(float x, float y) { this.x = x; this.y = y; }
	public float getPositionX() { return x; }
	public float getPositionY() { return y; }
	public void setAnchor(float x, float y) { anchorX = x; anchorY = y; }
	public void setRelativeAnchorPoint(boolean relative) { this.relative = relative; }
	public void setContentSize(float w, float h) { width = w; height = h; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public boolean isVisible() { return visible; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
	public boolean isEnabled() { return enabled; }
	public void setScale(float scale) { this.scale = scale; }
	public float getScale() { return scale; }
	public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
	public boolean isTouchEnabled() { return touchEnabled; }
	public void setTouchPriority(int priority) { touchPriority = priority; }
	public int getTouchPriority() { return touchPriority; }

	public Action runAction(Action action) {
		Director.getInstance().startAction(action, this);
		return action;
	}

	public WYPoint convertToWorldSpace(float px, float py) {
		for (Node n = this; n != null; n = n.parent) {
			float ax = n.anchorX * n.width, ay = n.anchorY * n.height;
			px = n.x + (n.relative ? 0 : ax) + n.scale * (px - ax);
			py = n.y + (n.relative ? 0 : ay) + n.scale * (py - ay);
		}
		return WYPoint.make(px, py);
	}

	public WYPoint convertToNodeSpace(float worldX, float worldY) {
		List<Node> chain = new ArrayList<>();
		for (Node n = this; n != null; n = n.parent)
			chain.add(0, n);
		for (Node n : chain) {
			float ax = n.anchorX * n.width, ay = n.anchorY * n.height;
			worldX = (worldX - n.x - (n.relative ? 0 : ax)) / n.scale + ax;
			worldY = (worldY - n.y - (n.relative ? 0 : ay)) / n.scale + ay;
		}
		return WYPoint.make(worldX, worldY);
	}

	public boolean hitTest(float worldX, float worldY) {
		WYPoint p = convertToNodeSpace(worldX, worldY);
		return p.x >= 0 && p.x <= width && p.y >= 0 && p.y <= height;
	}

	public boolean isShown() {
		Node n = this;
		for (; n.parent != null; n = n.parent)
			if (!n.visible)
				return false;
		return n.visible && n == Director.getInstance().getRunningScene();
	}

	public boolean wyTouchesBegan(MotionEvent e) { return false; }
	public boolean wyTouchesMoved(MotionEvent e) { return false; }
	public boolean wyTouchesEnded(MotionEvent e) { return false; }
	public boolean wyTouchesCancelled(MotionEvent e) { return false; }
	public void onEnter() {}
	public void onExit() {}

	/** Appends the visible subtree in draw order: children with z < 0, the node, the other children. */
	void drawOrder(List<Node> out, boolean intoControls) {
		if (!visible)
			return;
		boolean enter = intoControls || !(this instanceof ScrollableLayer || this instanceof PageControl);
		int i = 0;
		for (; enter && i < children.size() && children.get(i).zOrder < 0; i++)
			children.get(i).drawOrder(out, intoControls);
		out.add(this);
		for (; enter && i < children.size(); i++)
			children.get(i).drawOrder(out, intoControls);
	}

	/** Topmost shown, enabled Button among the descendants under the world point, or null. */
	Button buttonAt(float worldX, float worldY) {
		List<Node> order = new ArrayList<>();
		drawOrder(order, true);
		for (int i = order.size() - 1; i >= 0; i--) {
			Node n = order.get(i);
			if (n != this && n instanceof Button && n.enabled && n.isShown() && n.hitTest(worldX, worldY))
				return (Button) n;
		}
		return null;
	}

	/** Moves this node so that its centre lies at (cx, cy) in its parent's space. */
	void centreAt(float cx, float cy) {
		x = cx - (relative ? 0 : anchorX * width) - scale * (width / 2 - anchorX * width);
		y = cy - (relative ? 0 : anchorY * height) - scale * (height / 2 - anchorY * height);
	}
}
