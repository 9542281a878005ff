/*
 * A game scene that opens on the given layer and adds nothing else.
 */
package com.zenlerix.framework.scene;

import com.zenlerix.framework.layers.BaseLayer;

public class FavoriteScene extends GameScene {
	public FavoriteScene(BaseLayer layer) {
		super(layer);
	}
}
