// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

/** State nodes are children at (0,0) with anchor (0,0); only the current one is visible. Touch enabled. */
public class Button extends Node {
	private final Node[] states = new Node[4]; // normal, selected, disabled, focused
	private TargetSelector selector;
	private boolean pressed;

	protected Button(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		this.selector = selector;
		setTouchEnabled(true);
		Node[] given = { normal, selected, disabled, focused };
		for (int i = 0; i < 4; i++)
			setState(i, given[i]);
		update();
	}

	public static Button make(Node normal, Node selected, Node disabled, Node focused) {
		return new Button(normal, selected, disabled, focused, null);
	}

	public static Button make(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		return new Button(normal, selected, disabled, focused, selector);
	}

	public static Button make(Node normal, Node selected, Node disabled, Node focused, Object target, String method) {
		return new Button(normal, selected, disabled, focused, new TargetSelector(target, method, null));
	}

	private void setState(int i, Node n) {
		if (states[i] != null && states[i] != n && states[i].getParent() == this)
			removeChild(states[i], true);
		states[i] = n;
		if (n == null)
			return;
		n.setAnchor(0, 0);
		n.setPosition(0, 0);
		if (n.getParent() != this)
			addChild(n, 0);
		if (i == 0)
			setContentSize(n.getWidth(), n.getHeight());
	}

	public void setTexture(Texture2D normal, Texture2D selected, Texture2D disabled, Texture2D focused) {
		Texture2D[] given = { normal, selected, disabled, focused };
		for (int i = 0; i < 4; i++) {
			if (given[i] == null)
				continue;
			if (states[i] instanceof Sprite) {
				((Sprite) states[i]).setTexture(given[i]);
				if (i == 0)
					setContentSize(states[0].getWidth(), states[0].getHeight());
			} else {
				setState(i, new Sprite(given[i]));
			}
		}
		update();
	}

	public void setClickSelector(TargetSelector selector) { this.selector = selector; }
	public Node getNormalState() { return states[0]; }

	@Override
	public void setEnabled(boolean enabled) { super.setEnabled(enabled); update(); }

	private void update() {
		Node current = states[0];
		if (!isEnabled() && states[2] != null)
			current = states[2];
		else if (isEnabled() && pressed && states[1] != null)
			current = states[1];
		for (Node n : states)
			if (n != null)
				n.setVisible(n == current);
	}

	public void click() {
		if (selector != null)
			selector.invoke();
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent e) {
		if (!isEnabled() || !isShown() || !hitTest(e.getX(), e.getY()))
			return false;
		pressed = true;
		update();
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent e) {
		pressed = hitTest(e.getX(), e.getY());
		update();
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent e) {
		pressed = false;
		update();
		if (isEnabled() && hitTest(e.getX(), e.getY()))
			click();
		return true;
	}

	@Override
	public boolean wyTouchesCancelled(MotionEvent e) {
		pressed = false;
		update();
		return true;
	}
}
