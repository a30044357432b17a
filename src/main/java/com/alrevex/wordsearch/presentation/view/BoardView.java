package com.alrevex.wordsearch.presentation.view;

import com.alrevex.wordsearch.domain.model.Puzzle;

import java.util.List;

/**
 * A screen that lists, opens, creates and removes saved puzzles, as BoardPresenter drives it.
 */
public interface BoardView {
    void showPuzzleList(List<Puzzle.PuzzleHeader> headers);

    void clearBoard();

    void showPuzzleDeleted(Puzzle.PuzzleHeader header);

    /**
     * Opens the saved puzzle with this id.
     */
    void openPuzzle(int puzzleId);

    void setLoading(boolean isLoading);

    /**
     * A new puzzle was made and saved.
     */
    void showPuzzle(Puzzle puzzle);
}
