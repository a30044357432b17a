/*
 * Dagger factory that returns AppModule.provideContext on every get and throws
 * NullPointerException if that is null. DaggerAppComponent wraps it in DoubleCheck, so the context
 * is fetched only once.
 */
package com.alrevex.wordsearch.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleContextProvider implements Factory<Context> {
  private final AppModule appModule;

  public AppModuleContextProvider(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        appModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule appModule) {
    return new AppModuleContextProvider(appModule);
  }
}
