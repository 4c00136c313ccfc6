/*
 * Loads sound effects and music from internal files under SOUND_PATH and MUSIC_PATH. Array indexes
 * match the name arrays passed to init, and playSound plays by that index. init must run before
 * playSound.
 */
package com.kbz.Sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.belreno.pak.PAK_ASSETS;

public class GameSound implements PAK_ASSETS {
	private Sound[] sounds;
	private Music[] music;

	/**
	 * 加载音效和音乐
	 */
	public void init(String[] soundNames, String[] musicNames) {
		sounds = new Sound[soundNames.length];
		for (int i = 0; i < soundNames.length; i++) {
			// Sounds are loaded fully into memory; music is opened as a stream.
			sounds[i] = Gdx.audio.newSound(Gdx.files.internal(SOUND_PATH + soundNames[i]));
		}
		music = new Music[musicNames.length];
		for (int i = 0; i < musicNames.length; i++) {
			music[i] = Gdx.audio.newMusic(Gdx.files.internal(MUSIC_PATH + musicNames[i]));
		}
	}

	public void playSound(int index) {
		sounds[index].play();
	}
}
