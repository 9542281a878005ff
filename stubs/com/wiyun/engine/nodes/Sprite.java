// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

/** A node showing a texture; its content size follows the texture. */
public class Sprite extends Node {
	private Texture2D texture;

	public Sprite(Texture2D texture) { setTexture(texture); }
	public static Sprite make(Texture2D texture) { return new Sprite(texture); }
	public static Sprite from_3(int pointer) { return (Sprite) Node.from(pointer); }

	public void setTexture(Texture2D texture) {
		this.texture = texture;
		if (texture != null)
			setContentSize(texture.getWidth(), texture.getHeight());
	}

	public Texture2D getTexture() { return texture; }
}
