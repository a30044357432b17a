/*
 * Generates a new puzzle of a requested size from a word source. Words arrive through a callback,
 * are shuffled and filtered by length, and are placed into a fresh grid by WordSelector. They are
 * then wrapped as Word objects with some marked hidden, the puzzle is titled, and it is saved
 * through the view as a DTO. execute reports the puzzle, or an error when it holds no words.
 */
package com.alrevex.wordsearch.domain.usecase;

import com.alrevex.wordsearch.commons.Utils;
import com.alrevex.wordsearch.commons.generator.WordSelector;
import com.alrevex.wordsearch.view.contract.PuzzleView;
import com.alrevex.wordsearch.view.contract.WordSource;
import com.alrevex.wordsearch.dto.mapper.PuzzleMapper;
import com.alrevex.wordsearch.domain.model.CharGrid;
import com.alrevex.wordsearch.domain.model.Puzzle;
import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.domain.model.WordEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GeneratePuzzleUseCase extends UseCase<GeneratePuzzleUseCase.GeneratePuzzleRequest, GeneratePuzzleUseCase.GeneratePuzzleResponse> {

    private PuzzleView view;
    private WordSource wordSource;

    public GeneratePuzzleUseCase(PuzzleView view, WordSource wordSource) {
        this.view = view;
        this.wordSource = wordSource;
    }

    @Override
    protected void execute(GeneratePuzzleRequest request) {
        Puzzle puzzle = buildPuzzle(request.rows, request.columns, request.title, request.source);
        // The check runs as soon as buildPuzzle returns, so only words that loadWords delivered
        // before returning count. If none arrived by then, onError is sent with an empty message.
        if (!puzzle.getWords().isEmpty())
            getCallback().onSuccess(new GeneratePuzzleResponse(puzzle));
        else
            getCallback().onError("");
    }

    private Puzzle buildPuzzle(final int rows, final int columns, final String title, final String source) {
        final Puzzle puzzle = new Puzzle();
        // The puzzle is filled inside this callback; the source string is passed to the word
        // source as its difficulty, untouched.
        wordSource.loadWords(new WordSource.WordSourceCallback() {
            @Override
            public void onWords(List<WordEntry> words) {
                Utils.shuffle(words);
                // select words to place
                List<Word> placements = new ArrayList<>();
                CharGrid grid = new CharGrid(rows, columns);
                // Words longer than the shorter grid side are dropped, e.g. an 8 by 12 grid admits
                // words of up to 8 letters.
                int maxSide = Math.min(rows, columns);
                // placements starts empty, and createWords later reads each entry's text and found
                // location from it. The grid's live cell array is passed, so any writes to it land
                // in this grid.
                List<String> wordPlaced = new WordSelector().select(pickWords(words, 100, maxSide),
                        words, grid.getCells(), placements);

                puzzle.addWords(createWords(wordPlaced, placements));
                puzzle.setGrid(grid);
                // check if title is empty
                if (title == null || title.isEmpty()) {
                    String defaultTitle = "Puzzle " + new SimpleDateFormat("HH.mm.ss")
                            .format(new Date(System.currentTimeMillis()));
                    puzzle.getHeader().setTitle(defaultTitle);
                } else {
                    puzzle.getHeader().setTitle(title);
                }
                // Saving happens inside the callback, after the words, grid and title are set.
                view.savePuzzle(new PuzzleMapper().toDto(puzzle));
            }
        }, source);
        return puzzle;
    }

    private List<Word> createWords(List<String> wordPlaced, List<Word> placements) {
        // Between half and all of the placed words, as drawn by Utils.randomInt, become hidden;
        // e.g. 10 words gives a draw starting at 5.
        int hidden = Utils.randomInt(wordPlaced.size() / 2, wordPlaced.size());
        List<Word> wordList = new ArrayList<>();
        for (int i = 0; i < wordPlaced.size(); i++) {
            String word = wordPlaced.get(i);
            Word w = new Word();
            w.setText(word);
            w.setSelected(false);
            // The first hidden-count words in selection order are hidden, each with a hint count
            // drawn from 0 up to its length minus one. The shuffle below mixes them among the
            // rest.
            if (hidden > 0) {
                w.setHidden(true);
                w.setHintCount(Utils.randomInt(0, word.length() - 1));
                hidden--;
            }

            for (Word p : placements) {
                // Matching is case-insensitive and takes the first entry; a word with no match
                // keeps a null placement.
                if (p.getText().equalsIgnoreCase(w.getText())) {
                    w.setPlacement(p.getFound());
                    break;
                }
            }
            wordList.add(w);
        }
        Utils.shuffle(wordList);
        return wordList;
    }

    private List<String> pickWords(List<WordEntry> words, int maxWords, int maxSide) {
        int maxWordCount = Math.min(maxWords, words.size());
        List<String> wordsPicked = new ArrayList<>();
        // Stops at maxWords (100 from the caller) or when the shuffled list runs out, keeping the
        // shuffled order.
        for (int i = 0; i < words.size() && wordsPicked.size() < maxWordCount; ++i) {
            String word = words.get(i).getWord();
            if (word.length() <= maxSide) {
                wordsPicked.add(word);
            }
        }
        return wordsPicked;
    }

    public static class GeneratePuzzleRequest implements RequestValues {
        public int rows, columns;
        public String title;
        public String source;

        public GeneratePuzzleRequest(int rows, int columns, String title, String source) {
            this.rows = rows;
            this.columns = columns;
            this.title = title;
            this.source = source;
        }
    }

    public static class GeneratePuzzleResponse implements ResponseValues {
        public Puzzle puzzle;

        public GeneratePuzzleResponse(Puzzle puzzle) {
            this.puzzle = puzzle;
        }
    }
}
