/*
 * Each call stores its request on a use case object held for the presenter's whole lifetime, then
 * submits that object to the executor. Request values must therefore be set first, because run
 * reads them later, and setView must come before loadPuzzle's success callback.
 */
package com.alrevex.wordsearch.presentation.presenter;

import com.alrevex.wordsearch.domain.usecase.LoadWordPlacementUseCase;
import com.alrevex.wordsearch.domain.usecase.SetLevelUseCase;
import com.alrevex.wordsearch.domain.usecase.UseCase;
import com.alrevex.wordsearch.domain.usecase.UseCaseExecutor;
import com.alrevex.wordsearch.presentation.view.PuzzleView;

/**
 * Presenter for loading a word placement and deleting the puzzle. Results reach the view through
 * executor callbacks.
 */
public class GamePresenter {
    private UseCaseExecutor executor;

    /**
     * Null until setView is called, and only loadPuzzle's success path uses it.
     */
    private PuzzleView view;
    private LoadWordPlacementUseCase loadWordPlacementUseCase;
    private SetLevelUseCase setLevelUseCase;

    public GamePresenter(UseCaseExecutor executor, LoadWordPlacementUseCase loadWordPlacementUseCase,
                         SetLevelUseCase setLevelUseCase) {
        this.executor = executor;
        this.loadWordPlacementUseCase = loadWordPlacementUseCase;
        this.setLevelUseCase = setLevelUseCase;
    }

    public void setView(PuzzleView view) {
        this.view = view;
    }

    public void loadPuzzle(int level) {
        loadWordPlacementUseCase.setRequestValues(new LoadWordPlacementUseCase.LoadWordPlacementRequest(level));
        executor.execute(loadWordPlacementUseCase, new UseCase.UseCaseCallback<LoadWordPlacementUseCase.LoadWordPlacementResponse>() {
            @Override
            public void onSuccess(LoadWordPlacementUseCase.LoadWordPlacementResponse response) {
                // The view is dereferenced without a null check, so it must be set before the
                // result arrives. Errors are dropped and the view keeps its previous state.
                view.showPlacement(response.placement);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Deletes the puzzle via SetLevelUseCase. Neither success nor error changes the view.
     */
    public void deletePuzzle(int level) {
        // Each call replaces the level stored on the shared SetLevelUseCase, and run uses the last
        // value set before it reads it.
        setLevelUseCase.setRequestValues(new SetLevelUseCase.SetLevelRequest(level));
        executor.execute(setLevelUseCase, new UseCase.UseCaseCallback<SetLevelUseCase.SetLevelResponse>() {
            @Override
            public void onSuccess(SetLevelUseCase.SetLevelResponse response) {
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
