// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.nodes;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.wiyun.engine.types.WYColor3B;

import java.io.File;
import java.io.IOException;

/** Text node; content size is estimated as text length * size * 0.5 by size, width capped by lineWidth. */
public class Label extends Node {
	private static final float DEFAULT_SIZE = 24;
	private String text;
	private final float size, lineWidth;

	protected Label(String text, float size, float lineWidth) {
		this.size = size;
		this.lineWidth = lineWidth;
		setText(text);
	}

	public static Label make(String text) { return new Label(text, DEFAULT_SIZE, 0); }

	/**
	 * Font, smoothing and align are ignored here, unlike the engine.
	 */
	public static Label make(String text, float size, String font, boolean smooth, float lineWidth, int align) {
		return new Label(text, size, lineWidth);
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
		float w = this.text.length() * size * 0.5f;
		setContentSize(lineWidth > 0 ? Math.min(w, lineWidth) : w, size);
	}

	public String getText() { return text; }
	/**
	 * Ignored here; the engine tints the text.
	 */
	public void setColor(WYColor3B color) {}

	/** Loads the typeface so that a missing font fails here; nothing is drawn with it. */
	public void setFontPath(String path, boolean isFile) {
		if (isFile) {
			if (path == null || !new File(path).isFile())
				throw new IllegalArgumentException("no font file: " + path);
			Typeface.createFromFile(path);
			return;
		}
		if (path == null)
			throw new IllegalArgumentException("no font asset: null");
		AssetManager assets = Director.getInstance().getContext().getAssets();
		try {
			assets.open(path).close();
		} catch (IOException e) {
			throw new IllegalArgumentException("no font asset: " + path, e);
		}
		Typeface.createFromAsset(assets, path);
	}
}
