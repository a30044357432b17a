/*
 * Robolectric tests of the game's settings, run against the same default shared preferences the
 * app reads. One test checks the grid-size ladder and the per-size round and best-time counters
 * directly on Settings. The others drive the real activities through AppDriver: the first changes
 * the dictionary on the settings screen and checks the summary, the tracker log and the words of a
 * new puzzle. The last writes preferences behind a running game and checks that they apply after a
 * pause and resume.
 */
package com.alrevex.wordsearch.settings;

import android.graphics.drawable.ColorDrawable;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alrevex.wordsearch.AppDriver;
import com.alrevex.wordsearch.R;
import com.alrevex.wordsearch.presentation.custom.LetterBoard;
import com.alrevex.wordsearch.presentation.streak.StreakItem;
import com.alrevex.wordsearch.presentation.ui.activity.GamePlayActivity;
import com.alrevex.wordsearch.presentation.ui.activity.MainMenuActivity;
import com.alrevex.wordsearch.presentation.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import static com.alrevex.wordsearch.AppDriver.app;
import static com.alrevex.wordsearch.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Keys of the preferences that the settings screen must hold.
     */
    private static final int[] PREFERENCES = {R.string.pref_dict, R.string.pref_fullscreen, R.string.pref_grid_line,
            R.string.pref_snap_to_grid, R.string.pref_grayscale, R.string.pref_reverse_matching,
            R.string.pref_auto_scale, R.string.pref_remove_won};

    @Test
    public void eachSizeOpensTheNextAfterItsRoundsAndTheLargestHasNone() {
        Settings settings = new Settings(app(), PreferenceManager.getDefaultSharedPreferences(app()));
        int[] sizes = app().getResources().getIntArray(R.array.game_round_dimension_values);
        // Stops one short of the end so sizes[i + 1] stays in range; each size but the largest
        // must open the next after five rounds.
        for (int i = 0; i + 1 < sizes.length; i++) {
            assertEquals(sizes[i + 1], settings.getNextGridSize(sizes[i]));
            assertEquals(5, settings.getRoundsToOpen(sizes[i]));
        }
        int largest = sizes[sizes.length - 1];
        // The largest size maps to itself and needs no rounds, so there is nothing further to
        // unlock.
        assertEquals(largest, settings.getNextGridSize(largest));
        assertEquals(0, settings.getRoundsToOpen(largest));

        // Rounds and best times are kept per size.
        settings.setRoundNum(8, 3);
        settings.setBestTime(8, 42);
        // Size 5 was never written, so both of its reads must fall back to 0.
        assertEquals(0, settings.getRoundNum(5));
        assertEquals(0, settings.getBestTime(5));
        assertEquals(3, settings.getRoundNum(8));
        assertEquals(42, settings.getBestTime(8));
    }

    @Test
    public void theChosenDictionaryIsShownTrackedAndUsedForNewPuzzles() throws Exception {
        ActivityController<MainMenuActivity> menu = AppDriver.startMainMenu();
        menu.get().findViewById(R.id.settings_button).performClick();
        PreferenceActivity screen = AppDriver.next(SettingsActivity.class).get();
        for (int key : PREFERENCES)
            assertNotNull(screen.findPreference(screen.getString(key)));

        ListPreference dictionary = (ListPreference) screen.findPreference(screen.getString(R.string.pref_dict));
        assertEquals("Easy", dictionary.getSummary());
        // As the list's dialog does when the player picks an entry.
        if (dictionary.getOnPreferenceChangeListener().onPreferenceChange(dictionary, "hard"))
            dictionary.setValue("hard");
        assertEquals("Hard", dictionary.getSummary());
        // The Tracker stub logs each hit as its map's text under the tag "Tracker", so the first
        // such entry must carry the dictionary change.
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("setting dict:hard"));

        // The puzzle below must use the hard list, so the menu has to pick up the change across
        // this pause and resume.
        menu.pause().resume();
        GamePlayActivity game = AppDriver.newPuzzle(menu.get(), R.id.new_game_btn1).get();
        List<String> hardWords = new ArrayList<>();
        // The asset holds one word per line; every line is kept as a word.
        BufferedReader reader = new BufferedReader(new InputStreamReader(app().getAssets().open("dict/DICT2_hard.txt")));
        for (String line; (line = reader.readLine()) != null; )
            hardWords.add(line);
        // The word's text is the failure message, so a failing run names the word that is not in
        // the hard list.
        for (StreakItem word : AppDriver.words(game))
            assertTrue(word.getText(), hardWords.contains(word.getText()));
    }

    @Test
    public void aChangedSettingReachesTheGameWhenItResumes() throws Exception {
        ActivityController<GamePlayActivity> controller =
                AppDriver.newPuzzle(AppDriver.startMainMenu().get(), R.id.new_game_btn1);
        GamePlayActivity game = controller.get();
        // apply() updates the in-memory preferences at once, so the resume below already sees both
        // values.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putBoolean(app().getString(R.string.pref_grayscale), true)
                .putBoolean(app().getString(R.string.pref_grid_line), false).apply();
        // The running game must pick up both changes when it resumes.
        controller.pause().resume();

        LetterBoard board = game.findViewById(R.id.letter_board);
        // With grid lines off, the grid-line layer is hidden but keeps its place in the layout.
        assertEquals(View.INVISIBLE, board.getGridLineBackground().getVisibility());
        StreakItem first = AppDriver.words(game).get(0);
        AppDriver.drag(game, 5, first.getWord(), false);
        // Waits until the drag has solved the word, since the label colour is only checked on a
        // solved word.
        await(first::isSolved);
        View label = ((ViewGroup) game.findViewById(R.id.flow_layout)).getChildAt(0);
        // With grayscale on, the first word's label in the flow layout gets the gray colour
        // resource as its background.
        assertEquals(ContextCompat.getColor(app(), R.color.gray), ((ColorDrawable) label.getBackground()).getColor());
    }
}
