/*
 * Each get returns a new AsyncUseCaseExecutor, because provideUseCaseExecutor constructs one per
 * call. DaggerAppComponent caches it with DoubleCheck so the presenters and controller share one.
 * A null result throws NullPointerException.
 */
package com.alrevex.wordsearch.module;

import com.alrevex.wordsearch.domain.usecase.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a UseCaseExecutor from AppModule.provideUseCaseExecutor, not a repository.
 */
public final class GameRepositoryProvider implements Factory<UseCaseExecutor> {
  private final AppModule appModule;

  public GameRepositoryProvider(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public UseCaseExecutor get() {
    return Preconditions.checkNotNull(
        appModule.provideUseCaseExecutor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCaseExecutor> create(AppModule appModule) {
    return new GameRepositoryProvider(appModule);
  }
}
