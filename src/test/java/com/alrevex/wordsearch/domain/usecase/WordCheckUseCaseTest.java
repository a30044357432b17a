/*
 * Drives WordCheckUseCase directly. Each check builds a request from the selected text, its
 * location, the word list and whether reversed reading counts, then runs it and keeps the success
 * response. A recording view stands in for PuzzleView and collects every word the use case marks
 * found, so the tests can see which words were accepted.
 */
package com.alrevex.wordsearch.domain.usecase;

import com.alrevex.wordsearch.domain.data.dto.PuzzleDto;
import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.view.contract.PuzzleView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class WordCheckUseCaseTest {

    /**
     * Words passed to markWordFound, in call order; within one test it is shared across checks.
     */
    private final List<Word> marked = new ArrayList<>();
    /**
     * Set by the success callback; check clears it first, so a response left over from an earlier
     * call cannot pass.
     */
    private WordCheckUseCase.WordCheckResponse response;

    @Test
    public void acceptsAWordReadForwards() {
        Word cat = word("Cat", false);
        // This exact instance is expected to end up as the word's found location.
        Word.Location location = new Word.Location(0, 0, 0, 2, 0);

        // Lower-case "cat" against the listed "Cat" shows that the match ignores letter case;
        // "dog" is there to be passed over.
        check("cat", location, false, word("dog", false), cat);

        assertTrue(response.found);
        assertSame(cat, response.word);
        assertTrue(cat.isSelected());
        assertSame(location, cat.getFound());
        assertEquals(Arrays.asList(cat), marked);
    }

    @Test
    public void acceptsAWordReadBackwardsOnlyWithReverseMatching() {
        Word cat = word("cat", false);

        // With reverse matching off, "cat" read backwards finds nothing and marks nothing.
        check("tac", null, false, cat);
        assertFalse(response.found);
        assertFalse(cat.isSelected());
        assertTrue(marked.isEmpty());

        // The same check with reverse matching on accepts it.
        check("tac", null, true, cat);
        assertTrue(response.found);
        assertEquals(Arrays.asList(cat), marked);
    }

    @Test
    public void refusesAWordNotInTheListOrAlreadyFound() {
        check("cow", null, true, word("cat", true), word("dog", false));
        assertFalse(response.found);

        // A word that is already selected is refused even though its text matches, and the
        // response carries no word.
        check("cat", null, true, word("cat", true), word("dog", false));
        assertFalse(response.found);
        assertNull(response.word);
        assertTrue(marked.isEmpty());
    }

    private void check(String text, Word.Location location, boolean allowReverse, Word... words) {
        response = null;
        WordCheckUseCase useCase = new WordCheckUseCase(new RecordingView());
        useCase.setRequestValues(new WordCheckUseCase.WordCheckRequest(text, location, Arrays.asList(words), allowReverse));
        useCase.setCallback(new UseCase.UseCaseCallback<WordCheckUseCase.WordCheckResponse>() {
            @Override
            public void onSuccess(WordCheckUseCase.WordCheckResponse r) {
                response = r;
            }

            @Override
            public void onError(String errorMessage) {
                // Any error from the use case fails the test at once.
                throw new AssertionError("error: " + errorMessage);
            }
        });
        // The assertions read response right after check returns, so they rely on run() calling
        // the callback before it returns.
        useCase.run();
    }

    private static Word word(String text, boolean selected) {
        Word word = new Word();
        word.setText(text);
        word.setSelected(selected);
        return word;
    }

    /**
     * Records markWordFound; the other members are not used by the use case.
     */
    private class RecordingView implements PuzzleView {
        @Override
        public void markWordFound(Word foundWord) {
            marked.add(foundWord);
        }

        @Override
        public void saveProgress(int levelId, int elapsed) {
        }

        @Override
        public void deletePuzzle(int level) {
        }

        @Override
        public void clearPuzzle() {
        }

        @Override
        public void loadWordPlacement(int puzzleId, WordPlacementCallback callback) {
        }

        @Override
        public void loadPuzzle(int puzzleId, PuzzleCallback callback) {
        }

        @Override
        public void savePuzzle(PuzzleDto puzzle) {
        }

        @Override
        public void loadPuzzleList(PuzzleListCallback callback) {
        }
    }
}
