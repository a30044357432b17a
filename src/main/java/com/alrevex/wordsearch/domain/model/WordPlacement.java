/*
 * Mutable record of a word with its start and end grid cells. PuzzleView.loadWordPlacement
 * delivers it, and LoadWordPlacementUseCase passes it on unchanged. The no-argument constructor
 * gives an empty word spanning cell 0,0 to 0,0.
 */
package com.alrevex.wordsearch.domain.model;

public class WordPlacement {

    private String word;
    private int startRow;
    private int startColumn;
    private int endRow;
    private int endColumn;

    public WordPlacement() {
        this("", 0, 0, 0, 0);
    }

    /**
     * Coordinates are stored as given, with no bounds check against any grid.
     */
    public WordPlacement(String word, int startRow, int startColumn, int endRow, int endColumn) {
        this.word = word;
        this.startRow = startRow;
        this.startColumn = startColumn;
        this.endRow = endRow;
        this.endColumn = endColumn;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getStartRow() {
        return startRow;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public int getStartColumn() {
        return startColumn;
    }

    public void setStartColumn(int startColumn) {
        this.startColumn = startColumn;
    }

    public int getEndRow() {
        return endRow;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public int getEndColumn() {
        return endColumn;
    }

    public void setEndColumn(int endColumn) {
        this.endColumn = endColumn;
    }
}
