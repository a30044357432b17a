/*
 * Assigns a BoardPresenter's settings field from a provider, with one provider lookup per
 * injection.
 */
package com.alrevex.wordsearch.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.alrevex.wordsearch.settings.Settings;

/**
 * Fills BoardPresenter's package-private settings field after the constructor has run.
 */
public final class BoardPresenterMembersInjector implements MembersInjector<BoardPresenter> {
    private final Provider<Settings> settingsProvider;

    public BoardPresenterMembersInjector(Provider<Settings> settingsProvider) {
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<BoardPresenter> create(Provider<Settings> settingsProvider) {
        return new BoardPresenterMembersInjector(settingsProvider);
    }

    @Override
    public void injectMembers(BoardPresenter instance) {
        // Rejects a null presenter up front with a message that names the cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Overwrites any earlier value, so injecting the same presenter twice swaps in whatever
        // the provider returns the second time.
        instance.settings = settingsProvider.get();
    }
}
