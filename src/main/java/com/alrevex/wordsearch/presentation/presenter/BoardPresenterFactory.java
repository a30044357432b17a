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

/**
 * Dagger factory that constructs the presenter, then runs the members injector to set the Settings
 * field, which the constructor does not take.
 */
public final class BoardPresenterFactory implements Factory<BoardPresenter> {
    private final MembersInjector<BoardPresenter> membersInjector;
    private final Provider<UseCaseExecutor> executorProvider;
    private final Provider<GeneratePuzzleUseCase> finishPuzzleUseCaseProvider;
    private final Provider<LoadPuzzleListUseCase> loadWordsUseCaseProvider;
    private final Provider<ClearPuzzleUseCase> resetUseCaseProvider;
    private final Provider<SetLevelUseCase> markWordUseCaseProvider;

    public BoardPresenterFactory(
            MembersInjector<BoardPresenter> membersInjector,
            Provider<UseCaseExecutor> executorProvider,
            Provider<GeneratePuzzleUseCase> finishPuzzleUseCaseProvider,
            Provider<LoadPuzzleListUseCase> loadWordsUseCaseProvider,
            Provider<ClearPuzzleUseCase> resetUseCaseProvider,
            Provider<SetLevelUseCase> markWordUseCaseProvider) {
        // These asserts run only when JVM assertions are enabled. Without them, a null argument is
        // stored and fails on first use.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert finishPuzzleUseCaseProvider != null;
        this.finishPuzzleUseCaseProvider = finishPuzzleUseCaseProvider;
        assert loadWordsUseCaseProvider != null;
        this.loadWordsUseCaseProvider = loadWordsUseCaseProvider;
        assert resetUseCaseProvider != null;
        this.resetUseCaseProvider = resetUseCaseProvider;
        assert markWordUseCaseProvider != null;
        this.markWordUseCaseProvider = markWordUseCaseProvider;
    }

    @Override
    public BoardPresenter get() {
        // Construction comes before injection, so game is set by the time get() returns. Argument
        // order must match the constructor: executor, generator, list loader, clearer, level
        // setter.
        return MembersInjectors.injectMembers(
                membersInjector,
                new BoardPresenter(
                        executorProvider.get(),
                        finishPuzzleUseCaseProvider.get(),
                        loadWordsUseCaseProvider.get(),
                        resetUseCaseProvider.get(),
                        markWordUseCaseProvider.get()));
    }

    /**
     * Static entry point, equivalent to calling the constructor.
     */
    public static Factory<BoardPresenter> create(
            MembersInjector<BoardPresenter> membersInjector,
            Provider<UseCaseExecutor> executorProvider,
            Provider<GeneratePuzzleUseCase> finishPuzzleUseCaseProvider,
            Provider<LoadPuzzleListUseCase> loadWordsUseCaseProvider,
            Provider<ClearPuzzleUseCase> resetUseCaseProvider,
            Provider<SetLevelUseCase> markWordUseCaseProvider) {
        return new BoardPresenterFactory(
                membersInjector,
                executorProvider,
                finishPuzzleUseCaseProvider,
                loadWordsUseCaseProvider,
                resetUseCaseProvider,
                markWordUseCaseProvider);
    }
}
