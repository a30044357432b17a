/*
 * Runs one word search session. startGame loads a level's puzzle, fills the GameView and starts a
 * ticking timer; submitWord checks a dragged streak against the loaded words and counts hits;
 * showHint highlights the first letter of an unsolved word. All use cases go through the
 * UseCaseExecutor, and their callbacks update the shared counters (elapsed, wordsFound) and flags
 * (loading, started, finished). startGame must succeed first, since submitWord and showHint rely
 * on the words list it sets.
 */
package com.alrevex.wordsearch.presentation.presenter;

import android.graphics.Color;
import android.os.Handler;

import com.alrevex.wordsearch.commons.Timer;
import com.alrevex.wordsearch.domain.model.Word;
import com.alrevex.wordsearch.domain.usecase.LoadPuzzleUseCase;
import com.alrevex.wordsearch.domain.usecase.SaveProgressUseCase;
import com.alrevex.wordsearch.domain.usecase.UseCase;
import com.alrevex.wordsearch.domain.usecase.UseCaseExecutor;
import com.alrevex.wordsearch.domain.usecase.WordCheckUseCase;
import com.alrevex.wordsearch.presentation.custom.LetterBoard;
import com.alrevex.wordsearch.presentation.custom.StreakView;
import com.alrevex.wordsearch.presentation.streak.mapping.StreakItemMapper;
import com.alrevex.wordsearch.presentation.streak.mapping.StreakMapper;
import com.alrevex.wordsearch.presentation.view.GameView;

import java.util.List;

public class GameController {
    private static final StreakMapper mapper = new StreakMapper();

    /**
     * Set by a successful startGame. While it is null, showHint returns false and submitWord skips
     * its completion check.
     */
    private List<Word> words;

    private boolean loading;
    private boolean started;
    private boolean finished;

    /**
     * Clock value, seeded from the puzzle header's duration on load and raised by one on each
     * timer tick.
     */
    private int elapsed;
    private int wordsFound;

    private int levelId;

    /**
     * Text of the last hinted word. showHint refuses to hint the same word twice in a row, and
     * both a correct submission and a new game clear it.
     */
    private String lastWord = "";

    private GameView view = null;
    private Timer timer;

    private UseCaseExecutor executor;
    private LoadPuzzleUseCase startGameUseCase;
    private WordCheckUseCase submitWordUseCase;
    private SaveProgressUseCase saveProgressUseCase;

    public GameController(UseCaseExecutor executor, LoadPuzzleUseCase startGameUseCase,
                          WordCheckUseCase submitWordUseCase, SaveProgressUseCase saveProgressUseCase) {
        this.executor = executor;
        this.startGameUseCase = startGameUseCase;
        this.submitWordUseCase = submitWordUseCase;
        this.saveProgressUseCase = saveProgressUseCase;

        this.loading = false;
        this.elapsed = 0;

        this.timer = new Timer(1000);
        this.timer.setTickListener(new Timer.TickListener() {
            @Override
            public void onTick(long millis) {
                // Each tick bumps elapsed and saves it at once: if the puzzle loaded with duration
                // 42, the first tick shows and stores 43. Save results are ignored.
                view.setElapsed(++elapsed);

                saveProgressUseCase.setRequestValues(new SaveProgressUseCase.SaveProgressRequest(levelId, elapsed));
                executor.execute(saveProgressUseCase, new UseCase.UseCaseCallback<SaveProgressUseCase.SaveProgressResponse>() {
                    @Override
                    public void onSuccess(SaveProgressUseCase.SaveProgressResponse response) {
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
            }
        });
    }

    public void setView(GameView view) {
        this.view = view;
    }

    public void stopTimer() {
        timer.stop();
    }

    public void startTimer() {
        // The timer starts only for a loaded, unfinished game, so a resume before loading or after
        // completion leaves the clock stopped.
        if (!finished && started) timer.start();
    }

    public void startGame(int levelId) {
        // While a start is in flight, further calls are swallowed until its callback clears the
        // flag.
        if (loading) {
            return;
        }

        loading = true;

        this.levelId = levelId;

        view.setLoading(true);
        startGameUseCase.setRequestValues(new LoadPuzzleUseCase.LoadPuzzleRequest(levelId));
        executor.execute(startGameUseCase, new UseCase.UseCaseCallback<LoadPuzzleUseCase.LoadPuzzleResponse>() {
            @Override
            public void onSuccess(LoadPuzzleUseCase.LoadPuzzleResponse response) {
                if (view == null || response == null || response.puzzle == null) return;
                view.showGrid(response.puzzle.getGrid().getCells());
                view.setElapsed(response.puzzle.getHeader().getDuration());
                view.setWords(new StreakItemMapper().map(response.puzzle.getWords()));
                view.setTotalWords(response.puzzle.getWords().size());
                wordsFound = response.puzzle.countFound();
                view.setFoundCount(wordsFound);
                words = response.puzzle.getWords();
                elapsed = response.puzzle.getHeader().getDuration();

                loading = false;
                started = true;
                view.setLoading(false);
                view.showBoard();

                lastWord = "";

                // A puzzle whose words are all found already opens as finished and the timer is
                // not started; otherwise the timer resumes from the saved duration.
                if (wordsFound >= words.size()) {
                    view.showFinished();
                    finished = true;
                } else {
                    finished = false;
                    startTimer();
                }
            }

            @Override
            public void onError(String error) {
                if (view == null) return;
                view.setLoading(false);
                loading = false;
            }
        });
    }

    public void submitWord(String text, StreakView.StreakState streak, boolean allowReverse) {
        // The streak is converted to a domain location and checked against the current words, and
        // allowReverse is forwarded as given.
        submitWordUseCase.setRequestValues(new WordCheckUseCase.WordCheckRequest(text, mapper.unmap(streak), words, allowReverse));
        executor.execute(submitWordUseCase, new UseCase.UseCaseCallback<WordCheckUseCase.WordCheckResponse>() {
            @Override
            public void onSuccess(WordCheckUseCase.WordCheckResponse response) {
                // Only a found result that carries a word counts: wordsFound goes up by one and
                // the view gets that word's index. A miss reports index -1.
                if (response.found && response.word != null) {
                    lastWord = "";
                    wordsFound++;
                    if (view != null) {
                        view.setFoundCount(wordsFound);
                        view.showWordResult(true, response.word.getIndex());
                    }
                } else {
                    if (view != null) view.showWordResult(false, -1);
                }

                // If all words found, transition to completion. The clock stops with the last word
                // and stays stopped, so a screen that starts again does not count on.
                if (words != null && wordsFound >= words.size()) {
                    finished = true;
                    stopTimer();
                    // The completion screen appears 800 ms later through a Handler on the thread
                    // running this callback, so that thread must have a looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (view != null) {
                                view.showCompletion();
                            }
                        }
                    }, 800);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public boolean showHint(LetterBoard board, boolean allowReverse) {
        if (words == null) return false;

        // Picks the first word that is not yet selected. If none remains, the loop ends and true
        // is still returned.
        for (Word word : words) {
            if (!word.isSelected()) {
                String text = word.getText();

                if (lastWord.equals(text)) {
                    return false;
                }

                lastWord = text;

                Word.Location location = word.getPlacement();
                // Collapsing the end onto the start makes the highlight cover just the first
                // letter; for example, a word at row 2, columns 3 to 7 becomes row 2, column 3
                // only.
                location.endRow = location.startRow;
                location.endColumn = location.startColumn;

                StreakView.StreakState streak = mapper.map(location);
                // An alpha of 170 out of 255 gives a semi-transparent red, so the letter under the
                // hint stays visible.
                streak.setColor(Color.argb(170, 255, 0, 0));
                streak.setHighlighted(true);
                board.highlight(streak);

                break;
            }
        }

        return true;
    }
}
