/*
 * Dagger factory for the GameDatabaseHelper. Each get resolves the context provider at that moment
 * and passes the context to DataModule.provideGameDatabaseHelper, which constructs a new helper,
 * so uncached use yields a new helper per call. A null result throws NullPointerException.
 */
package com.alrevex.wordsearch.module;

import android.content.Context;

import com.alrevex.wordsearch.database.GameDatabaseHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DictionaryStoreProvider implements Factory<GameDatabaseHelper> {
  private final DataModule dataModule;

  private final Provider<Context> context;

  public DictionaryStoreProvider(DataModule dataModule, Provider<Context> context) {
    assert dataModule != null;
    this.dataModule = dataModule;
    assert context != null;
    this.context = context;
  }

  @Override
  public GameDatabaseHelper get() {
    return Preconditions.checkNotNull(
        dataModule.provideGameDatabaseHelper(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameDatabaseHelper> create(
      DataModule dataModule, Provider<Context> context) {
    return new DictionaryStoreProvider(dataModule, context);
  }
}
