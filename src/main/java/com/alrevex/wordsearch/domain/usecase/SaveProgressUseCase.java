/*
 * Use case that stores a level's elapsed value through a PuzzleView repository and then reports
 * success with an empty response.
 */
package com.alrevex.wordsearch.domain.usecase;

import com.alrevex.wordsearch.view.contract.PuzzleView;

public class SaveProgressUseCase extends UseCase<SaveProgressUseCase.SaveProgressRequest, SaveProgressUseCase.SaveProgressResponse> {
    private PuzzleView repository;

    public SaveProgressUseCase(PuzzleView repository) {
        this.repository = repository;
    }

    @Override
    protected void execute(SaveProgressRequest requestValues) {
        // The callback must be set before run, since getCallback() is dereferenced here, and
        // AsyncUseCaseExecutor sets it. If saveProgress throws, onSuccess is not reached and no
        // onError is raised.
        repository.saveProgress(requestValues.levelId, requestValues.elapsed);
        getCallback().onSuccess(new SaveProgressResponse());
    }

    // Request/Response classes
    public static class SaveProgressRequest implements RequestValues {
        public int levelId;
        public int elapsed;

        public SaveProgressRequest(int levelId, int elapsed) {
            this.levelId = levelId;
            this.elapsed = elapsed;
        }
    }

    public static class SaveProgressResponse implements ResponseValues {
    }
}
