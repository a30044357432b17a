/*
 * Dagger factory for GameController that takes no members injector, so the controller is complete
 * once its constructor returns. get() asks each of the four providers once. It passes the results
 * in the constructor's order: executor, puzzle loader, word checker, progress saver.
 */
package com.alrevex.wordsearch.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.alrevex.wordsearch.domain.usecase.LoadPuzzleUseCase;
import com.alrevex.wordsearch.domain.usecase.SaveProgressUseCase;
import com.alrevex.wordsearch.domain.usecase.UseCaseExecutor;
import com.alrevex.wordsearch.domain.usecase.WordCheckUseCase;

public final class GameControllerFactory implements Factory<GameController> {
    private final Provider<UseCaseExecutor> executorProvider;
    private final Provider<LoadPuzzleUseCase> startGameUseCaseProvider;
    private final Provider<WordCheckUseCase> submitWordUseCaseProvider;
    private final Provider<SaveProgressUseCase> saveProgressUseCaseProvider;

    public GameControllerFactory(
            Provider<UseCaseExecutor> executorProvider,
            Provider<LoadPuzzleUseCase> startGameUseCaseProvider,
            Provider<WordCheckUseCase> submitWordUseCaseProvider,
            Provider<SaveProgressUseCase> saveProgressUseCaseProvider) {
        // Assertions apply only when enabled. Otherwise a null provider surfaces as a
        // NullPointerException on the first get().
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert startGameUseCaseProvider != null;
        this.startGameUseCaseProvider = startGameUseCaseProvider;
        assert submitWordUseCaseProvider != null;
        this.submitWordUseCaseProvider = submitWordUseCaseProvider;
        assert saveProgressUseCaseProvider != null;
        this.saveProgressUseCaseProvider = saveProgressUseCaseProvider;
    }

    @Override
    public GameController get() {
        // Each call builds a new controller with its own timer, counters and flags, so no state is
        // shared between instances from this factory.
        return new GameController(
                executorProvider.get(),
                startGameUseCaseProvider.get(),
                submitWordUseCaseProvider.get(),
                saveProgressUseCaseProvider.get());
    }

    /**
     * Static shorthand that forwards the four providers unchanged to the constructor.
     */
    public static Factory<GameController> create(
            Provider<UseCaseExecutor> executorProvider,
            Provider<LoadPuzzleUseCase> startGameUseCaseProvider,
            Provider<WordCheckUseCase> submitWordUseCaseProvider,
            Provider<SaveProgressUseCase> saveProgressUseCaseProvider) {
        return new GameControllerFactory(
                executorProvider, startGameUseCaseProvider, submitWordUseCaseProvider, saveProgressUseCaseProvider);
    }
}
