/*
 * Asks the view for the word placement of a puzzle id and forwards it unchanged as the success
 * response. There is no error path, so even a null placement from the view arrives as success.
 */
package com.alrevex.wordsearch.domain.usecase;

import com.alrevex.wordsearch.view.contract.PuzzleView;
import com.alrevex.wordsearch.domain.model.WordPlacement;

public class LoadWordPlacementUseCase extends UseCase<LoadWordPlacementUseCase.LoadWordPlacementRequest,
        LoadWordPlacementUseCase.LoadWordPlacementResponse> {

    private PuzzleView view;

    public LoadWordPlacementUseCase(PuzzleView view) {
        this.view = view;
    }

    @Override
    protected void execute(LoadWordPlacementRequest request) {
        // The response is sent from inside the view's callback, so it arrives whenever the view
        // calls back, possibly after execute has returned.
        view.loadWordPlacement(request.puzzleId, new PuzzleView.WordPlacementCallback() {
            @Override
            public void onWordPlacement(WordPlacement wordPlacement) {
                getCallback().onSuccess(new LoadWordPlacementResponse(wordPlacement));
            }
        });
    }

    public static class LoadWordPlacementRequest implements RequestValues {
        public int puzzleId;

        public LoadWordPlacementRequest(int puzzleId) {
            this.puzzleId = puzzleId;
        }
    }

    public static class LoadWordPlacementResponse implements ResponseValues {
        public WordPlacement placement;

        public LoadWordPlacementResponse(WordPlacement placement) {
            this.placement = placement;
        }
    }
}
