package com.alrevex.wordsearch.presentation.view;

import com.alrevex.wordsearch.presentation.streak.StreakItem;

import java.util.List;

/**
 * The game screen as GameController drives it.
 */
public interface GameView {
    void setLoading(boolean isLoading);

    void showGrid(char[][] cells);

    void setElapsed(int duration);

    void setWords(List<StreakItem> streaks);

    void setTotalWords(int count);

    void setFoundCount(int count);

    /**
     * The grid is shown and can be scaled to the screen.
     */
    void showBoard();

    void showFinished();

    /**
     * The result of a submitted word; wordIndex is the found word's index, or -1.
     */
    void showWordResult(boolean success, int wordIndex);

    /**
     * Every word is found.
     */
    void showCompletion();
}
