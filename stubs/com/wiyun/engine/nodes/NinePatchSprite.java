// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/** A sprite that may be stretched with setContentSize; the insets are accepted but nothing is drawn. */
public class NinePatchSprite extends Sprite {
	protected NinePatchSprite(Texture2D texture) { super(texture); }

	public static NinePatchSprite make(Texture2D texture, WYRect insets) {
		return new NinePatchSprite(texture);
	}
}
