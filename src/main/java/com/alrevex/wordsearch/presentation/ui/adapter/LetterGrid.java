package com.alrevex.wordsearch.presentation.ui.adapter;

import com.alrevex.wordsearch.presentation.custom.GridObservable;

/**
 * Provides letter grid data.
 * When the letters on the grid change, call {@link #setCells} to set them.
 * Observers can get notified when the cells have changed.
 */
public class LetterGrid extends GridObservable {
    private char[][] cells;

    public LetterGrid(char[][] initialContents) {
        cells = initialContents;
    }

    public void setCells(char[][] cells) {
        // Only a new non-null array notifies observers. null is ignored, and edits made inside the
        // current array send nothing.
        if (cells != null && cells != this.cells) {
            this.cells = cells;
            setChanged();
            notifyObservers();
        }
    }

    @Override
    public int getColCount() {
        // Assumes at least one row and that all rows are the same length.
        return cells[0].length;
    }

    @Override
    public int getRowCount() {
        return cells.length;
    }

    @Override
    public char getLetterAt(int x, int y) {
        // x selects the row and y the column, matching getRowCount and getColCount.
        return cells[x][y];
    }
}
