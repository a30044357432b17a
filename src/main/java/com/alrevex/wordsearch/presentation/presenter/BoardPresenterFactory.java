/*
 * Dagger factory for BoardPresenter. It holds one provider per constructor argument plus a members
 * injector. get() pulls one value from each provider, constructs the presenter, then lets the
 * injector fill the field the constructor does not take. create is a static shorthand for the
 * constructor.
 */
package com.alrevex.wordsearch.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.alrevex.wordsearch.domain.usecase.ClearPuzzleUseCase;
import com.alrevex.wordsearch.domain.usecase.GeneratePuzzleUseCase;
import com.alrevex.wordsearch.domain.usecase.LoadPuzzleListUseCase;
import com.alrevex.wordsearch.domain.usecase.SetLevelUseCase;
import com.alrevex.wordsearch.domain.usecase.UseCaseExecutor;

public final class BoardPresenterFactory implements Factory<BoardPresenter> {
    /**
     * Runs on every new presenter inside get(), and without it settings stays null.
     */
    private final MembersInjector<BoardPresenter> membersInjector;
    /**
     * Each provider is asked once per get() call, and the provider decides whether the value is
     * shared or new.
     */
    private final Provider<UseCaseExecutor> executorProvider;
    private final Provider<GeneratePuzzleUseCase> generatePuzzleUseCaseProvider;
    private final Provider<LoadPuzzleListUseCase> loadPuzzleListUseCaseProvider;
    private final Provider<ClearPuzzleUseCase> clearPuzzleUseCaseProvider;
    private final Provider<SetLevelUseCase> setLevelUseCaseProvider;

    /**
     * No provider is called here, because values are fetched only in get(), so constructing the
     * factory creates no presenter or use case.
     */
    public BoardPresenterFactory(
            MembersInjector<BoardPresenter> membersInjector,
            Provider<UseCaseExecutor> executorProvider,
            Provider<GeneratePuzzleUseCase> generatePuzzleUseCaseProvider,
            Provider<LoadPuzzleListUseCase> loadPuzzleListUseCaseProvider,
            Provider<ClearPuzzleUseCase> clearPuzzleUseCaseProvider,
            Provider<SetLevelUseCase> setLevelUseCaseProvider) {
        // Assertions run only when they are enabled for the process. Otherwise a null provider is
        // stored and fails with a NullPointerException at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert generatePuzzleUseCaseProvider != null;
        this.generatePuzzleUseCaseProvider = generatePuzzleUseCaseProvider;
        assert loadPuzzleListUseCaseProvider != null;
        this.loadPuzzleListUseCaseProvider = loadPuzzleListUseCaseProvider;
        assert clearPuzzleUseCaseProvider != null;
        this.clearPuzzleUseCaseProvider = clearPuzzleUseCaseProvider;
        assert setLevelUseCaseProvider != null;
        this.setLevelUseCaseProvider = setLevelUseCaseProvider;
    }

    @Override
    public BoardPresenter get() {
        // Construction comes before injection, so settings is set by the time get() returns. Argument
        // order must match the constructor: executor, generator, list loader, clearer, level
        // setter.
        return MembersInjectors.injectMembers(
                membersInjector,
                new BoardPresenter(
                        executorProvider.get(),
                        generatePuzzleUseCaseProvider.get(),
                        loadPuzzleListUseCaseProvider.get(),
                        clearPuzzleUseCaseProvider.get(),
                        setLevelUseCaseProvider.get()));
    }

    /**
     * Static entry point that forwards all six arguments unchanged and in the same order to the
     * constructor.
     */
    public static Factory<BoardPresenter> create(
            MembersInjector<BoardPresenter> membersInjector,
            Provider<UseCaseExecutor> executorProvider,
            Provider<GeneratePuzzleUseCase> generatePuzzleUseCaseProvider,
            Provider<LoadPuzzleListUseCase> loadPuzzleListUseCaseProvider,
            Provider<ClearPuzzleUseCase> clearPuzzleUseCaseProvider,
            Provider<SetLevelUseCase> setLevelUseCaseProvider) {
        return new BoardPresenterFactory(
                membersInjector,
                executorProvider,
                generatePuzzleUseCaseProvider,
                loadPuzzleListUseCaseProvider,
                clearPuzzleUseCaseProvider,
                setLevelUseCaseProvider);
    }
}
