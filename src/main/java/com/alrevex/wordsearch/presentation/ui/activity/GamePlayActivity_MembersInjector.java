package com.alrevex.wordsearch.presentation.ui.activity;

import com.alrevex.wordsearch.presentation.presenter.BoardPresenter;
import com.alrevex.wordsearch.presentation.presenter.GameController;
import com.alrevex.wordsearch.presentation.presenter.GamePresenter;
import com.alrevex.wordsearch.settings.Settings;
import com.alrevex.wordsearch.settings.SoundPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills six GamePlayActivity fields from five providers, including appComponent, which
 * BaseActivity.onCreate reads.
 */
public final class GamePlayActivity_MembersInjector implements MembersInjector<GamePlayActivity> {
    private static final boolean assertionsDisabled;
    private final Provider<GameController> navigatorProvider;
    private final Provider<BoardPresenter> boardPresenterProvider;
    private final Provider<GamePresenter> gameMenuPresenterProvider;
    private final Provider<Settings> appComponentProvider;
    private final Provider<SoundPlayer> gameRepositoryProvider;

    static {
        // This flag is always true, so none of the AssertionError branches can run and null
        // providers are stored as given.
        assertionsDisabled = true;
    }

    /**
     * Arguments come in this order: Settings, BoardPresenter, GamePresenter, GameController,
     * SoundPlayer. That differs from the field order, and create() passes them through in the same
     * order.
     */
    public GamePlayActivity_MembersInjector(Provider<Settings> appComponentProvider, Provider<BoardPresenter> boardPresenterProvider, Provider<GamePresenter> gameMenuPresenterProvider, Provider<GameController> navigatorProvider, Provider<SoundPlayer> gameRepositoryProvider) {
        if (!assertionsDisabled && appComponentProvider == null) {
            throw new AssertionError();
        } else {
            this.appComponentProvider = appComponentProvider;
            if (!assertionsDisabled && boardPresenterProvider == null) {
                throw new AssertionError();
            } else {
                this.boardPresenterProvider = boardPresenterProvider;
                if (!assertionsDisabled && gameMenuPresenterProvider == null) {
                    throw new AssertionError();
                } else {
                    this.gameMenuPresenterProvider = gameMenuPresenterProvider;
                    if (!assertionsDisabled && navigatorProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.navigatorProvider = navigatorProvider;
                        if (!assertionsDisabled && gameRepositoryProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.gameRepositoryProvider = gameRepositoryProvider;
                        }
                    }
                }
            }
        }
    }

    public static MembersInjector<GamePlayActivity> create(Provider<Settings> appComponentProvider, Provider<BoardPresenter> boardPresenterProvider, Provider<GamePresenter> gameMenuPresenterProvider, Provider<GameController> navigatorProvider, Provider<SoundPlayer> gameRepositoryProvider) {
        return new GamePlayActivity_MembersInjector(appComponentProvider, boardPresenterProvider, gameMenuPresenterProvider, navigatorProvider, gameRepositoryProvider);
    }

    @Override
    public void injectMembers(GamePlayActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // appComponent and gameSettings each get their own get() call on the same Settings
            // provider. Whether both hold one object depends on how that provider is scoped.
            instance.appComponent = appComponentProvider.get();
            instance.gameSettings = appComponentProvider.get();
            instance.gameController = boardPresenterProvider.get();
            instance.progressTracker = gameMenuPresenterProvider.get();
            instance.presenter = navigatorProvider.get();
            // statsTracker receives the SoundPlayer supplied by gameRepositoryProvider.
            instance.statsTracker = gameRepositoryProvider.get();
        }
    }
}
