package com.zenlerix.framework.layers;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Sprite;

/**
 * The making screen: a background, the steps one after another, and the next button that ends
 * the current step and shows the next one.
 */
public abstract class BaseOperateLayer extends BaseLayer {
	protected String btnPath, bgPath;
	protected float btnX, btnY;
	protected Button btn_next;
	private StepLayer currentStep, nextStep;

	public BaseOperateLayer() {
		// Runs before the paths and the button position are read below, and before the subclass's
		// own constructor and field initializers.
		initNecessaryInfo();
		Sprite bg = Sprite.make(mTextureManagerUtil.createTexture(bgPath, null));
		bg.setAnchor(0, 0);
		bg.setPosition(0, 0);
		// Below the steps at z 1 and the next button at z 10.
		addChild(bg, -1);
		btn_next = Button.make(Sprite.make(mTextureManagerUtil.createTexture(btnPath, null)), null, null, null, this,
				"btnClick");
		btn_next.setPosition(btnX, btnY);
		// Hidden until a step calls OperateEnd.
		btn_next.setVisible(false);
		addChild(btn_next, 10);
	}

	public abstract void initNecessaryInfo();

	public abstract void completeAllStep();

	public Button getBtn_next() {
		return btn_next;
	}

	public void doFirstStep(StepLayer step) {
		// Added without a resume; the step is resumed through this layer's resume.
		currentStep = step;
		addChild(step, 1);
	}

	void setNextStep(StepLayer step) {
		nextStep = step;
	}

	/** Ends the current step and shows the next one; with none, all steps are complete. */
	public void btnClick() {
		if (nextStep == null) {
			completeAllStep();
			return;
		}
		currentStep.End();
		currentStep.removeFromParent();
		currentStep = nextStep;
		// Cleared so that a later tap with no new next step completes all steps.
		nextStep = null;
		addChild(currentStep, 1);
		currentStep.resume(false);
		btn_next.setVisible(false);
	}

	@Override
	public void resume(boolean isFromActivity) {
		super.resume(isFromActivity);
		// doFirstStep must have run before the first resume or pause.
		currentStep.resume(isFromActivity);
	}

	@Override
	public void pause() {
		super.pause();
		currentStep.pause();
	}
}
