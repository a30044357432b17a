/*
 * Groups a header, a character grid and a list of words into one puzzle. The grid stays null after
 * the no-argument constructor until setGrid is called. countFound derives progress from each
 * word's selected flag.
 */
package com.alrevex.wordsearch.domain.model;

import java.util.ArrayList;
import java.util.List;

public class Puzzle {
    private PuzzleHeader header;
    private CharGrid grid;
    private List<Word> words;

    public Puzzle() {
        this(new PuzzleHeader(), null, new ArrayList<Word>());
    }

    /**
     * The list is kept as given, not copied, so addWords appends to the caller's list.
     */
    public Puzzle(PuzzleHeader header, CharGrid grid, List<Word> words) {
        this.header = header;
        this.grid = grid;
        this.words = words;
    }

    public PuzzleHeader getHeader() {
        return header;
    }

    public void setHeader(PuzzleHeader header) {
        this.header = header;
    }

    public CharGrid getGrid() {
        return grid;
    }

    public void setGrid(CharGrid grid) {
        this.grid = grid;
    }

    public List<Word> getWords() {
        return words;
    }

    /**
     * Counts words whose selected flag is set; WordCheckUseCase sets that flag when a word is
     * matched.
     */
    public int countFound() {
        int found = 0;
        for (Word word : words) {
            if (word.isSelected())
                found++;
        }
        return found;
    }

    public void addWords(List<Word> words) {
        this.words.addAll(words);
    }

    /**
     * Holds a puzzle's id, title, declared word count and played seconds; LoadPuzzleListUseCase
     * passes these around as a list without grids or words.
     */
    public static class PuzzleHeader {
        private int puzzleId;
        private String title;
        private int wordCount;
        /** Played time in seconds. */
        private int duration;

        /**
         * Defaults are id -1, an empty title and zero words; duration is left unset, so it is zero
         * seconds.
         */
        public PuzzleHeader() {
            this(-1, "", 0);
        }

        public PuzzleHeader(int puzzleId, String title, int wordCount) {
            this.puzzleId = puzzleId;
            this.title = title;
            this.wordCount = wordCount;
        }

        public int getPuzzleId() {
            return puzzleId;
        }

        public void setPuzzleId(int puzzleId) {
            this.puzzleId = puzzleId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWordCount() {
            return wordCount;
        }

        public void setWordCount(int wordCount) {
            this.wordCount = wordCount;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
