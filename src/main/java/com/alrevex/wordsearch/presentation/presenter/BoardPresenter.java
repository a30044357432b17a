/*
 * Drives the puzzle list screen: each action runs a use case through the shared UseCaseExecutor
 * and applies the result to the BoardView in the callback. The settings field supplies the save
 * counter and dictionary used to name and generate puzzles. setView must be called before any
 * callback arrives, because the success paths dereference view without a null check.
 */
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
 * Presenter for the puzzle list. It loads headers, clears saved data, deletes puzzles and generates
 * new puzzles.
 */
public class BoardPresenter {
    /**
     * Package-private so BoardPresenterMembersInjector can set it after construction. It is null
     * until injection, and reset and generatePuzzle dereference it.
     */
    Settings settings;

    private UseCaseExecutor executor;

    private BoardView view;
    private LoadPuzzleListUseCase loadPuzzleListUseCase;
    private ClearPuzzleUseCase clearPuzzleUseCase;
    private SetLevelUseCase setLevelUseCase;
    private GeneratePuzzleUseCase generatePuzzleUseCase;

    /**
     * Holds the last list delivered by loadPuzzleList, and stays null until the first successful
     * load.
     */
    List<Puzzle.PuzzleHeader> headers;

    public BoardPresenter(UseCaseExecutor executor, GeneratePuzzleUseCase generatePuzzleUseCase, LoadPuzzleListUseCase
            loadPuzzleListUseCase, ClearPuzzleUseCase clearPuzzleUseCase, SetLevelUseCase setLevelUseCase) {
        this.executor = executor;
        this.generatePuzzleUseCase = generatePuzzleUseCase;
        this.loadPuzzleListUseCase = loadPuzzleListUseCase;
        this.clearPuzzleUseCase = clearPuzzleUseCase;
        this.setLevelUseCase = setLevelUseCase;
    }

    public void setView(BoardView view) {
        this.view = view;
    }

    public void loadPuzzleList() {
        // Errors are ignored, so a failed load leaves both headers and the view unchanged.
        this.executor.execute(loadPuzzleListUseCase, new UseCase.UseCaseCallback<LoadPuzzleListUseCase.LoadPuzzleListResponse>() {
            @Override
            public void onSuccess(LoadPuzzleListUseCase.LoadPuzzleListResponse response) {
                headers = response.headers;
                view.showPuzzleList(response.headers);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public void reset() {
        // No request values are set here, so the clear use case runs with whatever it already
        // holds. The save counter is reset and the board cleared only on success.
        executor.execute(clearPuzzleUseCase, new UseCase.UseCaseCallback<UseCase.ResponseValues>() {
            @Override
            public void onSuccess(UseCase.ResponseValues response) {
                settings.resetSaveGameDataCount();
                view.clearBoard();
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public void deletePuzzle(final Puzzle.PuzzleHeader header) {
        // Request values live on the shared use case object and run reads them later on a worker
        // thread, so they must be set before execute. The final header is captured for the
        // callback.
        setLevelUseCase.setRequestValues(new SetLevelUseCase.SetLevelRequest(header.getPuzzleId()));
        executor.execute(setLevelUseCase, new UseCase.UseCaseCallback<SetLevelUseCase.SetLevelResponse>() {
            @Override
            public void onSuccess(SetLevelUseCase.SetLevelResponse response) {
                view.showPuzzleDeleted(header);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public void openPuzzle(Puzzle.PuzzleHeader header) {
        view.openPuzzle(header.getPuzzleId());
    }

    public void generatePuzzle(int width, int height) {
        view.setLoading(true);

        // The name is fixed before the task starts, so with a count of 3 it is "Puzzle 3". The
        // count is raised only on success, which means a failed generation reuses the same name
        // next time.
        final String puzzleName = "Puzzle " + settings.getSaveGameDataCount();

        generatePuzzleUseCase.setRequestValues(new GeneratePuzzleUseCase.GeneratePuzzleRequest(width, height, puzzleName, settings.getDictionary()));
        executor.execute(generatePuzzleUseCase, new UseCase.UseCaseCallback<GeneratePuzzleUseCase.GeneratePuzzleResponse>() {
            @Override
            public void onSuccess(GeneratePuzzleUseCase.GeneratePuzzleResponse response) {
                settings.incrementSaveGameDataCount();
                view.setLoading(false);
                view.showPuzzle(response.puzzle);
            }

            @Override
            public void onError(String error) {
                // Loading is cleared on both paths, so the view also leaves the loading state
                // after a failure.
                view.setLoading(false);
            }
        });
    }
}
