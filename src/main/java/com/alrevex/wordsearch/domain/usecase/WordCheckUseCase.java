/*
 * Checks a word the player traced against the puzzle's words. It marks the first unselected
 * case-insensitive match as found at the traced location, tells the view, and reports whether a
 * match was made.
 */
package com.alrevex.wordsearch.domain.usecase;

import com.alrevex.wordsearch.commons.Utils;
import com.alrevex.wordsearch.view.contract.PuzzleView;
import com.alrevex.wordsearch.domain.model.Word;

import java.util.List;

public class WordCheckUseCase extends UseCase<WordCheckUseCase.WordCheckRequest, WordCheckUseCase.WordCheckResponse> {

    private PuzzleView view;

    public WordCheckUseCase(PuzzleView view) {
        this.view = view;
    }

    @Override
    protected void execute(WordCheckRequest request) {
        // A null word list is an error; an empty list just reports not found.
        if (request.words == null) {
            getCallback().onError("");
            return;
        }

        boolean found = false;
        Word foundWord = null;
        String word = request.word;
        String wordRev = Utils.reverse(word);

        for (Word aWord : request.words) {
            // Skipping words already found means that when the same text is listed twice, each
            // copy can be matched once.
            if (aWord.isSelected())
                continue;

            String text = aWord.getText();
            // Case is ignored. The reversed form only matches when allowReverse is true.
            if (text.equalsIgnoreCase(word) || (text.equalsIgnoreCase(wordRev) && request.allowReverse)) {
                aWord.setSelected(true);
                // The Word in the caller's list is changed in place, so Puzzle.countFound counts
                // it when this list is the puzzle's own.
                aWord.setFound(request.location);
                found = true;
                foundWord = aWord;
                break;
            }
        }

        if (found) {
            view.markWordFound(foundWord);
        }

        // Without a match the response carries false and a null word, and the view is not told.
        getCallback().onSuccess(new WordCheckResponse(found, foundWord));
    }

    public static class WordCheckRequest implements RequestValues {
        public String word;
        public Word.Location location;
        public List<Word> words;
        public boolean allowReverse;

        public WordCheckRequest(String word, Word.Location location, List<Word> words, boolean allowReverse) {
            this.word = word;
            this.location = location;
            this.words = words;
            this.allowReverse = allowReverse;
        }
    }

    public static class WordCheckResponse implements ResponseValues {
        public boolean found;
        public Word word;

        public WordCheckResponse(boolean found, Word word) {
            this.found = found;
            this.word = word;
        }
    }
}
