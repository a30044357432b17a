package com.alrevex.wordsearch.settings;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for SoundPlayer. The player takes its context when it loads its sounds and reads
 * no setting, so create takes the graph's providers and get() needs neither.
 */
public final class SoundPlayerFactory implements Factory<SoundPlayer> {
    @Override
    public SoundPlayer get() {
        return new SoundPlayer();
    }

    public static Factory<SoundPlayer> create(Provider<Context> contextProvider, Provider<Settings> settingsProvider) {
        return new SoundPlayerFactory();
    }
}
