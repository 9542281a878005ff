// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.dialog;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.NinePatchSprite;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Modal dialog covering the base frame, shown at once (no animation) on top of the running scene.
 * A box centred on the screen holds the content at the top and the buttons in one row below it,
 * framed by the padding; a NinePatchSprite background is stretched to the box (never below its
 * texture size), any other background is only centred. A button click dismisses, then runs its selector.
 */
public class Dialog extends Node {
	private static final float GAP = 20;
	private final List<Button> buttons = new ArrayList<>();
	private final List<TargetSelector> selectors = new ArrayList<>();
	private Node background, content;
	private float padLeft, padTop, padRight, padBottom;
	private boolean showing;

	protected Dialog() { setRelativeAnchorPoint(false); }
	public static Dialog make_3() { return new Dialog(); }
	public void setBackground(Node background) { this.background = replace(this.background, background, 0); }

	public void setBackgroundPadding(float left, float top, float right, float bottom) {
		padLeft = left;
		padTop = top;
		padRight = right;
		padBottom = bottom;
	}

	public void setContent(Node content) { this.content = replace(this.content, content, 1); }
	public Node getContent() { return content; }
	/**
	 * The transition is dropped here; the engine animates show and dismiss with it.
	 */
	public void setTransition(DialogTransition transition) {}

	public void addButton(Button button, Label label, TargetSelector selector) {
		adopt(this, button, 2);
		if (label != null) {
			adopt(button, label, 1);
			centre(label, button.getWidth() / 2, button.getHeight() / 2);
		}
		button.setClickSelector(new TargetSelector(this, "buttonClicked(int)", new Object[] { buttons.size() }));
		buttons.add(button);
		selectors.add(selector);
	}

	public void addTwoColumnsButton(Button b1, Label l1, TargetSelector s1, Button b2, Label l2, TargetSelector s2) {
		addButton(b1, l1, s1);
		addButton(b2, l2, s2);
	}

	public List<Button> getButtons() { return new ArrayList<>(buttons); }

	public void show(boolean animated) {
		if (showing)
			return;
		Scene scene = Director.getInstance().getRunningScene();
		if (scene == null)
			throw new IllegalStateException("no running scene to show the dialog on");
		if (getParent() != null)
			getParent().removeChild(this, false);
		scene.addChild(this, Integer.MAX_VALUE);
		layout();
		showing = true;
	}

	public void dismiss(boolean animated) {
		if (!showing)
			return;
		showing = false;
		if (getParent() != null)
			getParent().removeChild(this, true);
	}

	public boolean isShowing() { return showing; }

	// Reached through the buttons' TargetSelector.
	private void buttonClicked(int index) {
		dismiss(true);
		if (selectors.get(index) != null)
			selectors.get(index).invoke();
	}

	private Node replace(Node old, Node n, int z) {
		if (old != null && old != n)
			removeChild(old, true);
		if (n != null)
			adopt(this, n, z);
		return n;
	}

	private static void adopt(Node parent, Node child, int z) {
		if (child.getParent() == parent)
			return;
		if (child.getParent() != null)
			child.getParent().removeChild(child, false);
		parent.addChild(child, z);
	}

	private void layout() {
		Director d = Director.getInstance();
		float w = d.getBaseWidth(), h = d.getBaseHeight();
		setContentSize(w, h);
		float rowW = 0, rowH = 0;
		for (Button b : buttons) {
			rowW += b.getWidth() * b.getScale();
			rowH = Math.max(rowH, b.getHeight() * b.getScale());
		}
		rowW += buttons.isEmpty() ? 0 : GAP * (buttons.size() - 1);
		float cw = content == null ? 0 : content.getWidth() * content.getScale();
		float ch = content == null ? 0 : content.getHeight() * content.getScale();
		float gap = content != null && !buttons.isEmpty() ? GAP : 0;
		float boxW = Math.max(cw, rowW) + padLeft + padRight, boxH = ch + gap + rowH + padTop + padBottom;
		float cx = w / 2 + (padLeft - padRight) / 2;
		if (background instanceof NinePatchSprite) {
			NinePatchSprite bg = (NinePatchSprite) background;
			float tw = bg.getTexture() == null ? 0 : bg.getTexture().getWidth();
			float th = bg.getTexture() == null ? 0 : bg.getTexture().getHeight();
			bg.setContentSize(Math.max(tw, boxW), Math.max(th, boxH));
		}
		if (background != null)
			centre(background, w / 2, h / 2);
		if (content != null)
			centre(content, cx, h / 2 + boxH / 2 - padTop - ch / 2);
		float x = cx - rowW / 2, y = h / 2 - boxH / 2 + padBottom + rowH / 2;
		for (Button b : buttons) {
			float bw = b.getWidth() * b.getScale();
			centre(b, x + bw / 2, y);
			x += bw + GAP;
		}
	}

	/** Moves n so that its centre lies at (cx, cy) in its parent's space. */
	private static void centre(Node n, float cx, float cy) {
		WYPoint world = n.convertToWorldSpace(n.getWidth() / 2, n.getHeight() / 2);
		WYPoint p = n.getParent().convertToNodeSpace(world.x, world.y);
		n.setPosition(n.getPositionX() + cx - p.x, n.getPositionY() + cy - p.y);
	}
}
