/*
 * Stores five providers in the constructor or through create, and on each injectMembers call asks
 * them for values and writes those into the activity's fields in a fixed order: both settings
 * fields, then board presenter, game presenter, game controller and sound player. The
 * constructor's parameter order (settings, board presenter, game presenter, game controller, sound
 * player) differs from the order the fields are declared in, so callers must follow the parameter
 * order. Apart from the providers the injector holds no state, so one instance can fill any number
 * of activities.
 */
package com.alrevex.wordsearch.presentation.ui.activity;

import com.alrevex.wordsearch.presentation.presenter.BoardPresenter;
import com.alrevex.wordsearch.presentation.presenter.GameController;
import com.alrevex.wordsearch.presentation.presenter.GamePresenter;
import com.alrevex.wordsearch.settings.Settings;
import com.alrevex.wordsearch.settings.SoundPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills six GamePlayActivity fields from five providers, including settings, which
 * BaseActivity.onCreate reads.
 */
public final class GamePlayActivity_MembersInjector implements MembersInjector<GamePlayActivity> {
    /**
     * Fixed to true in the static block, so every null check in the constructor is skipped.
     */
    private static final boolean assertionsDisabled;
    private final Provider<GameController> gameControllerProvider;
    private final Provider<BoardPresenter> boardPresenterProvider;
    private final Provider<GamePresenter> gamePresenterProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<SoundPlayer> soundPlayerProvider;

    static {
        assertionsDisabled = true;
    }

    /**
     * The nested else blocks store one provider at a time in parameter order. Because the
     * assertion guards never fire, a null provider is stored as is and the failure only comes
     * later, at its get() call.
     */
    public GamePlayActivity_MembersInjector(Provider<Settings> settingsProvider, Provider<BoardPresenter> boardPresenterProvider, Provider<GamePresenter> gamePresenterProvider, Provider<GameController> gameControllerProvider, Provider<SoundPlayer> soundPlayerProvider) {
        if (!assertionsDisabled && settingsProvider == null) {
            throw new AssertionError();
        } else {
            this.settingsProvider = settingsProvider;
            if (!assertionsDisabled && boardPresenterProvider == null) {
                throw new AssertionError();
            } else {
                this.boardPresenterProvider = boardPresenterProvider;
                if (!assertionsDisabled && gamePresenterProvider == null) {
                    throw new AssertionError();
                } else {
                    this.gamePresenterProvider = gamePresenterProvider;
                    if (!assertionsDisabled && gameControllerProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.gameControllerProvider = gameControllerProvider;
                        if (!assertionsDisabled && soundPlayerProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.soundPlayerProvider = soundPlayerProvider;
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the same parameter order as the constructor, which it calls directly.
     */
    public static MembersInjector<GamePlayActivity> create(Provider<Settings> settingsProvider, Provider<BoardPresenter> boardPresenterProvider, Provider<GamePresenter> gamePresenterProvider, Provider<GameController> gameControllerProvider, Provider<SoundPlayer> soundPlayerProvider) {
        return new GamePlayActivity_MembersInjector(settingsProvider, boardPresenterProvider, gamePresenterProvider, gameControllerProvider, soundPlayerProvider);
    }

    @Override
    public void injectMembers(GamePlayActivity instance) {
        // A null activity throws before any provider is called, so none of the six fields is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // settings and gameSettings each get their own get() call on the same Settings
            // provider. Whether both hold one object depends on how that provider is scoped.
            instance.settings = settingsProvider.get();
            instance.gameSettings = settingsProvider.get();
            // The remaining four fields each get exactly one get() call on their own provider, in
            // the order written here.
            instance.boardPresenter = boardPresenterProvider.get();
            instance.gamePresenter = gamePresenterProvider.get();
            instance.gameController = gameControllerProvider.get();
            instance.soundPlayer = soundPlayerProvider.get();
        }
    }
}
