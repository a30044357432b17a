/*
 * Contract the use cases call to store, load and delete puzzles and to report found words. Loads
 * return their results through the nested callback interfaces rather than return values, and the
 * use cases forward those results from inside the callbacks.
 */
package com.alrevex.wordsearch.view.contract;

import com.alrevex.wordsearch.domain.data.dto.PuzzleDto;
import com.alrevex.wordsearch.domain.model.Puzzle;
import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.domain.model.WordPlacement;

import java.util.List;

public interface PuzzleView {

    interface PuzzleCallback {
        void onPuzzle(PuzzleDto puzzle);
    }

    interface WordPlacementCallback {
        void onWordPlacement(WordPlacement placement);
    }

    interface PuzzleListCallback {
        void onPuzzleList(List<Puzzle.PuzzleHeader> headers);
    }

    void saveProgress(int levelId, int elapsed);
    void deletePuzzle(int level);
    void clearPuzzle();
    /**
     * The stats of the puzzle with this id are delivered through the callback.
     */
    void loadWordPlacement(int puzzleId, WordPlacementCallback callback);
    void loadPuzzle(int puzzleId, PuzzleCallback callback);
    void savePuzzle(PuzzleDto puzzle);
    void loadPuzzleList(PuzzleListCallback callback);
    /**
     * Called by WordCheckUseCase after the word is already marked selected, with its found
     * location set.
     */
    void markWordFound(Word foundWord);

}
