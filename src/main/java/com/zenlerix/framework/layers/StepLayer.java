package com.zenlerix.framework.layers;

import android.view.MotionEvent;

import com.zenlerix.framework.sprtite.extend.MKSprite;

/** One step of the making screen, shown by its operate layer. */
public abstract class StepLayer extends BaseLayer implements MKSprite.OnMKSpriteTouchListener {
	protected BaseOperateLayer mOperateParent;

	public StepLayer(BaseOperateLayer operateParent) {
		mOperateParent = operateParent;
	}

	/** Called when the next button leaves this step. */
	public abstract void End();

	/** The step is done: next follows when the player taps the next button, which shows now. */
	public void OperateEnd(StepLayer next) {
		// next may be null; a tap on the next button then completes all steps.
		mOperateParent.setNextStep(next);
		mOperateParent.getBtn_next().setVisible(true);
	}

	/** next becomes the step that the next button opens. */
	public void replaceNextLayer(StepLayer next) {
		// Unlike OperateEnd, this leaves the next button as it is.
		mOperateParent.setNextStep(next);
	}

	/** Ends this step; the game scene shows the decoration layer in place of the operate layer. */
	public void OperateEndToDecoration(BaseDecorationLayer layer) {
		End();
		// The operate layer's game scene must already be set.
		layer.setGameScene(mOperateParent.gameScene);
		// With true, addLayer removes the scene's top layer, the operate layer, and releases it
		// with its steps.
		mOperateParent.gameScene.addLayer(layer, true);
	}

	@Override
	public void onClickDownSprite(MKSprite sprite, int tag, MotionEvent event) {
	}
}
