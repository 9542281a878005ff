package com.zenlerix.framework.sprtite.extend;

import com.wiyun.engine.nodes.Director;

/**
 * Pauses and resumes the engine's action clock with the activity.
 */
public class DynamicSpriteFactory {
	/**
	 * One shared instance; pasue and resume act on the whole Director, not on single sprites.
	 */
	private static final DynamicSpriteFactory instance = new DynamicSpriteFactory();

	private DynamicSpriteFactory() {
	}

	public static DynamicSpriteFactory getInstance() {
		return instance;
	}

	public void pasue() {
		Director.getInstance().pause();
	}

	public void resume() {
		Director.getInstance().resume();
	}
}
