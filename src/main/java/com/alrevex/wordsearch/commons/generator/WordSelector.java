package com.alrevex.wordsearch.commons.generator;

import com.alrevex.wordsearch.commons.Utils;
import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.domain.model.WordEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Places candidate words in straight lines on a grid and fills the cells left empty.
 */
public class WordSelector {
    private static final int TRIES_PER_WORD = 100;
    // Row and column steps of the eight directions.
    private static final int[][] DIRECTIONS = {
            {0, 1}, {1, 0}, {1, 1}, {-1, 1}, {0, -1}, {-1, 0}, {-1, -1}, {1, -1}
    };

    private final WordPlacer placer = new WordPlacer();

    /**
     * Places the candidates in order, skipping repeated texts and words that do not fit, records
     * each placed word in placements and returns the placed texts. Empty cells are then filled
     * with random letters of random dictionary words.
     */
    public List<String> select(List<String> candidates, List<WordEntry> words, char[][] cells, List<Word> placements) {
        List<String> placed = new ArrayList<>();
        for (String candidate : candidates) {
            if (placed.contains(candidate))
                continue;
            Word.Location location = findLocation(candidate, cells);
            if (location != null) {
                placer.place(candidate, location, cells, placements);
                placed.add(candidate);
            }
        }
        fill(words, cells);
        return placed;
    }

    /**
     * Tries random starts and directions; returns null if none fits.
     */
    private Word.Location findLocation(String word, char[][] cells) {
        int rows = cells.length;
        int columns = cells[0].length;
        int last = word.length() - 1;
        for (int i = 0; i < TRIES_PER_WORD; i++) {
            int[] direction = DIRECTIONS[Utils.randomInt(0, DIRECTIONS.length - 1)];
            int row = Utils.randomInt(0, rows - 1);
            int column = Utils.randomInt(0, columns - 1);
            int endRow = row + direction[0] * last;
            int endColumn = column + direction[1] * last;
            if (endRow >= 0 && endRow < rows && endColumn >= 0 && endColumn < columns
                    && fits(word, row, column, direction, cells))
                return new Word.Location(row, column, endRow, endColumn, 0);
        }
        return null;
    }

    /**
     * A word may only cross a cell that is empty or holds the same letter.
     */
    private boolean fits(String word, int row, int column, int[] direction, char[][] cells) {
        for (int i = 0; i < word.length(); i++) {
            char cell = cells[row + i * direction[0]][column + i * direction[1]];
            if (cell != 0 && cell != word.charAt(i))
                return false;
        }
        return true;
    }

    private void fill(List<WordEntry> words, char[][] cells) {
        for (char[] row : cells) {
            for (int column = 0; column < row.length; column++) {
                if (row[column] == 0) {
                    String word = words.get(Utils.randomInt(0, words.size() - 1)).getWord();
                    row[column] = word.charAt(Utils.randomInt(0, word.length() - 1));
                }
            }
        }
    }
}
