/*
 * Dagger factory for SharedPreferences. get first resolves the context provider, then asks
 * AppModule for that context's default shared preferences, and throws NullPointerException on a
 * null result. Holding a Provider rather than a Context defers the context lookup until get.
 */
package com.alrevex.wordsearch.module;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesProvider implements Factory<SharedPreferences> {
  private final AppModule appModule;

  private final Provider<Context> context;

  public PreferencesProvider(AppModule appModule, Provider<Context> context) {
    assert appModule != null;
    this.appModule = appModule;
    assert context != null;
    this.context = context;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        appModule.providePreferences(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      AppModule appModule, Provider<Context> context) {
    return new PreferencesProvider(appModule, context);
  }
}
