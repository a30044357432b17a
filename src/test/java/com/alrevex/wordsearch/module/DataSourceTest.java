/*
 * Exercises the saved-puzzle store and the word-list source that DataModule builds for the app.
 * Puzzles are saved through PuzzleMapper.toDto and read back through callbacks that fill arrays or
 * lists. They are then updated with progress and a found word, deleted and cleared. Each
 * dictionary is loaded; then a dictionary name with no data is chosen to check that starting a new
 * game from the menu gives up.
 */
package com.alrevex.wordsearch.module;

import android.preference.PreferenceManager;
import android.view.View;

import com.alrevex.wordsearch.AppDriver;
import com.alrevex.wordsearch.R;
import com.alrevex.wordsearch.domain.data.dto.PuzzleDto;
import com.alrevex.wordsearch.domain.model.CharGrid;
import com.alrevex.wordsearch.domain.model.Puzzle;
import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.domain.model.WordEntry;
import com.alrevex.wordsearch.domain.model.WordPlacement;
import com.alrevex.wordsearch.dto.mapper.PuzzleMapper;
import com.alrevex.wordsearch.presentation.ui.activity.MainMenuActivity;
import com.alrevex.wordsearch.view.contract.PuzzleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.alrevex.wordsearch.AppDriver.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The saved-puzzle store and the dictionaries, as DataModule wires them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSourceTest {
    private final DataModule module = new DataModule();
    /**
     * The PuzzleView returned here is the store itself, backed by the database helper the module
     * makes for the app.
     */
    private final PuzzleView source = module.provideWordRepository(module.provideGameDatabaseHelper(app()));

    private static Word word(String text, String placement) {
        Word word = new Word();
        word.setText(text);
        // parse reads text such as 0,0:0,2, with the start row and column before the colon and the
        // end row and column after it.
        word.setPlacement(new Word.Location());
        word.getPlacement().parse(placement);
        return word;
    }

    private int save(String title) {
        CharGrid grid = new CharGrid(2, 3);
        // Writes the comma-separated rows into the 2x3 cells; the resumed grid is later expected
        // to print back as the same text.
        new com.alrevex.wordsearch.commons.generator.WordPlacer().place("ABC,DEF", null, grid.getCells(), null);
        Word hidden = word("ABC", "0,0:0,2");
        // Hidden with one hint, so the round trip checks that both values are kept.
        hidden.setHidden(true);
        hidden.setHintCount(1);
        Puzzle puzzle = new Puzzle(new Puzzle.PuzzleHeader(-1, title, 0), grid,
                new ArrayList<>(Arrays.asList(hidden, word("FED", "1,2:1,0"))));
        source.savePuzzle(new PuzzleMapper().toDto(puzzle));
        // The id is read from the header after saving; the listing, loading and deleting checks
        // use it.
        return puzzle.getHeader().getPuzzleId();
    }

    private PuzzleDto load(int id) {
        PuzzleDto[] loaded = new PuzzleDto[1];
        // The callback fills the array slot and the value is returned right after the call, so
        // this expects loadPuzzle to answer before it returns.
        source.loadPuzzle(id, puzzle -> loaded[0] = puzzle);
        return loaded[0];
    }

    private List<Puzzle.PuzzleHeader> list() {
        List<Puzzle.PuzzleHeader> headers = new ArrayList<>();
        source.loadPuzzleList(headers::addAll);
        return headers;
    }

    @Test
    public void aSavedPuzzleIsListedResumedWithItsFoundWordAndRemoved() {
        int id = save("Puzzle 1");
        // Stores 42 as the elapsed time, which the listed header's duration then shows.
        source.saveProgress(id, 42);
        Puzzle.PuzzleHeader header = list().get(0);
        assertEquals(id, header.getPuzzleId());
        assertEquals("Puzzle 1", header.getTitle());
        assertEquals(2, header.getWordCount());
        assertEquals(42, header.getDuration());

        // Index 1 is FED; marking it found with a location that runs the other way along its row,
        // plus a set colour, shows what markWordFound keeps.
        Word found = load(id).getWords().get(1);
        found.setSelected(true);
        found.setFound(new Word.Location(1, 0, 1, 2, 0));
        found.getFound().color = 0x801E88E5;
        source.markWordFound(found);

        Puzzle resumed = new PuzzleMapper().map(load(id));
        assertEquals("ABC,DEF", resumed.getGrid().toString());
        Word first = resumed.getWords().get(0);
        assertEquals("ABC 0,0:0,2 true 1 false", first.getText() + " " + first.getPlacement() + " "
                + first.isHidden() + " " + first.getHintCount() + " " + first.isSelected());
        Word second = resumed.getWords().get(1);
        assertTrue(second.isSelected());
        assertEquals("1,0:1,2", second.getFound().toString());
        assertEquals(0x801E88E5, second.getFound().color);
        // Only the second word is found, so countFound gives 1.
        assertEquals(1, resumed.countFound());

        WordPlacement[] stats = new WordPlacement[1];
        source.loadWordPlacement(id, placement -> stats[0] = placement);
        // The four fields of the loaded WordPlacement come back holding the saved duration, the
        // word count, and the grid's rows and columns.
        assertEquals("42 2 2x3", stats[0].getStartRow() + " " + stats[0].getStartColumn() + " "
                + stats[0].getEndRow() + "x" + stats[0].getEndColumn());

        int other = save("Puzzle 2");
        // Once deleted, the first puzzle no longer loads and the second heads the list;
        // clearPuzzle then removes the rest.
        source.deletePuzzle(id);
        assertNull(load(id));
        assertEquals(other, list().get(0).getPuzzleId());
        source.clearPuzzle();
        assertTrue(list().isEmpty());
    }

    @Test
    public void eachDictionaryIsReadAndAMissingOneEndsTheLoading() throws Exception {
        for (String dictionary : app().getResources().getStringArray(R.array.game_dict_val)) {
            List<WordEntry> words = new ArrayList<>();
            module.provideWordListSource(app()).loadWords(words::addAll, dictionary);
            assertFalse(dictionary, words.isEmpty());
        }

        MainMenuActivity menu = AppDriver.startMainMenu().get();
        // Points the dictionary preference at a name with no word list behind it.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString(app().getString(R.string.pref_dict), "missing").apply();
        menu.findViewById(R.id.new_game_btn1).performClick();
        // Right after the click, the content area is hidden while loading runs.
        assertEquals(View.GONE, menu.findViewById(R.id.new_game_content_layout).getVisibility());
        // Loading ends with the content shown again, the loading area gone and no game activity
        // started.
        AppDriver.await(() -> menu.findViewById(R.id.new_game_content_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, menu.findViewById(R.id.new_game_loading_layout).getVisibility());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
