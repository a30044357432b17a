package com.alrevex.wordsearch.presentation.presenter;

import com.alrevex.wordsearch.domain.usecase.LoadWordPlacementUseCase;
import com.alrevex.wordsearch.domain.usecase.SetLevelUseCase;
import com.alrevex.wordsearch.domain.usecase.UseCase;
import com.alrevex.wordsearch.domain.usecase.UseCaseExecutor;
import com.alrevex.wordsearch.presentation.view.PuzzleView;

/**
 * Presenter for loading a word placement and setting the level. Results reach the view through
 * executor callbacks.
 */
public class GamePresenter {
    private UseCaseExecutor executor;

    private PuzzleView view;
    private LoadWordPlacementUseCase loadPuzzleUseCase;
    private SetLevelUseCase markWordUseCase;

    public GamePresenter(UseCaseExecutor executor, LoadWordPlacementUseCase loadPuzzleUseCase,
                         SetLevelUseCase markWordUseCase) {
        this.executor = executor;
        this.loadPuzzleUseCase = loadPuzzleUseCase;
        this.markWordUseCase = markWordUseCase;
    }

    public void setView(PuzzleView view) {
        this.view = view;
    }

    public void loadPuzzle(int level) {
        // Request values are stored on the shared use case. A second call made before the first
        // one runs replaces them.
        loadPuzzleUseCase.setRequestValues(new LoadWordPlacementUseCase.LoadWordPlacementRequest(level));
        executor.execute(loadPuzzleUseCase, new UseCase.UseCaseCallback<LoadWordPlacementUseCase.LoadWordPlacementResponse>() {
            @Override
            public void onSuccess(LoadWordPlacementUseCase.LoadWordPlacementResponse response) {
                // The view is not null-checked here, so setView must come before any result
                // arrives.
                view.showPlacement(response.placement);
            }

            // Load errors produce no view update.
            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Sets the level via SetLevelUseCase. Neither success nor error changes the view.
     */
    public void markWord(int level) {
        markWordUseCase.setRequestValues(new SetLevelUseCase.SetLevelRequest(level));
        executor.execute(markWordUseCase, new UseCase.UseCaseCallback<SetLevelUseCase.SetLevelResponse>() {
            @Override
            public void onSuccess(SetLevelUseCase.SetLevelResponse response) {
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
