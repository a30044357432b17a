package com.alrevex.wordsearch.view.contract;

import com.alrevex.wordsearch.domain.model.WordEntry;

import java.util.List;

/**
 * Delivers the word entries of a difficulty through the callback.
 */
public interface WordSource {
    interface WordSourceCallback {
        void onWords(List<WordEntry> words);
    }

    void loadWords(WordSourceCallback callback, String difficulty);
}
