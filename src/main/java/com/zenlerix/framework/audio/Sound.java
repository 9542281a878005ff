package com.zenlerix.framework.audio;

import android.media.SoundPool;

/**
 * A short sound loaded into its Audio's SoundPool.
 */
public class Sound {
	private final SoundPool pool;
	private final int soundId;

	Sound(SoundPool pool, int soundId) {
		this.pool = pool;
		this.soundId = soundId;
	}

	public void play(float volume) {
		// Same volume on both channels, priority 1, no loop, normal rate.
		pool.play(soundId, volume, volume, 1, 0, 1f);
	}

	public void dispose() {
		pool.unload(soundId);
	}
}
