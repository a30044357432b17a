/*
 * Supplies WordCheckUseCase instances for Dagger: each get constructs a new use case with the view
 * from the provider and runs the members injector on it before returning it.
 */
package com.alrevex.wordsearch.domain.usecase;

import com.alrevex.wordsearch.view.contract.PuzzleView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WordCheckUseCaseFactory implements Factory<WordCheckUseCase> {
  private static final boolean assertionsOff;

  private final MembersInjector<WordCheckUseCase> membersInjector;

  private final Provider<PuzzleView> viewProvider;
  static {
    // Always true, so none of the constructor's null checks can throw; a null provider fails only
    // when newInstance calls get on it.
    assertionsOff = true;
  }

  public WordCheckUseCaseFactory(MembersInjector<WordCheckUseCase> membersInjector, Provider<PuzzleView> viewProvider) {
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
  public WordCheckUseCase get() {
    return newInstance();
  }

  public WordCheckUseCase newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new WordCheckUseCase(viewProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static Factory<WordCheckUseCase> create(MembersInjector<WordCheckUseCase> membersInjector, Provider<PuzzleView> viewProvider) {
    return new WordCheckUseCaseFactory(membersInjector, viewProvider);
  }
}
