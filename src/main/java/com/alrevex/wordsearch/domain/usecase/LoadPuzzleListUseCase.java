/*
 * Fetches the saved puzzle headers through the view and returns them as the success response. The
 * request carries no data and there is no error path, so the caller's callback fires only if and
 * when the view invokes its list callback.
 */
package com.alrevex.wordsearch.domain.usecase;

import com.alrevex.wordsearch.view.contract.PuzzleView;
import com.alrevex.wordsearch.domain.model.Puzzle;

import java.util.List;

public class LoadPuzzleListUseCase extends UseCase<LoadPuzzleListUseCase.LoadPuzzleListRequest,
        LoadPuzzleListUseCase.LoadPuzzleListResponse> {

    private PuzzleView view;

    public LoadPuzzleListUseCase(PuzzleView view) {
        this.view = view;
    }

    @Override
    protected void execute(LoadPuzzleListRequest request) {
        view.loadPuzzleList(new PuzzleView.PuzzleListCallback() {
            @Override
            public void onPuzzleList(List<Puzzle.PuzzleHeader> headers) {
                // The header list is passed on as received, even when null or empty.
                getCallback().onSuccess(new LoadPuzzleListResponse(headers));
            }
        });
    }

    public static class LoadPuzzleListRequest implements RequestValues {

    }

    public static class LoadPuzzleListResponse implements ResponseValues {
        public List<Puzzle.PuzzleHeader> headers;

        public LoadPuzzleListResponse(List<Puzzle.PuzzleHeader> headers) {
            this.headers = headers;
        }
    }
}
