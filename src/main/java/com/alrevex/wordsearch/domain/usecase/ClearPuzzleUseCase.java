/*
 * Asks the view to clear the puzzle, then reports success with an empty response; the request
 * values are ignored and no error path exists.
 */
package com.alrevex.wordsearch.domain.usecase;

import com.alrevex.wordsearch.view.contract.PuzzleView;

public class ClearPuzzleUseCase extends UseCase<UseCase.RequestValues, UseCase.ResponseValues> {

    private PuzzleView view;

    public ClearPuzzleUseCase(PuzzleView view) {
        this.view = view;
    }

    @Override
    protected void execute(RequestValues requestValues) {
        view.clearPuzzle();
        getCallback().onSuccess(new ClearPuzzleResponse());
    }

    public static class ClearPuzzleResponse implements ResponseValues {
    }
}
