package com.alrevex.wordsearch.presentation.presenter;

import com.alrevex.wordsearch.settings.Settings;
import com.alrevex.wordsearch.domain.model.Puzzle;
import com.alrevex.wordsearch.domain.usecase.ClearPuzzleUseCase;
import com.alrevex.wordsearch.domain.usecase.GeneratePuzzleUseCase;
import com.alrevex.wordsearch.domain.usecase.LoadPuzzleListUseCase;
import com.alrevex.wordsearch.domain.usecase.SetLevelUseCase;
import com.alrevex.wordsearch.domain.usecase.UseCase;
import com.alrevex.wordsearch.domain.usecase.UseCaseExecutor;
import com.alrevex.wordsearch.presentation.view.BoardView;

import java.util.List;

/**
 * Presenter for the puzzle list. It loads headers, clears saved data, sets the level and generates
 * new puzzles.
 */
public class BoardPresenter {
    /**
     * Package-private so BoardPresenterMembersInjector can set it after construction. It is null
     * until injection, and reset and finishPuzzle dereference it.
     */
    Settings game;

    private UseCaseExecutor executor;

    private BoardView view;
    private LoadPuzzleListUseCase loadWordsUseCase;
    private ClearPuzzleUseCase resetUseCase;
    private SetLevelUseCase markWordUseCase;
    private GeneratePuzzleUseCase finishPuzzleUseCase;

    /**
     * Headers from the last successful load. Null before then.
     */
    List<Puzzle.PuzzleHeader> words;

    public BoardPresenter(UseCaseExecutor executor, GeneratePuzzleUseCase finishPuzzleUseCase, LoadPuzzleListUseCase
            loadWordsUseCase, ClearPuzzleUseCase resetUseCase, SetLevelUseCase markWordUseCase) {
        this.executor = executor;
        this.finishPuzzleUseCase = finishPuzzleUseCase;
        this.loadWordsUseCase = loadWordsUseCase;
        this.resetUseCase = resetUseCase;
        this.markWordUseCase = markWordUseCase;
    }

    public void setView(BoardView view) {
        this.view = view;
    }

    public void loadWords() {
        // No request values are set, so the use case runs with whatever it last held, which is
        // null at first.
        this.executor.execute(loadWordsUseCase, new UseCase.UseCaseCallback<LoadPuzzleListUseCase.LoadPuzzleListResponse>() {
            @Override
            public void onSuccess(LoadPuzzleListUseCase.LoadPuzzleListResponse response) {
                words = response.headers;
                view.showPuzzleList(response.headers);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public void reset() {
        executor.execute(resetUseCase, new UseCase.UseCaseCallback<UseCase.ResponseValues>() {
            @Override
            public void onSuccess(UseCase.ResponseValues response) {
                // The counter resets only after the clear succeeds. A failed reset keeps the
                // current numbering.
                game.resetSaveGameDataCount();
                view.clearBoard();
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * header is final so the callback can capture it and pass it to the view.
     */
    public void markWord(final Puzzle.PuzzleHeader header) {
        markWordUseCase.setRequestValues(new SetLevelUseCase.SetLevelRequest(header.getPuzzleId()));
        executor.execute(markWordUseCase, new UseCase.UseCaseCallback<SetLevelUseCase.SetLevelResponse>() {
            @Override
            public void onSuccess(SetLevelUseCase.SetLevelResponse response) {
                view.showMarkedWord(header);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public void highlightWord(Puzzle.PuzzleHeader header) {
        // Runs synchronously with no use case involved.
        view.highlightPuzzle(header.getPuzzleId());
    }

    public void finishPuzzle(int width, int height) {
        view.setLoading(true);

        // The name comes from the current count, so a count of 3 gives "Puzzle 3". The count rises
        // only on success, so a failed generation reuses the same name next time.
        final String puzzleName = "Puzzle " + game.getSaveGameDataCount();

        finishPuzzleUseCase.setRequestValues(new GeneratePuzzleUseCase.GeneratePuzzleRequest(width, height, puzzleName, game.getDictionary()));
        executor.execute(finishPuzzleUseCase, new UseCase.UseCaseCallback<GeneratePuzzleUseCase.GeneratePuzzleResponse>() {
            @Override
            public void onSuccess(GeneratePuzzleUseCase.GeneratePuzzleResponse response) {
                game.incrementSaveGameDataCount();
                view.setLoading(false);
                view.showPuzzle(response.puzzle);
            }

            @Override
            public void onError(String error) {
                // The loading indicator is cleared on both outcomes.
                view.setLoading(false);
            }
        });
    }
}
