package com.zenlerix.framework.layers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;

import com.zenlerix.framework.R;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The eating screen: the decorated food, bitten where it is touched, and the back, email, album,
 * favorite and home buttons.
 */
public abstract class BaseEatLayer extends BaseLayer {
	protected float[] btnsX, btnsY;
	protected String[] texturePaths;
	protected Layer eatSpriteLayer;
	/** the email button */
	protected Button share;
	protected Bitmap screenShotBitmap;
	private final Sprite eatSprite;
	private final Texture2D eatShape;
	private final Node oldParent;
	private final int oldZ;

	public BaseEatLayer(Sprite eatSprite, Texture2D eatShape) {
		// Must fill btnsX, btnsY and texturePaths with at least 5 entries each, because the button
		// loop below reads them.
		initNecessaryInfo();
		this.eatSprite = eatSprite;
		this.eatShape = eatShape;
		// The parent and z-order are remembered so preLayer() can put the food back where it was.
		oldParent = eatSprite.getParent();
		oldZ = eatSprite.getZOrder();
		// Detached without cleanup, since the same sprite is added back in preLayer().
		oldParent.removeChild(eatSprite, false);
		eatSprite.setEnabled(false);
		eatSpriteLayer = new Layer();
		eatSpriteLayer.addChild(eatSprite, 0);
		addChild(eatSpriteLayer, 3);
		String[] methods = { "preLayer", "onShareClick", "saveToAlbum", "saveToFavorite", "startNewOne" };
		for (int i = 0; i < methods.length; i++) {
			Button b = Button.make(Sprite.make(mTextureManagerUtil.createTexture(texturePaths[i], null)), null, null,
					null, this, methods[i]);
			b.setAnchor(0, 0);
			b.setPosition(btnsX[i], btnsY[i]);
			addChild(b, 10);
			// Index 1 is the email button.
			if (i == 1) {
				share = b;
			}
		}
	}

	/** Sets btnsX, btnsY and texturePaths (back, email, album, favorites, home) and the labels. */
	public abstract void initNecessaryInfo();

	public abstract void onShareClick();

	/** operateType 2: saved to the album, 3: saved to the favorites. */
	public abstract void completeOperate(int operateType, boolean isSuccess);

	public abstract void startNewOne();

	/** Gives the food back to the decoration screen. */
	public void preLayer() {
		// Reverses the constructor's moves, then hands control to the scene.
		eatSpriteLayer.removeChild(eatSprite, false);
		eatSprite.setEnabled(true);
		oldParent.addChild(eatSprite, oldZ);
		gameScene.preLayer();
	}

	public void screenShot() {
		screenShotBitmap = Director.getInstance().makeScreenshot();
	}

	public void saveToAlbum() {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		File file = saveScreenShot(dir, context.getPackageName() + "_");
		if (file != null) {
			// Scanned so the gallery lists the new picture.
			MediaScannerConnection.scanFile(context, new String[] { file.getPath() }, null, null);
		}
		completeOperate(2, file != null);
	}

	public void saveToFavorite() {
		completeOperate(3, saveScreenShot(new File(context.getFilesDir(), "favorite"), "") != null);
	}

	/** Saves a new screenshot as a PNG in dir; null when it could not be saved. */
	private File saveScreenShot(File dir, String prefix) {
		screenShot();
		if (!dir.isDirectory() && !dir.mkdirs()) {
			return null;
		}
		// The name is the current time in ms. While that file exists the number goes up by 1, so
		// T.png taken means T+1 is tried.
		long time = System.currentTimeMillis();
		File file;
		while ((file = new File(dir, prefix + time + ".png")).exists()) {
			time++;
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so 100 only fills the quality parameter. Returns null when
			// compressing fails or the write throws.
			return screenShotBitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file : null;
		} catch (IOException e) {
			return null;
		}
	}

	/** Offers the screenshot to the apps that send pictures. */
	public void sharePicture(String subject, String text) {
		// If saving fails the intent still goes out, with the subject and text but no picture.
		File file = saveScreenShot(context.getExternalCacheDir(), "share_");
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		if (file != null) {
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		}
		context.startActivity(Intent.createChooser(intent, context.getString(R.string.email_chooser)));
	}

	/** A touch on the food takes a bite there; the food is disabled, so its sprites don't move meanwhile. */
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		for (Node food : eatSprite.getChildren()) {
			if (food.isVisible() && food.hitTest(event.getX(), event.getY())) {
				Sprite bite = Sprite.make(eatShape);
				// The touch is converted to the layer's space, and the bite goes above the food at
				// z 10.
				WYPoint p = eatSpriteLayer.convertToNodeSpace(event.getX(), event.getY());
				bite.setPosition(p.x, p.y);
				eatSpriteLayer.addChild(bite, 10);
				// The first visible child hit takes the touch, so one touch makes at most one
				// bite.
				return true;
			}
		}
		return false;
	}
}
