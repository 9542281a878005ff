package com.zenlerix.framework.Ad;

import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.app.iap.InAppBilling;
import com.wiyun.engine.nodes.Node;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps the nodes that must move up out of the banner's way while ads show, each with its own y.
 */
public class AdSpritePositionManager {
	private static final AdSpritePositionManager instance = new AdSpritePositionManager();
	/**
	 * Keyed by identity rather than equals, so every node object keeps its own base y.
	 */
	private final Map<Node, Float> ownY = new IdentityHashMap<Node, Float>();

	private AdSpritePositionManager() {
	}

	public static AdSpritePositionManager getInstance() {
		return instance;
	}

	public void addAdSprite(Node node) {
		// A node added again keeps the y it had when first added, not a raised one.
		if (!ownY.containsKey(node)) {
			ownY.put(node, node.getPositionY());
		}
	}

	public void removAdSprite(Node node) {
		Float y = ownY.remove(node);
		if (y != null) {
			node.setPosition(node.getPositionX(), y);
		}
	}

	public void updateAdSpritePosition() {
		// Each node is placed at its stored y plus the lift rather than moved by it, so repeated
		// calls never stack the lift.
		float lift = InAppBilling.isShowADs() ? BaseApplication.AD_HEIGHT : 0;
		for (Map.Entry<Node, Float> e : ownY.entrySet()) {
			e.getKey().setPosition(e.getKey().getPositionX(), e.getValue() + lift);
		}
	}
}
