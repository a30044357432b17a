/*
 * Mapper that wraps each Word in a StreakItem, creating one new item per word.
 */
package com.alrevex.wordsearch.presentation.streak.mapping;

import com.alrevex.wordsearch.commons.Mapper;
import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.presentation.streak.StreakItem;

public class StreakItemMapper extends Mapper<Word, StreakItem> {
    @Override
    public StreakItem map(Word from) {
        return new StreakItem(from);
    }
}
