package com.zenlerix.framework.scene;

import com.zenlerix.framework.layers.BaseLayer;
import com.wiyun.engine.nodes.Scene;

import java.util.List;

/** A scene of layers, one above the other; entering it resumes them and leaving it pauses them. */
public class GameScene extends Scene {
	/**
	 * Only grows, so each added layer sits above all earlier ones, even after removals.
	 */
	private int topZ = 0;

	public GameScene(BaseLayer layer) {
		addChild(layer, topZ);
		layer.setGameScene(this);
	}

	/** Puts layer on top and resumes it; removePrevious takes the layer below away, else hides it until preLayer. */
	public void addLayer(BaseLayer layer, boolean removePrevious) {
		List<BaseLayer> layers = BaseLayer.layersOf(this);
		// The current top layer; the list is read before the new layer joins it.
		BaseLayer below = layers.get(layers.size() - 1);
		addChild(layer, ++topZ);
		// The new layer resumes before the one below is removed or hidden.
		layer.resume(false);
		if (removePrevious) {
			below.removeFromParent();
		} else {
			below.setVisible(false);
		}
	}

	/** Removes the top layer and hands control back to the one below. */
	public void preLayer() {
		List<BaseLayer> layers = BaseLayer.layersOf(this);
		layers.get(layers.size() - 1).removeFromParent();
		// Needs at least two layers; the list was read before the removal, so size - 2 is still
		// the layer below.
		BaseLayer below = layers.get(layers.size() - 2);
		below.setVisible(true);
		below.onReAdd();
		below.resume(false);
	}

	@Override
	public void onEnter() {
		// Hidden layers are resumed too.
		for (BaseLayer layer : BaseLayer.layersOf(this)) {
			layer.resume(false);
		}
	}

	@Override
	public void onExit() {
		for (BaseLayer layer : BaseLayer.layersOf(this)) {
			layer.pause();
		}
	}
}
