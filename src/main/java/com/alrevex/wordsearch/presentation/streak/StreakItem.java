/*
 * Wraps a domain Word for the streak list and keeps no copies, because each getter reads from the
 * wrapped Word.
 */
package com.alrevex.wordsearch.presentation.streak;

import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.presentation.custom.StreakView;
import com.alrevex.wordsearch.presentation.streak.mapping.StreakMapper;

public class StreakItem {
    private static StreakMapper mapper = new StreakMapper();

    private Word word;

    public StreakItem(Word word) {
        this.word = word;
    }

    public StreakView.StreakState toView() {
        // Turns the word's found location into a StreakState with the shared static mapper,
        // building a new state object on each call.
        return mapper.map(word.getFound());
    }

    public Word getWord() {
        return word;
    }

    public int getIndex() {
        return word.getIndex();
    }

    public String getText() {
        return word.getText();
    }

    public boolean isSolved() {
        return word.isSelected();
    }

    public boolean isHidden() {
        return word.isHidden();
    }
}
