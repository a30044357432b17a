package com.alrevex.wordsearch.commons.generator;

import com.alrevex.wordsearch.domain.model.Word;

import java.util.List;

/**
 * Writes text into grid cells: a whole saved grid, or one word along a line.
 */
public class WordPlacer {

    /**
     * With a null location, text is a grid text (rows joined by commas, as CharGrid.toString
     * writes it) and is written back row by row. Otherwise text is written from the start cell
     * toward the end cell, one cell per letter, and recorded in placements when that is not null.
     */
    public void place(String text, Word.Location location, char[][] cells, List<Word> placements) {
        if (location == null) {
            String[] rows = text.split(",");
            for (int row = 0; row < rows.length; row++) {
                rows[row].getChars(0, rows[row].length(), cells[row], 0);
            }
            return;
        }

        int rowStep = Integer.signum(location.endRow - location.startRow);
        int columnStep = Integer.signum(location.endColumn - location.startColumn);
        for (int i = 0; i < text.length(); i++) {
            cells[location.startRow + i * rowStep][location.startColumn + i * columnStep] = text.charAt(i);
        }

        if (placements != null) {
            Word word = new Word();
            word.setText(text);
            word.setFound(location);
            placements.add(word);
        }
    }
}
