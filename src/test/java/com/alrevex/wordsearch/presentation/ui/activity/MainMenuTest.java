/*
 * Tests the main menu's saved-game list, size locking and store link on a started app.
 * playNewPuzzle stops the menu, plays a 5x5 game until its first word is solved, backs out and
 * restarts the menu, which then shows the saved row. The tests resume, delete and clear those rows
 * and read their titles.
 */
package com.alrevex.wordsearch.presentation.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alrevex.wordsearch.AppDriver;
import com.alrevex.wordsearch.R;
import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.presentation.streak.StreakItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.alrevex.wordsearch.AppDriver.await;
import static com.alrevex.wordsearch.AppDriver.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private ActivityController<MainMenuActivity> controller;
    private MainMenuActivity menu;
    private ListView list;

    @Before
    public void startApp() throws Exception {
        controller = AppDriver.startMainMenu();
        menu = controller.get();
        list = menu.findViewById(R.id.game_round_list);
    }

    /**
     * Plays a new 5 x 5 puzzle, finding its first word, then goes back to the menu.
     */
    private List<StreakItem> playNewPuzzle() {
        // Pausing and stopping the menu first mirrors leaving it for the game, so the restart
        // below makes it read the saved list again.
        controller.pause().stop();
        GamePlayActivity game = AppDriver.newPuzzle(menu, R.id.new_game_btn1).get();
        List<StreakItem> words = words(game);
        AppDriver.drag(game, 5, words.get(0).getWord(), false);
        await(() -> words.get(0).isSolved());
        // Backs out of the game; the restarted menu is then expected to list the puzzle.
        game.onBackPressed();
        controller.restart().start().resume();
        await(() -> list.getChildCount() > 0);
        return words;
    }

    private String rowText(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void aNewPuzzleIsListedAndResumesWithItsFoundWords() {
        List<StreakItem> played = playNewPuzzle();

        assertTrue(menu.findViewById(R.id.layout_saved_game).isShown());
        assertEquals("Puzzle 1", rowText(0, R.id.text_name));
        // The duration shows as two-digit minutes and seconds.
        assertTrue(rowText(0, R.id.text_duration).matches("\\d\\d:\\d\\d"));

        // Clicking the row starts the game screen, which is picked up as the next started
        // activity.
        list.performItemClick(list.getChildAt(0), 0, 0);
        GamePlayActivity game = AppDriver.next(GamePlayActivity.class).get();
        // The words load after the screen starts, so this waits until there are some.
        await(() -> !words(game).isEmpty());
        List<StreakItem> resumed = words(game);
        assertEquals(played.size(), resumed.size());
        // Each word keeps its text and placement, and only the first, found before leaving, is
        // selected.
        for (int i = 0; i < played.size(); i++) {
            Word before = played.get(i).getWord();
            Word after = resumed.get(i).getWord();
            assertEquals(before.getText(), after.getText());
            assertEquals(before.getPlacement().toString(), after.getPlacement().toString());
            assertEquals(i == 0, after.isSelected());
        }
        // The found streak's colour is kept as well.
        assertEquals(played.get(0).getWord().getFound().color, resumed.get(0).getWord().getFound().color);
        assertEquals("1", ((TextView) game.findViewById(R.id.answered_text_count)).getText().toString());
    }

    @Test
    public void deletingARowAndClearingAllEmptyTheListAndRestartTheNumbering() {
        playNewPuzzle();
        // Deleting the only row empties the list and hides the saved-game area.
        list.getChildAt(0).findViewById(R.id.delete_list_item).performClick();
        await(() -> list.getAdapter().isEmpty());
        assertEquals(View.GONE, menu.findViewById(R.id.layout_saved_game).getVisibility());

        playNewPuzzle();
        // A single delete does not reset the numbering: the next puzzle is Puzzle 2.
        assertEquals("Puzzle 2", rowText(0, R.id.text_name));
        // Clear all empties the list, and the numbering then starts over at Puzzle 1.
        menu.findViewById(R.id.clear_all_btn).performClick();
        await(() -> list.getAdapter().isEmpty());

        playNewPuzzle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Puzzle 1", rowText(0, R.id.text_name));
    }

    @Test
    public void aLargerSizeOpensOnlyOnceEnoughRoundsAreWonAtTheSizeBefore() {
        // The second size is locked at first: pressing it shows the sizes tip and starts no
        // activity.
        menu.findViewById(R.id.new_game_btn2).performClick();
        assertEquals(menu.getString(R.string.roundTips1), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        // Drains the main looper so that work queued by the refused click is done before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();

        // With the rounds needed at size 5 already won, the same button opens a game whose round
        // button reads 0/5.
        menu.gameSettings.setRoundNum(5, menu.gameSettings.getRoundsToOpen(5));
        GamePlayActivity game = AppDriver.newPuzzle(menu, R.id.new_game_btn2).get();
        assertEquals("0/5", ((TextView) game.findViewById(R.id.roundNumBtn)).getText().toString());
    }

    @Test
    public void theRateButtonOpensTheStorePage() {
        // The rate button sends a view intent to the store listing for this package.
        menu.findViewById(R.id.rate_button).performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.alrevex.wordsearch", store.getDataString());
    }
}
