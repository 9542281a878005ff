/*
 * Creates Sound and Music objects from asset files. All sounds of one Audio share a SoundPool made
 * on first use, while each Music gets its own MediaPlayer, prepared before it is handed out. Every
 * load failure is rethrown unchecked with the asset path.
 */
package com.zenlerix.framework.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;

/**
 * Loads sounds (one SoundPool per Audio) and music (one MediaPlayer each) from the assets.
 */
public class Audio {
	private final Context context;
	private SoundPool soundPool;

	public Audio(Context context) {
		this.context = context;
	}

	@SuppressWarnings("deprecation")
	public Sound newSound(String assetPath) {
		if (soundPool == null) {
			// Allows up to 20 streams at once; it is created on the first newSound.
			soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		}
		try (AssetFileDescriptor afd = openFd(assetPath)) {
			return new Sound(soundPool, soundPool.load(afd, 1));
		} catch (IOException e) {
			throw new RuntimeException("cannot load sound: " + assetPath, e);
		}
	}

	public Music newMusic(String assetPath) {
		MediaPlayer player = new MediaPlayer();
		try (AssetFileDescriptor afd = openFd(assetPath)) {
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			player.prepare();
		} catch (IOException e) {
			// Releases the half-built player before rethrowing, so a failed load does not hold a
			// MediaPlayer.
			player.release();
			throw new RuntimeException("cannot load music: " + assetPath, e);
		}
		return new Music(player);
	}

	private AssetFileDescriptor openFd(String assetPath) {
		try {
			return context.getAssets().openFd(assetPath);
		} catch (IOException e) {
			throw new RuntimeException("no asset: " + assetPath, e);
		}
	}
}
