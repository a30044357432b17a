/*
 * Builds SaveProgressUseCase instances for Dagger. get() asks the PuzzleView provider for the
 * repository, constructs the use case with it, then passes the new object through the members
 * injector before handing it out.
 */
package com.alrevex.wordsearch.domain.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.alrevex.wordsearch.view.contract.PuzzleView;

public final class SaveProgressFactory implements Factory<SaveProgressUseCase> {
    private final MembersInjector<SaveProgressUseCase> membersInjector;

    private final Provider<PuzzleView> repositoryProvider;

    public SaveProgressFactory(MembersInjector<SaveProgressUseCase> membersInjector, Provider<PuzzleView> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SaveProgressUseCase get() {
        // Construction comes first so that the injector works on a fully built object, and each
        // call produces a separate use case.
        return MembersInjectors.injectMembers(
                membersInjector, new SaveProgressUseCase(repositoryProvider.get()));
    }

    public static Factory<SaveProgressUseCase> create(
            MembersInjector<SaveProgressUseCase> membersInjector, Provider<PuzzleView> repositoryProvider) {
        return new SaveProgressFactory(membersInjector, repositoryProvider);
    }
}
