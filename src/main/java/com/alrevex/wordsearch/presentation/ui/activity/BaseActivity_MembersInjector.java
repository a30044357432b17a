/*
 * Fills BaseActivity's settings field from a Settings provider. create only wraps the constructor,
 * and each injectMembers call asks the provider for a new value.
 */
package com.alrevex.wordsearch.presentation.ui.activity;

import com.alrevex.wordsearch.settings.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private static final boolean assertionsDisabled;
    private final Provider<Settings> settingsProvider;

    static {
        assertionsDisabled = true;
    }

    public BaseActivity_MembersInjector(Provider<Settings> settingsProvider) {
        // assertionsDisabled is set to true in the static block, so this check is skipped and the
        // provider is stored as given.
        if (!assertionsDisabled && settingsProvider == null) {
            throw new AssertionError();
        }
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<Settings> settingsProvider) {
        return new BaseActivity_MembersInjector(settingsProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // A null activity is rejected before the provider is used, so no get() runs for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.settings = this.settingsProvider.get();
    }
}
