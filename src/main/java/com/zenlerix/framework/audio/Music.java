/*
 * Wraps one prepared MediaPlayer and records in paused whether pause was the last of play and
 * pause; after dispose clears the player, every method returns early.
 */
package com.zenlerix.framework.audio;

import android.media.MediaPlayer;

/**
 * A piece of music on its own prepared MediaPlayer; after dispose() every call does nothing.
 */
public class Music {
	private MediaPlayer player;
	private boolean paused;

	Music(MediaPlayer player) {
		this.player = player;
	}

	public void play() {
		if (player == null) {
			return;
		}
		player.start();
		paused = false;
	}

	public void pause() {
		if (player == null) {
			return;
		}
		player.pause();
		paused = true;
	}

	public boolean isPlaying() {
		return player != null && player.isPlaying();
	}

	public boolean isPause() {
		return player != null && paused;
	}

	public void setVolume(float volume) {
		if (player == null) {
			return;
		}
		player.setVolume(volume, volume);
	}

	public void setLooping(boolean looping) {
		if (player != null) {
			player.setLooping(looping);
		}
	}

	public void dispose() {
		if (player == null) {
			return;
		}
		player.release();
		// Clearing the player is what makes later calls return early, so a second dispose does
		// nothing.
		player = null;
		paused = false;
	}
}
