/*
 * Gives a MainMenuActivity its two settings fields and its board presenter from two providers. The
 * constructor and create only store the providers, and the values are fetched later in
 * injectMembers. The Settings provider is called twice per injection, once for each field, and the
 * BoardPresenter provider once.
 */
package com.alrevex.wordsearch.presentation.ui.activity;

import com.alrevex.wordsearch.presentation.presenter.BoardPresenter;
import com.alrevex.wordsearch.settings.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuActivity_MembersInjector implements MembersInjector<MainMenuActivity> {
    /**
     * Set to true in the static block, so the constructor's null checks never throw and any
     * provider is stored as passed.
     */
    private static final boolean assertionsDisabled;
    private final Provider<BoardPresenter> boardPresenterProvider;
    private final Provider<Settings> settingsProvider;

    static {
        assertionsDisabled = true;
    }

    /**
     * Settings comes first, then BoardPresenter, matching the order create() uses.
     */
    public MainMenuActivity_MembersInjector(Provider<Settings> settingsProvider, Provider<BoardPresenter> boardPresenterProvider) {
        if (!assertionsDisabled && settingsProvider == null) {
            throw new AssertionError();
        } else {
            this.settingsProvider = settingsProvider;
            if (!assertionsDisabled && boardPresenterProvider == null) {
                throw new AssertionError();
            } else {
                this.boardPresenterProvider = boardPresenterProvider;
            }
        }
    }

    public static MembersInjector<MainMenuActivity> create(Provider<Settings> settingsProvider, Provider<BoardPresenter> boardPresenterProvider) {
        return new MainMenuActivity_MembersInjector(settingsProvider, boardPresenterProvider);
    }

    @Override
    public void injectMembers(MainMenuActivity instance) {
        // A null activity fails fast with NullPointerException before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // settings must be set here before BaseActivity.onCreate reads it. gameSettings
            // gets a separate get() from the same provider.
            instance.settings = settingsProvider.get();
            instance.gameSettings = settingsProvider.get();
            // The board presenter is read last, after both settings fields are filled.
            instance.boardPresenter = boardPresenterProvider.get();
        }
    }
}
