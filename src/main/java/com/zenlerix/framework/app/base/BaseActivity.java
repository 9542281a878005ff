/*
 * Sets up the engine, in-app billing, the saved volumes and the looping background music when the
 * activity is created, then starts either a loading scene, whose tap button swaps in the home
 * scene, or the home scene at once. Subclasses must fill publicKey, showPackageNames and
 * stringArrayClass in initNecessaryInfo, and homeScene in createHomeScene, because each is read
 * right after its call returns. Pause and resume drive the music and every BaseLayer in the
 * running scene. The back key goes down the running scene's node tree, and the exit dialog opens
 * when no layer takes it.
 */
package com.zenlerix.framework.app.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.zenlerix.framework.R;
import com.zenlerix.framework.app.iap.InAppBilling;
import com.zenlerix.framework.audio.Audio;
import com.zenlerix.framework.audio.Music;
import com.zenlerix.framework.audio.Sound;
import com.zenlerix.framework.layers.BaseLayer;
import com.zenlerix.framework.widget.MKDialogFactory;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's activity: hosts the engine view, sets up billing, voices and the background music,
 * then shows the loading page (or the home scene) and hands the back key to the running layers.
 */
public abstract class BaseActivity extends Activity {
	/**
	 * Static, so code that plays sounds can read them; each onCreate reloads them from the "voice"
	 * preferences and falls back to 1 when a key is missing.
	 */
	public static float soundVoice = 1f;
	public static float musicVoice = 1f;
	/**
	 * Static, so it outlives a single activity instance; onCreate disposes any earlier player
	 * before making a new one, which keeps two players from playing at once after the activity is
	 * recreated.
	 */
	public static Music bgMusic;
	protected Scene homeScene;
	protected Class<?> stringArrayClass;
	protected String[] showPackageNames;
	/**
	 * isInitLock turns true once the screen receiver is registered; isLock is true after the
	 * screen goes off and false again after the user unlocks.
	 */
	protected boolean isInitLock = false;
	protected boolean isLock = false;
	private String publicKey;
	private int platformCode;

	public abstract void initNecessaryInfo();

	public abstract void createHomeScene();

	protected abstract void init_RateUs();

	public abstract void doRestore();

	public abstract int getPlatformCode();

	public abstract boolean getDebugMode();

	public abstract boolean enableEvent();

	public abstract boolean enableAnalytics();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Director director = Director.getInstance();
		director.end();
		director.setContext(this);
		// Node positions in the layers use this design size, so with the defaults of 480 by 800,
		// BASE_WIDTH / 2f is the horizontal center, 240.
		director.setBaseSize(BaseApplication.BASE_WIDTH, BaseApplication.BASE_HEIGHT);
		setContentView(new WYGLSurfaceView(this));
		// Must run before billing setup, which reads publicKey (set through registerPublicKey),
		// showPackageNames and stringArrayClass straight away.
		initNecessaryInfo();
		InAppBilling.getInstance().setup(this, publicKey, showPackageNames, stringArrayClass);
		SharedPreferences voice = getSharedPreferences("voice", Context.MODE_PRIVATE);
		soundVoice = voice.getFloat("soundVoice", 1f);
		musicVoice = voice.getFloat("musicVoice", 1f);
		if (bgMusic != null) {
			bgMusic.dispose();
		}
		bgMusic = new Audio(this).newMusic(BaseApplication.BG);
		bgMusic.setLooping(true);
		// homeScene has to be set by this call, because both branches below and enterHome use it.
		createHomeScene();
		init_RateUs();
		if (BaseApplication.isLoadingPage) {
			director.runWithScene(makeLoadingScene());
		} else {
			director.runWithScene(homeScene);
		}
	}

	/** The loading picture with the tap button that enters the home scene. */
	private Scene makeLoadingScene() {
		Scene scene = Scene.make();
		Sprite bg = Sprite.make(Texture2D.make(BaseApplication.bgPath));
		bg.setPosition(BaseApplication.BASE_WIDTH / 2f, BaseApplication.BASE_HEIGHT / 2f);
		scene.addChild(bg, 0);
		// The button calls enterHome on this activity by its name, so that method must stay public
		// and keep its name.
		Button tap = Button.make(Sprite.make(Texture2D.make(BaseApplication.tapPath)), null, null, null, this,
				"enterHome");
		tap.setPosition(BaseApplication.BASE_WIDTH / 2f, BaseApplication.BASE_HEIGHT / 5f);
		scene.addChild(tap, 1);
		return scene;
	}

	public void enterHome() {
		// Replaces rather than pushes, so the loading scene is not kept under the home scene.
		Director.getInstance().replaceScene(homeScene);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (bgMusic != null) {
			bgMusic.setVolume(musicVoice);
			bgMusic.play();
		}
		// Resumes each BaseLayer of the running scene; runningLayers yields an empty list when no
		// scene is running.
		for (BaseLayer layer : runningLayers()) {
			layer.resume(true);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (bgMusic != null && bgMusic.isPlaying()) {
			bgMusic.pause();
		}
		for (BaseLayer layer : runningLayers()) {
			layer.pause();
		}
	}

	private List<BaseLayer> runningLayers() {
		Scene scene = Director.getInstance().getRunningScene();
		// With no running scene, the empty list makes the resume and pause loops do nothing.
		return scene == null ? new ArrayList<BaseLayer>() : BaseLayer.layersOf(scene);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		Scene scene = Director.getInstance().getRunningScene();
		// Back is always consumed: either a layer handles it or the exit dialog opens. Returning
		// true keeps the default back handling from running.
		if (scene == null || !offerBack(scene)) {
			showExitDialog();
		}
		return true;
	}

	/** Offers the back key to the layers under node, topmost first and child layers before their parent. */
	private boolean offerBack(Node node) {
		List<Node> children = node.getChildren();
		// Example: a scene with layers A then B, where B holds a layer C, is asked in the order C,
		// B, A; the first layer whose onBack returns true stops the walk.
		for (int i = children.size() - 1; i >= 0; i--) {
			if (offerBack(children.get(i))) {
				return true;
			}
		}
		return node instanceof BaseLayer && ((BaseLayer) node).onBack();
	}

	private void showExitDialog() {
		MKDialogFactory factory = MKDialogFactory.getInstance();
		Dialog d = factory.createDialog(getString(R.string.exit_title), getString(R.string.exit_message));
		// Only the first button gets a selector, which calls the activity's finish by name; the
		// second has none, so it never ends the activity.
		d.addTwoColumnsButton(Button.make(Sprite.make(Texture2D.make(factory.btnPath)), null, null, null),
				Label.make(" "), new TargetSelector(this, "finish", null),
				Button.make(Sprite.make(Texture2D.make(factory.bntCanclePath)), null, null, null),
				Label.make(" "), null);
		d.show(true);
	}

	public static void changeScene(Scene scene) {
		// Pushes onto the director's scene stack so that popScene can come back to the current
		// scene.
		Director.getInstance().pushScene(scene);
	}

	public static void popScene() {
		Director.getInstance().popScene();
	}

	public static void playSound(Sound sound, float volume) {
		// A null sound is skipped, so a sound that was never loaded plays nothing.
		if (sound != null) {
			sound.play(volume);
		}
	}

	public void registerPublicKey(String key) {
		publicKey = key;
	}

	public void setPlatformCode(int code) {
		// Only read by the debug log in initNewsBlast.
		platformCode = code;
	}

	/** The maker's cross-promotion is an outside service: it is only logged here. */
	public void initNewsBlast() {
		if (BaseApplication.DEBUG_INFO) {
			Log.d("BaseActivity", "news blast for platform " + platformCode);
		}
	}

	public void againDoNewBalst() {
		if (BaseApplication.DEBUG_INFO) {
			Log.d("BaseActivity", "news blast again");
		}
	}

	/** Analytics is an outside service: the session start is only logged here. */
	protected void onStartSession() {
		// Logs only when both the debug flag and the subclass's analytics switch are on.
		if (BaseApplication.DEBUG_INFO && enableAnalytics()) {
			Log.d("BaseActivity", "session started, platform " + getPlatformCode());
		}
	}

	public void initLockScreenReceiver() {
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		// ACTION_USER_PRESENT arrives after unlock and sets isLock back to false; any action other
		// than screen off counts as unlocked.
		filter.addAction(Intent.ACTION_USER_PRESENT);
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				isLock = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
			}
		}, filter);
		isInitLock = true;
	}
}
