/*
 * Dagger factory for the PuzzleView repository. get takes a helper from the GameDatabaseHelper
 * provider and passes it to DataModule, which wraps it in a new SqliteGameRoundDataSource. When
 * that provider is the DoubleCheck-cached one, as in DaggerAppComponent, every repository built
 * here shares one helper. A null result throws NullPointerException.
 */
package com.alrevex.wordsearch.module;

import com.alrevex.wordsearch.database.GameDatabaseHelper;
import com.alrevex.wordsearch.view.contract.PuzzleView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WordRepositoryProvider implements Factory<PuzzleView> {
  private final DataModule dataModule;

  private final Provider<GameDatabaseHelper> gameDatabaseHelper;

  public WordRepositoryProvider(
      DataModule dataModule, Provider<GameDatabaseHelper> gameDatabaseHelper) {
    assert dataModule != null;
    this.dataModule = dataModule;
    assert gameDatabaseHelper != null;
    this.gameDatabaseHelper = gameDatabaseHelper;
  }

  @Override
  public PuzzleView get() {
    return Preconditions.checkNotNull(
        dataModule.provideWordRepository(gameDatabaseHelper.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PuzzleView> create(
      DataModule dataModule, Provider<GameDatabaseHelper> gameDatabaseHelper) {
    return new WordRepositoryProvider(dataModule, gameDatabaseHelper);
  }
}
