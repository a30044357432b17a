package com.alrevex.wordsearch.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrevex.wordsearch.R;

/**
 * The game's settings and per-size records, kept in the app's SharedPreferences. The keys of the
 * settings the player changes are the ones prefs_main uses.
 */
public class Settings {
    private static final String KEY_MYSTERY = "mystery";
    private static final String KEY_SAVE_GAME_DATA_COUNT = "save_game_data_count";
    private static final String KEY_ROUND_NUM = "round_num_";
    private static final String KEY_BEST_TIME = "best_time_";
    private static final String DEFAULT_DICTIONARY = "easy";
    /**
     * Rounds to win at one size before the next size opens.
     */
    private static final int ROUNDS_TO_OPEN = 5;

    private final Context context;
    private final SharedPreferences preferences;
    /**
     * The grid sizes from smallest to largest, as game_round_dimension_values gives them.
     */
    private final int[] gridSizes;

    public Settings(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.gridSizes = context.getResources().getIntArray(R.array.game_round_dimension_values);
    }

    public boolean isFullscreen() {
        return getBoolean(R.string.pref_fullscreen, false);
    }

    public boolean isShowGridLine() {
        return getBoolean(R.string.pref_grid_line, true);
    }

    public boolean isSnapToGrid() {
        return getBoolean(R.string.pref_snap_to_grid, true);
    }

    public boolean isGrayscale() {
        return getBoolean(R.string.pref_grayscale, false);
    }

    public boolean isReverseMatching() {
        return getBoolean(R.string.pref_reverse_matching, true);
    }

    public boolean isAutoScaleGrid() {
        return getBoolean(R.string.pref_auto_scale, true);
    }

    /**
     * Whether a won puzzle is removed from the saved ones.
     */
    public boolean isRemoveWon() {
        return getBoolean(R.string.pref_remove_won, false);
    }

    public boolean isMystery() {
        return preferences.getBoolean(KEY_MYSTERY, false);
    }

    public void setMystery(boolean mystery) {
        preferences.edit().putBoolean(KEY_MYSTERY, mystery).apply();
    }

    /**
     * A value of game_dict_val.
     */
    public String getDictionary() {
        return preferences.getString(context.getString(R.string.pref_dict), DEFAULT_DICTIONARY);
    }

    public void setDictionary(String dictionary) {
        preferences.edit().putString(context.getString(R.string.pref_dict), dictionary).apply();
    }

    /**
     * The number in the next new puzzle's name; it starts at 1.
     */
    public int getSaveGameDataCount() {
        return preferences.getInt(KEY_SAVE_GAME_DATA_COUNT, 1);
    }

    public void incrementSaveGameDataCount() {
        preferences.edit().putInt(KEY_SAVE_GAME_DATA_COUNT, getSaveGameDataCount() + 1).apply();
    }

    public void resetSaveGameDataCount() {
        preferences.edit().remove(KEY_SAVE_GAME_DATA_COUNT).apply();
    }

    /**
     * Rounds won at this grid size.
     */
    public int getRoundNum(int gridSize) {
        return preferences.getInt(KEY_ROUND_NUM + gridSize, 0);
    }

    public void setRoundNum(int gridSize, int roundNum) {
        preferences.edit().putInt(KEY_ROUND_NUM + gridSize, roundNum).apply();
    }

    /**
     * Best time in seconds at this grid size; 0 when none is recorded.
     */
    public int getBestTime(int gridSize) {
        return preferences.getInt(KEY_BEST_TIME + gridSize, 0);
    }

    public void setBestTime(int gridSize, int seconds) {
        preferences.edit().putInt(KEY_BEST_TIME + gridSize, seconds).apply();
    }

    /**
     * Rounds to win at this size before the next size opens; 0 for the largest size.
     */
    public int getRoundsToOpen(int gridSize) {
        return getNextGridSize(gridSize) != gridSize ? ROUNDS_TO_OPEN : 0;
    }

    /**
     * The size that opens after this one; the largest size gives itself.
     */
    public int getNextGridSize(int gridSize) {
        for (int i = 0; i + 1 < gridSizes.length; i++) {
            if (gridSizes[i] == gridSize)
                return gridSizes[i + 1];
        }
        return gridSize;
    }

    private boolean getBoolean(int keyId, boolean defaultValue) {
        return preferences.getBoolean(context.getString(keyId), defaultValue);
    }
}
