/*
 * Plays real puzzles end to end. Each test opens a fresh 5x5 game from the main menu through
 * AppDriver and acts through touch drags, toolbar actions and dialogs. Checks read the screen's
 * own views, render the board to a bitmap to see streak colours, and step the main looper to move
 * the clock.
 */
package com.alrevex.wordsearch.presentation.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alrevex.wordsearch.AppDriver;
import com.alrevex.wordsearch.R;
import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.presentation.custom.LetterBoard;
import com.alrevex.wordsearch.presentation.custom.StreakView;
import com.alrevex.wordsearch.presentation.streak.StreakItem;
import com.alrevex.wordsearch.presentation.view.WinDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static com.alrevex.wordsearch.AppDriver.await;
import static com.alrevex.wordsearch.AppDriver.drag;
import static com.alrevex.wordsearch.AppDriver.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays a 5 x 5 puzzle from the main menu through the game screen's touch events.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamePlayTest {
    /**
     * Kept so a test can drive the menu's lifecycle after a game, which makes the menu read its
     * saved list again.
     */
    private ActivityController<MainMenuActivity> menu;
    private ActivityController<GamePlayActivity> controller;
    private GamePlayActivity game;
    /**
     * The word items as loaded when the puzzle opened; later checks compare them by identity to
     * spot a new puzzle.
     */
    private List<StreakItem> words;

    @Before
    public void openNewPuzzle() throws Exception {
        menu = AppDriver.startMainMenu();
        controller = AppDriver.newPuzzle(menu.get(), R.id.new_game_btn1);
        game = controller.get();
        words = words(game);
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /**
     * Polls the on-screen found counter, which may update after the drag returns.
     */
    private void awaitFound(int count) {
        await(() -> text(R.id.answered_text_count).equals(String.valueOf(count)));
    }

    /**
     * The colour the board shows a little right of a cell's centre, beside its letter.
     */
    private int colourBeside(int row, int column) {
        LetterBoard board = game.findViewById(R.id.letter_board);
        Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(bitmap));
        // The board is five cells wide. On a 500-pixel board the cells are 100 pixels, so cell 1,2
        // is sampled at x 280, y 150, to the right of the letter at its centre.
        float cell = board.getWidth() / 5f;
        return bitmap.getPixel((int) ((column + 0.8f) * cell), (int) ((row + 0.5f) * cell));
    }

    /**
     * The label of the word list's i-th word.
     */
    private TextView label(int i) {
        return (TextView) ((ViewGroup) game.findViewById(R.id.flow_layout)).getChildAt(i);
    }

    @Test
    public void dragOverAWordFindsItAndAWrongDragIsDropped() {
        Word first = words.get(0).getWord();
        // The last drag argument is false here; winAll alternates it from word to word.
        drag(game, 5, first, false);
        awaitFound(1);

        // A found word's label gets struck through.
        assertTrue((label(0).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Its start cell no longer shows the plain white background, so the found streak is drawn.
        assertNotEquals(Color.WHITE, colourBeside(first.getPlacement().startRow, first.getPlacement().startColumn));

        // One letter is never a word: the drag is refused and its streak goes.
        int row = 0;
        int column = 0;
        while (colourBeside(row, column) != Color.WHITE) {
            column = (column + 1) % 5;
            row += column == 0 ? 1 : 0;
        }
        drag(game, 5, row, column, row, column);
        // row and column are reassigned in the loop, so a lambda cannot capture them; this final
        // array carries their values instead.
        final int[] cell = {row, column};
        await(() -> colourBeside(cell[0], cell[1]) == Color.WHITE);
        // The refused drag leaves the found count at 1.
        assertEquals("1", text(R.id.answered_text_count));
    }

    @Test
    public void aDragSnapsToAStraightLineAndReadsItsLetters() {
        Word.Location at = words.get(0).getWord().getPlacement();
        int rowStep = Integer.signum(at.endRow - at.startRow);
        int columnStep = Integer.signum(at.endColumn - at.startColumn);
        // The finger ends off the word's line, a little past and beside its last cell.
        drag(game, 5, at.startRow, at.startColumn,
                at.endRow + 0.3f * rowStep + 0.3f * columnStep, at.endColumn + 0.3f * columnStep - 0.3f * rowStep);
        assertEquals(words.get(0).getText(), text(R.id.text_selection));

        // Back on the first cell, the selection is its one letter.
        drag(game, 5, at.startRow, at.startColumn, at.startRow + 0.3f, at.startColumn - 0.3f);
        assertEquals(words.get(0).getText().substring(0, 1), text(R.id.text_selection));
    }

    @Test
    public void aHintLightsTheFirstLetterOfTheFirstWordNotFound() {
        final StreakView.StreakState[] lit = new StreakView.StreakState[1];
        // Overrides highlight so that the hint's streak is captured instead of drawn, and its
        // cells can be read.
        LetterBoard board = new LetterBoard(game) {
            @Override
            public void highlight(StreakView.StreakState streak) {
                lit[0] = streak;
            }
        };
        Word.Location at = words.get(0).getWord().getPlacement();
        int[] first = {at.startRow, at.startColumn, at.endRow, at.endColumn};

        assertTrue(game.gameController.showHint(board, false));
        assertTrue(lit[0].isHighlighted());
        // The hint's streak starts and ends on one cell, the first letter of the first word.
        assertEquals(first[0] + "," + first[1] + ":" + first[0] + "," + first[1],
                lit[0].getStart().row + "," + lit[0].getStart().column + ":" + lit[0].getEnd().row + "," + lit[0].getEnd().column);
        // The same word is not hinted twice in a row.
        assertFalse(game.gameController.showHint(board, false));

        drag(game, 5, first[0], first[1], first[2], first[3]);
        awaitFound(1);
        // With the first word found, the next hint goes to the second word in the list.
        assertTrue(game.gameController.showHint(board, false));
        Word second = words.get(1).getWord();
        assertEquals(second.getPlacement().startRow, lit[0].getStart().row);
        assertEquals(second.getPlacement().startColumn, lit[0].getStart().column);
    }

    /**
     * Finds every word in list order and waits for the counter after each one. It then polls the
     * shown dialogs until a WinDialog exists with its word count filled in, and returns the last
     * WinDialog seen.
     */
    private Dialog winAll() {
        for (int i = 0; i < words.size(); i++) {
            drag(game, 5, words.get(i).getWord(), i % 2 == 1);
            awaitFound(i + 1);
        }
        Dialog[] win = new Dialog[1];
        await(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs())
                win[0] = shown instanceof WinDialog ? shown : win[0];
            return win[0] != null && ((TextView) win[0].findViewById(R.id.win_words_count)).getText().length() > 0;
        });
        return win[0];
    }

    @Test
    public void findingTheLastWordShowsTheWinDialogWithItsStats() {
        // Turns on the removal of won puzzles; the effect is checked later through the menu's
        // saved list.
        PreferenceManager.getDefaultSharedPreferences(game).edit()
                .putBoolean(game.getString(R.string.pref_remove_won), true).apply();
        Dialog win = winAll();

        assertEquals(String.valueOf(words.size()), ((TextView) win.findViewById(R.id.win_words_count)).getText().toString());
        assertEquals(text(R.id.text_duration), ((TextView) win.findViewById(R.id.win_time)).getText().toString());
        assertEquals(text(R.id.text_duration), ((TextView) win.findViewById(R.id.win_best_time)).getText().toString());
        // One round won at size 5, shown as 1/5 on the round button.
        assertEquals(1, game.gameSettings.getRoundNum(5));
        assertEquals("1/5", text(R.id.roundNumBtn));

        // The clock stays stopped after the win, also when the screen stops and starts again.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(((TextView) win.findViewById(R.id.win_time)).getText().toString(), text(R.id.text_duration));

        // The continue button makes a new puzzle of the same size on this screen, and with the
        // setting on the won puzzle is removed.
        win.findViewById(R.id.win_continue_button).performClick();
        // A new puzzle is in place once the counter is back to 0 and the first word item is a
        // different object.
        await(() -> text(R.id.answered_text_count).equals("0") && words(game).get(0) != words.get(0));
        // Pausing and resuming the menu makes it read the saved list again.
        menu.pause().resume();
        ListView saved = menu.get().findViewById(R.id.game_round_list);
        await(() -> saved.getCount() == 1 && saved.getChildCount() == 1);
        // The won puzzle is gone, and the only saved entry is the new one, titled Puzzle 2.
        assertEquals("Puzzle 2", ((TextView) saved.getChildAt(0).findViewById(R.id.text_name)).getText().toString());
    }

    @Test
    public void theWinThatCompletesTheRoundsOffersTheNextSize() {
        // Sets the size-5 round count one short of what opens the next size, so this win completes
        // it.
        game.gameSettings.setRoundNum(5, game.gameSettings.getRoundsToOpen(5) - 1);
        winAll();

        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.alertNextLevelOpen), shadowOf(offer).getMessage());
        // Accepting the offer starts a new puzzle whose round button reads 0/5 and whose best time
        // shows 00:00.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> text(R.id.answered_text_count).equals("0") && words(game).get(0) != words.get(0));
        assertEquals("0/5", text(R.id.roundNumBtn));
        assertEquals(game.getString(R.string.bestTime) + "00:00", text(R.id.bestTime));
    }

    @Test
    public void mysteryModeShowsOnlyTheRevealedLetters() {
        Toolbar toolbar = game.findViewById(R.id.toolbar);
        // menuMode toggles mystery mode; the same action further down turns it off again.
        toolbar.getMenu().performIdentifierAction(R.id.menuMode, 0);
        assertTrue(game.gameSettings.isMystery());

        for (int i = 0; i < words.size(); i++) {
            Word word = words.get(i).getWord();
            // A hidden word's label shows its first hintCount letters, then " ?" for each
            // remaining letter, so "cat" with one hint shows "c ? ?". A word that is not hidden
            // shows its full text.
            StringBuilder masked = new StringBuilder(word.getText().substring(0, word.getHintCount()));
            for (int j = word.getHintCount(); j < word.getText().length(); j++)
                masked.append(" ?");
            assertEquals(word.isHidden() ? masked.toString() : word.getText(), label(i).getText().toString());
        }

        toolbar.getMenu().performIdentifierAction(R.id.menuMode, 0);
        assertEquals(words.get(0).getText(), label(0).getText().toString());
    }

    @Test
    public void theTimeTicksEachSecondAndStopsWithTheScreen() {
        // Idling the main looper for three seconds advances the clock to 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", text(R.id.text_duration));

        controller.pause().stop();
        // While the screen is stopped, three more seconds leave the clock unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", text(R.id.text_duration));

        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the restart it counts on from 3, so two more seconds give 00:05.
        assertEquals("00:05", text(R.id.text_duration));
    }

    @Test
    public void theMenuStartsANewPuzzleAndTheRoundButtonGivesTheSizesTip() {
        Toolbar toolbar = game.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menuNewGame, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> words(game).get(0) != words.get(0));

        game.findViewById(R.id.roundNumBtn).performClick();
        assertEquals(game.getString(R.string.roundTips1), ShadowToast.getTextOfLatestToast());
    }
}
