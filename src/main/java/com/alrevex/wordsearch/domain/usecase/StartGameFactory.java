/*
 * Dagger factory that builds a LoadPuzzleUseCase. get() takes a PuzzleView from the provider,
 * passes it to the use case constructor and runs the members injector on the result before
 * returning it.
 */
package com.alrevex.wordsearch.domain.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.alrevex.wordsearch.view.contract.PuzzleView;

public final class StartGameFactory implements Factory<LoadPuzzleUseCase> {
    private final MembersInjector<LoadPuzzleUseCase> membersInjector;

    private final Provider<PuzzleView> gameRepositoryProvider;

    public StartGameFactory(MembersInjector<LoadPuzzleUseCase> membersInjector, Provider<PuzzleView> gameRepositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert gameRepositoryProvider != null;
        this.gameRepositoryProvider = gameRepositoryProvider;
    }

    @Override
    public LoadPuzzleUseCase get() {
        // Each call asks the provider again and builds a separate use case, so nothing is cached
        // here.
        return MembersInjectors.injectMembers(membersInjector, new LoadPuzzleUseCase(gameRepositoryProvider.get()));
    }

    public static Factory<LoadPuzzleUseCase> create(
            MembersInjector<LoadPuzzleUseCase> membersInjector, Provider<PuzzleView> gameRepositoryProvider) {
        return new StartGameFactory(membersInjector, gameRepositoryProvider);
    }
}
