package com.alrevex.wordsearch.presentation.ui.activity;

import com.alrevex.wordsearch.settings.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private static final boolean assertionsDisabled;
    private final Provider<Settings> appComponentProvider;

    static {
        // This flag is always true, so the constructor's null check never throws.
        assertionsDisabled = true;
    }

    public BaseActivity_MembersInjector(Provider<Settings> appComponentProvider) {
        if (!assertionsDisabled && appComponentProvider == null) {
            throw new AssertionError();
        }
        this.appComponentProvider = appComponentProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<Settings> appComponentProvider) {
        return new BaseActivity_MembersInjector(appComponentProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.appComponent = this.appComponentProvider.get();
    }
}
