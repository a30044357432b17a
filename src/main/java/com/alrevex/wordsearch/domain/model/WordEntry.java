/*
 * Pairs a word with an index, defaulting to -1 and an empty word; only the word has a getter.
 */
package com.alrevex.wordsearch.domain.model;

public class WordEntry {
    private int index;
    private String word;

    public WordEntry() {
        this(-1, "");
    }

    public WordEntry(int index, String word) {
        this.index = index;
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
