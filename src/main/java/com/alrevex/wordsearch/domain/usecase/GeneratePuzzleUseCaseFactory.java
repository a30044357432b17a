/*
 * Creates GeneratePuzzleUseCase instances for Dagger. On each get it takes a view and a word
 * source from their providers and constructs a new use case with them. It then hands the use case
 * to the members injector before returning it.
 */
package com.alrevex.wordsearch.domain.usecase;

import com.alrevex.wordsearch.view.contract.PuzzleView;
import com.alrevex.wordsearch.view.contract.WordSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GeneratePuzzleUseCaseFactory implements Factory<GeneratePuzzleUseCase> {
  private static final boolean assertionsOff;

  private final MembersInjector<GeneratePuzzleUseCase> membersInjector;

  private final Provider<PuzzleView> viewProvider;

  private final Provider<WordSource> wordSourceProvider;
  static {
    // Always true, so none of the constructor's AssertionError checks can fire; a null provider
    // fails only when newInstance calls get on it.
    assertionsOff = true;
  }

  public GeneratePuzzleUseCaseFactory(
      MembersInjector<GeneratePuzzleUseCase> membersInjector,
      Provider<PuzzleView> viewProvider,
      Provider<WordSource> wordSourceProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && viewProvider == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;
    if (!assertionsOff && wordSourceProvider == null) {
      throw new AssertionError();
    }
    this.wordSourceProvider = wordSourceProvider;
  }

  @Override
  public GeneratePuzzleUseCase get() {
    return newInstance();
  }

  public GeneratePuzzleUseCase newInstance() {
    // Both providers are queried on every call, so each use case gets whatever instances they
    // supply at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new GeneratePuzzleUseCase(viewProvider.get(), wordSourceProvider.get()));
  }

  public static Factory<GeneratePuzzleUseCase> create(
      MembersInjector<GeneratePuzzleUseCase> membersInjector,
      Provider<PuzzleView> viewProvider,
      Provider<WordSource> wordSourceProvider) {
    return new GeneratePuzzleUseCaseFactory(membersInjector, viewProvider, wordSourceProvider);
  }
}
