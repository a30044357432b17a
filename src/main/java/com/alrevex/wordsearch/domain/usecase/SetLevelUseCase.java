/*
 * The request's level number is handed to the view as the puzzle to delete. Success is reported
 * right after that call returns, with an empty response and no check of the outcome.
 */
package com.alrevex.wordsearch.domain.usecase;

import com.alrevex.wordsearch.view.contract.PuzzleView;

/**
 * Deletes a level's puzzle through the view.
 */
public class SetLevelUseCase extends UseCase<SetLevelUseCase.SetLevelRequest, SetLevelUseCase.SetLevelResponse> {

    private PuzzleView view;

    public SetLevelUseCase(PuzzleView view) {
        this.view = view;
    }

    @Override
    protected void execute(SetLevelRequest request) {
        view.deletePuzzle(request.level);
        getCallback().onSuccess(new SetLevelResponse());
    }


    public static class SetLevelRequest implements RequestValues {
        public int level;

        public SetLevelRequest(int level) {
            this.level = level;
        }
    }

    public static class SetLevelResponse implements ResponseValues {
    }
}
