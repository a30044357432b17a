package com.alrevex.wordsearch.module;

import com.alrevex.wordsearch.database.GameDatabaseHelper;
import com.alrevex.wordsearch.view.contract.PuzzleView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PuzzleView, built on top of a GameDatabaseHelper.
 */
public final class WordRepositoryProvider implements Factory<PuzzleView> {
  private final DataModule dataModule;

  private final Provider<GameDatabaseHelper> dictionaryStore;

  public WordRepositoryProvider(
      DataModule dataModule, Provider<GameDatabaseHelper> dictionaryStore) {
    assert dataModule != null;
    this.dataModule = dataModule;
    assert dictionaryStore != null;
    this.dictionaryStore = dictionaryStore;
  }

  @Override
  public PuzzleView get() {
    // The helper provider is resolved on every get(), and a new PuzzleView is built over what it
    // returns. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        dataModule.provideWordRepository(dictionaryStore.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PuzzleView> create(
      DataModule dataModule, Provider<GameDatabaseHelper> dictionaryStore) {
    return new WordRepositoryProvider(dataModule, dictionaryStore);
  }
}
