// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor4B;

/** The colour is accepted but nothing is drawn. */
public class ColorLayer extends Layer {
	public ColorLayer(WYColor4B color) {}
}
