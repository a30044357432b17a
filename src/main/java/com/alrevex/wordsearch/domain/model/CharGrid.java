/*
 * Holds a fixed-size two-dimensional array of characters, zero-filled on construction, and renders
 * it as one string with rows joined by commas, which PuzzleMapper turns back into cells.
 */
package com.alrevex.wordsearch.domain.model;

public class CharGrid {
    private char[][] cells;

    public CharGrid(int row, int column) {
        // Both sizes must be at least 1, which also keeps cells[0] valid for getColumnCount.
        if (row <= 0 || column <= 0)
            throw new IllegalArgumentException("Row and column should be greater than 0");
        this.cells = new char[row][column];
        clear();
    }

    public int getRowCount() {
        return cells.length;
    }

    public int getColumnCount() {
        return cells[0].length;
    }

    /**
     * Returns the live array, so writes by callers change this grid.
     */
    public char[][] getCells() {
        return cells;
    }

    public char getCell(int row, int column) {
        return cells[row][column];
    }

    public void clear() {
        for (int i = 0; i < cells.length; ++i) {
            for (int j = 0; j < cells[i].length; ++j) {
                cells[i][j] = 0;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getRowCount(); i++) {
            for (int j = 0; j < getColumnCount(); j++) {
                sb.append(getCell(i, j));
            }
            // No comma follows the last row: a 2x3 grid holding ABC and DEF gives "ABC,DEF".
            if (i != getRowCount() - 1)
                sb.append(',');
        }
        return sb.toString();
    }
}
