/*
 * Dagger factory that builds a new GamePresenter on each get() from three providers. It has no
 * members injection step, so the presenter is complete once constructed.
 */
package com.alrevex.wordsearch.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.alrevex.wordsearch.domain.usecase.LoadWordPlacementUseCase;
import com.alrevex.wordsearch.domain.usecase.SetLevelUseCase;
import com.alrevex.wordsearch.domain.usecase.UseCaseExecutor;

public final class GamePresenterFactory implements Factory<GamePresenter> {
    private final Provider<UseCaseExecutor> executorProvider;
    private final Provider<LoadWordPlacementUseCase> loadWordPlacementUseCaseProvider;
    private final Provider<SetLevelUseCase> setLevelUseCaseProvider;

    public GamePresenterFactory(
            Provider<UseCaseExecutor> executorProvider,
            Provider<LoadWordPlacementUseCase> loadWordPlacementUseCaseProvider,
            Provider<SetLevelUseCase> setLevelUseCaseProvider) {
        // Assertions apply only when enabled. Otherwise a null provider is kept and fails with a
        // NullPointerException at get().
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert loadWordPlacementUseCaseProvider != null;
        this.loadWordPlacementUseCaseProvider = loadWordPlacementUseCaseProvider;
        assert setLevelUseCaseProvider != null;
        this.setLevelUseCaseProvider = setLevelUseCaseProvider;
    }

    @Override
    public GamePresenter get() {
        // Arguments follow the presenter constructor's order: executor, placement loader, level
        // setter.
        return new GamePresenter(
                executorProvider.get(),
                loadWordPlacementUseCaseProvider.get(),
                setLevelUseCaseProvider.get());
    }

    /**
     * Static shorthand that forwards the three providers unchanged to the constructor.
     */
    public static Factory<GamePresenter> create(
            Provider<UseCaseExecutor> executorProvider,
            Provider<LoadWordPlacementUseCase> loadWordPlacementUseCaseProvider,
            Provider<SetLevelUseCase> setLevelUseCaseProvider) {
        return new GamePresenterFactory(
                executorProvider, loadWordPlacementUseCaseProvider, setLevelUseCaseProvider);
    }
}
