/*
 * Carries one puzzle between the game and SqliteGameRoundDataSource: savePuzzle reads every field
 * and then fills in the header's id, while loadPuzzle sets all of them from the stored rows.
 */
package com.alrevex.wordsearch.domain.data.dto;

import com.alrevex.wordsearch.domain.model.Puzzle;
import com.alrevex.wordsearch.domain.model.Word;

import java.util.List;

/**
 * A puzzle in its stored form: the header, the grid size, the grid text (rows joined by commas)
 * and the words.
 */
public class PuzzleDto {
    /**
     * Holds the id, title, word count and played time; the id is only known once savePuzzle has
     * run.
     */
    private Puzzle.PuzzleHeader header;
    private int rows;
    private int columns;
    /**
     * Written back into cells by WordPlacer when it is placed with a null location.
     */
    private String grid;
    private List<Word> words;

    public PuzzleDto() {
    }

    public Puzzle.PuzzleHeader getHeader() {
        return header;
    }

    public void setHeader(Puzzle.PuzzleHeader header) {
        this.header = header;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public String getGrid() {
        return grid;
    }

    public void setGrid(String grid) {
        this.grid = grid;
    }

    public List<Word> getWords() {
        return words;
    }

    public void setWords(List<Word> words) {
        this.words = words;
    }
}
