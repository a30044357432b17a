/*
 * Runs WordSelector.select repeatedly on empty 5x5 and 10x10 grids and checks its output. A
 * repeated candidate is placed once, and a word too long for the grid is left out. Every returned
 * placement must read its word along a straight line, and every cell must end up holding a letter
 * from the dictionary words.
 */
package com.alrevex.wordsearch.commons.generator;

import com.alrevex.wordsearch.domain.model.CharGrid;
import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.domain.model.WordEntry;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WordSelectorTest {

    @Test
    public void placedWordsReadAlongTheirPlacementAndEveryCellIsFilled() {
        List<WordEntry> dictionary = Arrays.asList(new WordEntry(0, "cat"), new WordEntry(1, "dog"),
                new WordEntry(2, "bird"), new WordEntry(3, "fish"), new WordEntry(4, "mouse"), new WordEntry(5, "elephant"));
        // Every letter of the dictionary words; a cell holding any letter outside this set fails
        // the check.
        String alphabet = "catdogbirdfishmouseelephant";
        // "cat" is offered twice and "elephant" is longer than a 5x5 grid.
        List<String> candidates = Arrays.asList("cat", "dog", "bird", "cat", "fish", "mouse", "elephant");

        for (int size : new int[]{5, 10}) {
            // Twenty runs per size give the checks more than one grid to hold on.
            for (int run = 0; run < 20; run++) {
                CharGrid grid = new CharGrid(size, size);
                char[][] cells = grid.getCells();
                List<Word> placements = new ArrayList<>();

                List<String> placed = new WordSelector().select(candidates, dictionary, cells, placements);

                // The candidate offered twice must be placed exactly once.
                assertEquals(1, Collections.frequency(placed, "cat"));
                if (size == 5)
                    assertFalse(placed.contains("elephant"));
                // Each placed word has one placement, so the two lists match in size.
                assertEquals(placed.size(), placements.size());
                for (Word word : placements) {
                    assertTrue(placed.contains(word.getText()));
                    assertEquals(word.getText(), read(cells, word.getFound(), word.getText().length()));
                }
                for (char[] row : cells) {
                    for (char cell : row) {
                        assertTrue("cell '" + cell + "'", alphabet.indexOf(cell) >= 0);
                    }
                }
            }
        }
    }

    /**
     * Reads length letters from the start cell toward the end cell, checking they end there.
     */
    private static String read(char[][] cells, Word.Location location, int length) {
        // signum turns each start-to-end difference into a step of -1, 0 or 1, so rows, columns
        // and both diagonals are walked alike.
        int rowStep = Integer.signum(location.endRow - location.startRow);
        int columnStep = Integer.signum(location.endColumn - location.startColumn);
        // For a start of 0,0, an end of 0,2 and length 3, the steps are 0 and 1, so the end column
        // must be 0 + 1 * 2 = 2; a span that disagrees with the word length fails here.
        assertEquals(location.endRow, location.startRow + rowStep * (length - 1));
        assertEquals(location.endColumn, location.startColumn + columnStep * (length - 1));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(cells[location.startRow + i * rowStep][location.startColumn + i * columnStep]);
        }
        return sb.toString();
    }
}
