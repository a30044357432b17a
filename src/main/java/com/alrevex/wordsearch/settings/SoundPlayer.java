package com.alrevex.wordsearch.settings;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.alrevex.wordsearch.R;

/**
 * Plays the game's short sounds: 0 a found word, 1 a wrong word, 2 a win.
 */
@SuppressWarnings("deprecation")
public class SoundPlayer {
    private SoundPool soundPool;
    private int[] soundIds;

    /**
     * Loads the sounds anew, releasing any loaded before.
     */
    public void loadSounds(Context context) {
        release();
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        soundIds = new int[]{
                soundPool.load(context, R.raw.found, 1),
                soundPool.load(context, R.raw.wrong, 1),
                soundPool.load(context, R.raw.win, 1)};
    }

    public void playSound(int sound) {
        soundPool.play(soundIds[sound], 1f, 1f, 1, 0, 1f);
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
