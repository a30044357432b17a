/*
 * Dagger factory for the WordSource. get resolves the context and has DataModule wrap it in a new
 * AssetDictionaryLoader, so each call yields a separate loader unless the caller caches it, as
 * DaggerAppComponent does with DoubleCheck. A null result throws NullPointerException.
 */
package com.alrevex.wordsearch.module;

import android.content.Context;

import com.alrevex.wordsearch.view.contract.WordSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WordListSourceProvider implements Factory<WordSource> {
  private final DataModule dataModule;

  private final Provider<Context> context;

  public WordListSourceProvider(DataModule dataModule, Provider<Context> context) {
    assert dataModule != null;
    this.dataModule = dataModule;
    assert context != null;
    this.context = context;
  }

  @Override
  public WordSource get() {
    return Preconditions.checkNotNull(
        dataModule.provideWordListSource(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WordSource> create(DataModule dataModule, Provider<Context> context) {
    return new WordListSourceProvider(dataModule, context);
  }
}
