/*
 * Loads one stored puzzle by id through the view and converts the returned DTO to a Puzzle with
 * PuzzleMapper. It reports that puzzle, or an error when there is nothing to convert.
 */
package com.alrevex.wordsearch.domain.usecase;

import com.alrevex.wordsearch.view.contract.PuzzleView;
import com.alrevex.wordsearch.domain.data.dto.PuzzleDto;
import com.alrevex.wordsearch.dto.mapper.PuzzleMapper;
import com.alrevex.wordsearch.domain.model.Puzzle;

public class LoadPuzzleUseCase extends UseCase<LoadPuzzleUseCase.LoadPuzzleRequest, LoadPuzzleUseCase.LoadPuzzleResponse> {

    private PuzzleView view;

    public LoadPuzzleUseCase(PuzzleView view) {
        this.view = view;
    }

    @Override
    protected void execute(LoadPuzzleRequest request) {
        view.loadPuzzle(request.puzzleId, new PuzzleView.PuzzleCallback() {
            @Override
            public void onPuzzle(PuzzleDto puzzle) {
                // map returns null only for a null DTO, which becomes onError with an empty
                // message; otherwise the grid is rebuilt from the DTO's grid text.
                Puzzle model = new PuzzleMapper().map(puzzle);
                if (model != null)
                    getCallback().onSuccess(new LoadPuzzleResponse(model));
                else
                    getCallback().onError("");
            }
        });
    }

    public static class LoadPuzzleRequest implements RequestValues {
        public int puzzleId;

        public LoadPuzzleRequest(int puzzleId) {
            this.puzzleId = puzzleId;
        }
    }

    public static class LoadPuzzleResponse implements ResponseValues {
        public Puzzle puzzle;

        public LoadPuzzleResponse(Puzzle puzzle) {
            this.puzzle = puzzle;
        }
    }
}
