/*
 * Produces LoadWordPlacementUseCase instances for Dagger: every get call builds a new use case
 * around the view from the provider, then runs the members injector on it before returning it.
 */
package com.alrevex.wordsearch.domain.usecase;

import com.alrevex.wordsearch.view.contract.PuzzleView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LoadWordPlacementUseCaseFactory implements Factory<LoadWordPlacementUseCase> {
  private static final boolean assertionsOff;

  private final MembersInjector<LoadWordPlacementUseCase> membersInjector;

  private final Provider<PuzzleView> viewProvider;
  static {
    // Always true, so the constructor's null checks never throw; a null provider is only noticed
    // when newInstance calls get on it.
    assertionsOff = true;
  }

  public LoadWordPlacementUseCaseFactory(MembersInjector<LoadWordPlacementUseCase> membersInjector, Provider<PuzzleView> viewProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && viewProvider == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;
  }

  @Override
  public LoadWordPlacementUseCase get() {
    return newInstance();
  }

  public LoadWordPlacementUseCase newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new LoadWordPlacementUseCase(viewProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same two arguments in the same order.
   */
  public static Factory<LoadWordPlacementUseCase> create(MembersInjector<LoadWordPlacementUseCase> membersInjector, Provider<PuzzleView> viewProvider) {
    return new LoadWordPlacementUseCaseFactory(membersInjector, viewProvider);
  }
}
