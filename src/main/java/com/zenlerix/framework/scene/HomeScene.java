/*
 * A game scene that opens on the given layer and adds nothing else.
 */
package com.zenlerix.framework.scene;

import com.zenlerix.framework.layers.BaseLayer;

public class HomeScene extends GameScene {
	public HomeScene(BaseLayer layer) {
		super(layer);
	}
}
