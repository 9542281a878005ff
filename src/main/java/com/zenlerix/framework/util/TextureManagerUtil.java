package com.zenlerix.framework.util;

import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;

/**
 * Makes textures from the assets and keeps them in the caller's cache list until recycled.
 */
public class TextureManagerUtil {
	private static final TextureManagerUtil instance = new TextureManagerUtil();

	private TextureManagerUtil() {
	}

	public static TextureManagerUtil getInstance() {
		return instance;
	}

	/**
	 * A null cacheList makes the texture without keeping track of it.
	 */
	public Texture2D createTexture(String path, ArrayList<Texture2D> cacheList) {
		Texture2D texture = Texture2D.make(path);
		if (cacheList != null) {
			cacheList.add(texture);
		}
		return texture;
	}

	/**
	 * The engine's textures hold no graphics memory of their own, so recycling only forgets them
	 * when asked to clear the list.
	 */
	public void recycle(ArrayList<Texture2D> list, boolean clear) {
		// A null list, or clear set to false, leaves everything as it is.
		if (list != null && clear) {
			list.clear();
		}
	}
}
