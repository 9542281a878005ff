package com.zenlerix.framework.layers;

import android.content.Context;

import com.zenlerix.framework.app.base.BaseActivity;
import com.zenlerix.framework.audio.Audio;
import com.zenlerix.framework.scene.GameScene;
import com.zenlerix.framework.util.TextureManagerUtil;
import com.zenlerix.framework.widget.MKDialogFactory;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen layer of the game with the activity's context, its audio, the texture helper and
 * the dialog buttons of MKDialogFactory.
 */
public class BaseLayer extends ColorLayer {
	protected Context context;
	protected Audio mAudio;
	protected TextureManagerUtil mTextureManagerUtil;
	protected Label labelOk, labelCancel;
	protected Button btnOk, btnCancel, btnYes;
	protected GameScene gameScene;

	/**
	 * Fully transparent, so the layer itself draws nothing over the layers below.
	 */
	public BaseLayer() {
		this(new WYColor4B(0, 0, 0, 0));
	}

	public BaseLayer(WYColor4B color) {
		super(color);
		// Taken from the Director, so the Director must hold its context before any layer is made.
		context = Director.getInstance().getContext();
		mAudio = new Audio(context);
		mTextureManagerUtil = TextureManagerUtil.getInstance();
		labelOk = Label.make(" ");
		labelCancel = Label.make(" ");
		MKDialogFactory factory = MKDialogFactory.getInstance();
		// The three dialog buttons are made once per layer and reused by every dialog the layer
		// opens.
		btnOk = dialogButton(factory.btnPath);
		btnCancel = dialogButton(factory.bntCanclePath);
		btnYes = dialogButton(factory.btnOkPath);
	}

	private static Button dialogButton(String path) {
		// No selector here: the dialog that takes the button sets what a tap does.
		return Button.make(Sprite.make(Texture2D.make(path)), null, null, null);
	}

	/** The layers among node's children. */
	public static List<BaseLayer> layersOf(Node node) {
		// Direct children only, in the order of getChildren; the list is empty when there are
		// none.
		List<BaseLayer> layers = new ArrayList<BaseLayer>();
		for (Node child : node.getChildren()) {
			if (child instanceof BaseLayer) {
				layers.add((BaseLayer) child);
			}
		}
		return layers;
	}

	public void setGameScene(GameScene gameScene) {
		this.gameScene = gameScene;
	}

	public void resume(boolean isFromActivity) {
	}

	public void pause() {
	}

	/** @return true when the layer used the back key */
	public boolean onBack() {
		return false;
	}

	public void onReAdd() {
	}

	/** Releases what the layer made, and what its child layers made. */
	protected void destory() {
		// Each child layer in turn releases its own child layers, so the whole tree below is
		// reached.
		for (BaseLayer layer : layersOf(this)) {
			layer.destory();
		}
	}

	/** Takes the layer off its parent and releases what it made. */
	public void removeFromParent() {
		// Detached with the engine's cleanup flag before its layers are released.
		getParent().removeChild(this, true);
		destory();
	}

	public float DP(float dp) {
		// For example, 10 dp at density 2.0 gives 20 pixels.
		return dp * context.getResources().getDisplayMetrics().density;
	}

	/** A yes/no dialog; the yes of type 1 (restart) leaves the game for the home scene. */
	public Dialog getDialog(String title, String content, int type) {
		Dialog d = MKDialogFactory.getInstance().createDialog(title, content);
		// Only type 1 gets an action on yes; for other types yes and cancel run nothing.
		d.addTwoColumnsButton(btnOk, labelOk, type == 1 ? new TargetSelector(this, "backHome", null) : null,
				btnCancel, labelCancel, null);
		return d;
	}

	/** Leaves the running scene and releases its layers. */
	public void backHome() {
		// Read before popScene, since after it the running scene is another one.
		Node scene = Director.getInstance().getRunningScene();
		BaseActivity.popScene();
		for (BaseLayer layer : layersOf(scene)) {
			layer.destory();
		}
	}
}
