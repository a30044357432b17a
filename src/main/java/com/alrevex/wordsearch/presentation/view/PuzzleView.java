package com.alrevex.wordsearch.presentation.view;

import com.alrevex.wordsearch.domain.model.WordPlacement;

/**
 * Shows a won puzzle's stats, as GamePresenter loads them.
 */
public interface PuzzleView {
    void showPlacement(WordPlacement placement);
}
