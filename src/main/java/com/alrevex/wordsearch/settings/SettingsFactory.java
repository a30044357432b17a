package com.alrevex.wordsearch.settings;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for Settings. Each get() builds a new Settings over the current provider values;
 * every instance reads the same preferences, so they agree.
 */
public final class SettingsFactory implements Factory<Settings> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public SettingsFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Settings get() {
        return new Settings(contextProvider.get(), preferencesProvider.get());
    }

    public static Factory<Settings> create(
            Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new SettingsFactory(contextProvider, preferencesProvider);
    }
}
