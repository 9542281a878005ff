/*
 * Runs the grilling step: it takes over the fork sprite and its kabobs from the caller, places it
 * over a grill image, and plays a cooking animation on each kabob. Setup happens on the first
 * resume, not in the constructor. pause and resume suspend and restart the looping-free bake
 * music. When a kabob animation finishes, rotateEnd hands the fork to a new DecorationLayer. End
 * frees the step's textures and music.
 */
package com.zalranex.android_make_stickfoodkf.step;

import com.zalranex.android_make_stickfoodkf.HomeActivity;
import com.zalranex.android_make_stickfoodkf.layer.DecorationLayer;
import com.zenlerix.framework.audio.Music;
import com.zenlerix.framework.audio.Sound;
import com.zenlerix.framework.layers.BaseOperateLayer;
import com.zenlerix.framework.layers.StepLayer;
import com.zenlerix.framework.sprtite.extend.MKSprite;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;

public class Step2 extends StepLayer {

	private Texture2D grillTex;
	private Music bakeMusic;
	private ArrayList<Texture2D> cacheList = new ArrayList<Texture2D>();
	private String imagePath = "images/other/";
	private String kabobPath = "images/kabob/kabob";

	private DecorationLayer layer;
	/**
	 * Set to false on the first resume so init runs once; later resumes only restart paused music.
	 */
	private boolean isFirst = true;
	private MKSprite forkSprite;
	private int[] foodIndex;
	private int foodCount;

	public Step2(BaseOperateLayer operateParent, int[] foodIndex,
			MKSprite forkSprite, int foodCount) {
		super(operateParent);
		this.forkSprite = forkSprite;
		this.foodIndex = foodIndex;
		this.foodCount = foodCount;
	}

	@Override
	public void resume(boolean isFromActivity) {
		super.resume(isFromActivity);
		if (isFirst) {
			isFirst = false;
			init();
		}
		// Only music left paused by pause() is restarted here; music that never started or already
		// finished is left alone.
		if (bakeMusic != null && bakeMusic.isPause()) {
			bakeMusic.play();
		}

	}

	@Override
	public void pause() {
		super.pause();
		if (bakeMusic != null && bakeMusic.isPlaying()) {
			bakeMusic.pause();
		}
	}

	@Override
	protected void destory() {
		super.destory();

		if (bakeMusic != null) {
			bakeMusic.dispose();
		}
	}

	private Sound nextSound;

	private void init() {
		nextSound = mAudio.newSound("sounds/next.mp3");
		bakeMusic = mAudio.newMusic("sounds/bake.mp3");
		// The fork is moved off its previous parent and added here at z-order 2, so it draws above
		// the grill sprite added at z-order 0.
		forkSprite.getParent().removeChild(forkSprite, false);
		forkSprite.setAnchor(0.5f, 0.5f);
		forkSprite.setPosition(240f, 250f);
		addChild(forkSprite, 2);

		// Every texture made in this step is recorded in cacheList so that End can recycle them
		// together.
		grillTex = mTextureManagerUtil.createTexture(imagePath + "grill3.png", cacheList);
		addSprite(grillTex, 240f, 300f, 0, 0);
		for (int i = 0; i < foodCount; i++) {
			// For example, foodIndex[i] = 4 gives "images/kabob/kabob4/kabob4", which then takes
			// the suffixes _0.png to _3.png.
			String path = kabobPath + foodIndex[i] + "/kabob" + foodIndex[i];
			// Frames 0, 1 and 2 play twice, then frame 3, so each kabob comes to rest on its _3
			// image.
			Animate action = Animate.make(new Animation(0, 1.3f,
					mTextureManagerUtil.createTexture(path + "_0.png", cacheList),
					mTextureManagerUtil.createTexture(path + "_1.png", cacheList),
					mTextureManagerUtil.createTexture(path + "_2.png", cacheList),
					mTextureManagerUtil.createTexture(path + "_0.png", cacheList),
					mTextureManagerUtil.createTexture(path + "_1.png", cacheList),
					mTextureManagerUtil.createTexture(path + "_2.png", cacheList),
					mTextureManagerUtil.createTexture(path + "_3.png", cacheList)),
					true);
			CallFunc callFunc = CallFunc.make(this, "rotateEnd");
			Sequence sq = Sequence.make(action, callFunc);
			// Child i of the fork is paired with foodIndex[i], so the fork needs at least
			// foodCount children in that order.
			Node kabob = forkSprite.getChild(i);
			kabob.setEnabled(false);
			kabob.runAction(sq);
		}

		/**
		 * 播放背景音乐
		 */
		HomeActivity.playMusic(bakeMusic, false, HomeActivity.soundVoice);
	}

	/**
	 * 转圈结束后进行操作
	 */
	public void rotateEnd() {
		// rotateEnd fires once per kabob sequence, but the null check lets only the first
		// completion create the decoration layer and hand off to it.
		if (layer == null) {
			layer = new DecorationLayer(forkSprite);
			this.OperateEndToDecoration(layer);
		}
	}

	@Override
	public void End() {
		mTextureManagerUtil.recycle(cacheList, false);

		HomeActivity.playSound(nextSound, HomeActivity.soundVoice);
		if (bakeMusic != null) {
			bakeMusic.dispose();
		}

	}

	private void addSprite(Texture2D tex, float x, float y, int tag, int zIndex) {
		MKSprite sprite = new MKSprite(tex);
		addChild(sprite, zIndex);
		sprite.setTag(tag);
		sprite.setPosition(x, y);
		sprite.setOnMKSpriteTouchListener(this);
	}
}
