package com.alrevex.wordsearch.presentation.ui.activity;

import com.alrevex.wordsearch.presentation.presenter.BoardPresenter;
import com.alrevex.wordsearch.settings.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuActivity_MembersInjector implements MembersInjector<MainMenuActivity> {
    private static final boolean assertionsDisabled;
    private final Provider<BoardPresenter> navigatorProvider;
    private final Provider<Settings> appComponentProvider;

    static {
        // This flag is always true, so a null provider passes the constructor unchecked.
        assertionsDisabled = true;
    }

    /**
     * Settings comes first, then BoardPresenter, matching the order create() uses.
     */
    public MainMenuActivity_MembersInjector(Provider<Settings> appComponentProvider, Provider<BoardPresenter> navigatorProvider) {
        if (!assertionsDisabled && appComponentProvider == null) {
            throw new AssertionError();
        } else {
            this.appComponentProvider = appComponentProvider;
            if (!assertionsDisabled && navigatorProvider == null) {
                throw new AssertionError();
            } else {
                this.navigatorProvider = navigatorProvider;
            }
        }
    }

    public static MembersInjector<MainMenuActivity> create(Provider<Settings> appComponentProvider, Provider<BoardPresenter> navigatorProvider) {
        return new MainMenuActivity_MembersInjector(appComponentProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(MainMenuActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // appComponent must be set here before BaseActivity.onCreate reads it. gameSettings
            // gets a separate get() from the same provider.
            instance.appComponent = appComponentProvider.get();
            instance.gameSettings = appComponentProvider.get();
            instance.gameController = navigatorProvider.get();
        }
    }
}
