// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.opengl;

import android.graphics.BitmapFactory;

import com.wiyun.engine.nodes.Director;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Only the image size is read (inJustDecodeBounds); no pixels are kept. */
public class Texture2D {
	private final String path;
	private final float width, height;

	/**
	 * Unlike WiEngine, whose texture is uploaded to OpenGL for drawing, this keeps only the size.
	 */
	private Texture2D(String path, InputStream in) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(in, null, o);
		if (o.outWidth <= 0 || o.outHeight <= 0)
			throw new IllegalArgumentException("not an image: " + path);
		this.path = path;
		width = o.outWidth;
		height = o.outHeight;
	}

	public static Texture2D make(String assetPath) {
		if (assetPath == null)
			throw new IllegalArgumentException("no asset: null");
		try (InputStream in = Director.getInstance().getContext().getAssets().open(assetPath)) {
			return new Texture2D(assetPath, in);
		} catch (IOException e) {
			throw new IllegalArgumentException("no asset: " + assetPath, e);
		}
	}

	public static Texture2D makeFile(String filePath) {
		if (filePath == null)
			throw new IllegalArgumentException("no file: null");
		try (InputStream in = new FileInputStream(filePath)) {
			return new Texture2D(filePath, in);
		} catch (IOException e) {
			throw new IllegalArgumentException("no file: " + filePath, e);
		}
	}

	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public String getPath() { return path; }
}
