/*
 * Builds the object graph that AppComponent declares. initialize links Dagger providers so that
 * each factory gets the providers of its dependencies, and the three inject methods then fill an
 * activity's fields from those links. Context, SharedPreferences, the UseCaseExecutor, the
 * GameDatabaseHelper, the PuzzleView repository and the WordSource are wrapped in DoubleCheck, so
 * each is created once per component on first use and every consumer shares it. The use cases,
 * presenters, Settings and SoundPlayer come from plain factories, and no caching is added here.
 * Instances are obtained only through Builder, which requires an AppModule.
 */
package com.alrevex.wordsearch.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrevex.wordsearch.settings.Settings;
import com.alrevex.wordsearch.settings.SettingsFactory;
import com.alrevex.wordsearch.settings.SoundPlayer;
import com.alrevex.wordsearch.settings.SoundPlayerFactory;
import com.alrevex.wordsearch.database.GameDatabaseHelper;
import com.alrevex.wordsearch.module.AppModule;
import com.alrevex.wordsearch.module.AppModuleContextProvider;
import com.alrevex.wordsearch.module.DataModule;
import com.alrevex.wordsearch.module.DictionaryStoreProvider;
import com.alrevex.wordsearch.module.GameRepositoryProvider;
import com.alrevex.wordsearch.module.PreferencesProvider;
import com.alrevex.wordsearch.module.WordListSourceProvider;
import com.alrevex.wordsearch.module.WordRepositoryProvider;
import com.alrevex.wordsearch.domain.usecase.ClearPuzzleUseCase;
import com.alrevex.wordsearch.domain.usecase.ClearPuzzleUseCaseFactory;
import com.alrevex.wordsearch.domain.usecase.GeneratePuzzleUseCase;
import com.alrevex.wordsearch.domain.usecase.GeneratePuzzleUseCaseFactory;
import com.alrevex.wordsearch.domain.usecase.LoadPuzzleListUseCase;
import com.alrevex.wordsearch.domain.usecase.LoadPuzzleListUseCaseFactory;
import com.alrevex.wordsearch.domain.usecase.LoadPuzzleUseCase;
import com.alrevex.wordsearch.domain.usecase.LoadWordPlacementUseCase;
import com.alrevex.wordsearch.domain.usecase.LoadWordPlacementUseCaseFactory;
import com.alrevex.wordsearch.domain.usecase.SaveProgressFactory;
import com.alrevex.wordsearch.domain.usecase.SaveProgressUseCase;
import com.alrevex.wordsearch.domain.usecase.SetLevelUseCase;
import com.alrevex.wordsearch.domain.usecase.SetLevelUseCaseFactory;
import com.alrevex.wordsearch.domain.usecase.StartGameFactory;
import com.alrevex.wordsearch.domain.usecase.UseCaseExecutor;
import com.alrevex.wordsearch.domain.usecase.WordCheckUseCase;
import com.alrevex.wordsearch.domain.usecase.WordCheckUseCaseFactory;
import com.alrevex.wordsearch.view.contract.PuzzleView;
import com.alrevex.wordsearch.view.contract.WordSource;
import com.alrevex.wordsearch.presentation.presenter.BoardPresenter;
import com.alrevex.wordsearch.presentation.presenter.BoardPresenterFactory;
import com.alrevex.wordsearch.presentation.presenter.BoardPresenterMembersInjector;
import com.alrevex.wordsearch.presentation.presenter.GameController;
import com.alrevex.wordsearch.presentation.presenter.GameControllerFactory;
import com.alrevex.wordsearch.presentation.presenter.GamePresenter;
import com.alrevex.wordsearch.presentation.presenter.GamePresenterFactory;
import com.alrevex.wordsearch.presentation.ui.activity.BaseActivity;
import com.alrevex.wordsearch.presentation.ui.activity.BaseActivity_MembersInjector;
import com.alrevex.wordsearch.presentation.ui.activity.GamePlayActivity;
import com.alrevex.wordsearch.presentation.ui.activity.MainMenuActivity;
import com.alrevex.wordsearch.presentation.ui.activity.MainMenuActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every field is assigned once in initialize and then read by later steps of initialize and by
   * the inject methods. Each field holds a provider or injector rather than the object itself.
   */
  private Provider<Context> context;
  private Provider<SharedPreferences> preferences;
  private Provider<Settings> appSettings;
  private Provider<UseCaseExecutor> useCaseExecutor;
  private Provider<GameDatabaseHelper> gameDatabaseHelper;
  private Provider<PuzzleView> wordRepository;
  private Provider<LoadPuzzleUseCase> loadPuzzleUseCase;
  private Provider<WordCheckUseCase> wordCheckUseCase;
  private Provider<SaveProgressUseCase> saveProgressUseCase;
  private Provider<GameController> gameController;
  private Provider<LoadWordPlacementUseCase> loadWordPlacementUseCase;
  private Provider<SetLevelUseCase> setLevelUseCase;
  private Provider<GamePresenter> gamePresenter;
  /**
   * A MembersInjector fills fields of an existing BoardPresenter rather than constructing one.
   */
  private MembersInjector<BoardPresenter> boardPresenterInjector;
  private Provider<WordSource> wordListSource;
  private Provider<GeneratePuzzleUseCase> generatePuzzleUseCase;
  private Provider<LoadPuzzleListUseCase> loadPuzzleListUseCase;
  private Provider<ClearPuzzleUseCase> clearPuzzleUseCase;
  private Provider<BoardPresenter> boardPresenter;
  private Provider<SoundPlayer> soundPlayer;
  private MembersInjector<GamePlayActivity> gamePlayActivityInjector;
  private MembersInjector<MainMenuActivity> mainMenuActivityInjector;
  private MembersInjector<BaseActivity> settingsActivityInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked appModule. The
   * assert runs only when assertions are enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, so no state is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are wired in dependency order. Each factory stores the provider references it is handed
   * at this moment, so passing a field before it is assigned would hand over null, and the shown
   * module providers' constructors assert against that.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because preferences, appSettings, gameDatabaseHelper, wordListSource and
    // soundPlayer all take it.
    this.context =
        DoubleCheck.provider(AppModuleContextProvider.create(builder.appModule));

    this.preferences =
        DoubleCheck.provider(
            PreferencesProvider.create(
                builder.appModule,
                context));

    // Unlike preferences, this is not wrapped in DoubleCheck. It goes to boardPresenterInjector,
    // soundPlayer and all three activity injectors.
    appSettings =
        SettingsFactory.create(
            context,
            preferences);

    // Cached, so gameController, gamePresenter and boardPresenter all obtain the same executor
    // instance from this one provider.
    this.useCaseExecutor =
        DoubleCheck.provider(GameRepositoryProvider.create(builder.appModule));

    this.gameDatabaseHelper =
        DoubleCheck.provider(
            DictionaryStoreProvider.create(
                builder.dataModule,
                context));

    // Every use case below takes wordRepository, so it must exist before them, and it needs
    // gameDatabaseHelper first.
    this.wordRepository =
        DoubleCheck.provider(
            WordRepositoryProvider.create(
                builder.dataModule,
                this.gameDatabaseHelper));

    // The use cases get noOp members injectors, so no field injection follows their construction.
    // Each one reads the single cached wordRepository.
    this.loadPuzzleUseCase =
        StartGameFactory.create(
            MembersInjectors.<LoadPuzzleUseCase>noOp(), wordRepository);

    this.wordCheckUseCase =
        WordCheckUseCaseFactory.create(
            MembersInjectors.<WordCheckUseCase>noOp(), wordRepository);

    this.saveProgressUseCase =
        SaveProgressFactory.create(
            MembersInjectors.<SaveProgressUseCase>noOp(), wordRepository);

    // gameController needs the three use cases above, so it must come after them. Only the
    // game-play activity receives it.
    this.gameController =
        GameControllerFactory.create(
            useCaseExecutor,
            loadPuzzleUseCase,
            wordCheckUseCase,
            saveProgressUseCase);

    this.loadWordPlacementUseCase =
        LoadWordPlacementUseCaseFactory.create(
            MembersInjectors.<LoadWordPlacementUseCase>noOp(), wordRepository);

    this.setLevelUseCase =
        SetLevelUseCaseFactory.create(
            MembersInjectors.<SetLevelUseCase>noOp(), wordRepository);

    // The same setLevelUseCase provider is passed here and to boardPresenter below.
    this.gamePresenter =
        GamePresenterFactory.create(
            useCaseExecutor,
            loadWordPlacementUseCase,
            setLevelUseCase);

    // Built from appSettings. It must exist before boardPresenter, which receives it.
    this.boardPresenterInjector =
        BoardPresenterMembersInjector.create(appSettings);

    // Depends only on context, but it must be assigned before generatePuzzleUseCase, which is the
    // only use case that takes it besides wordRepository.
    this.wordListSource =
        DoubleCheck.provider(
            WordListSourceProvider.create(
                builder.dataModule,
                context));

    this.generatePuzzleUseCase =
        GeneratePuzzleUseCaseFactory.create(
            MembersInjectors.<GeneratePuzzleUseCase>noOp(),
            wordRepository,
            wordListSource);

    this.loadPuzzleListUseCase =
        LoadPuzzleListUseCaseFactory.create(
            MembersInjectors.<LoadPuzzleListUseCase>noOp(), wordRepository);

    this.clearPuzzleUseCase =
        ClearPuzzleUseCaseFactory.create(
            MembersInjectors.<ClearPuzzleUseCase>noOp(), wordRepository);

    // Combines the injector above with the executor and four use cases, so every one of them must
    // already be set when this line runs.
    this.boardPresenter =
        BoardPresenterFactory.create(
            boardPresenterInjector,
            useCaseExecutor,
            generatePuzzleUseCase,
            loadPuzzleListUseCase,
            clearPuzzleUseCase,
            setLevelUseCase);

    // Built from context and appSettings, and only the game-play activity receives it.
    this.soundPlayer =
        SoundPlayerFactory.create(
            context,
            appSettings);

    // Game play gets the widest set of dependencies: settings, both presenters, the controller and
    // the sound player.
    this.gamePlayActivityInjector =
        com.alrevex.wordsearch.presentation.ui.activity.GamePlayActivity_MembersInjector
            .create(appSettings, boardPresenter, gamePresenter, gameController, soundPlayer);

    // The main menu needs only settings and the board presenter.
    this.mainMenuActivityInjector =
        MainMenuActivity_MembersInjector.create(appSettings, boardPresenter);

    // Injects only appSettings, so any BaseActivity, including any subclass, can be passed to
    // injectSettingsActivity.
    this.settingsActivityInjector =
        BaseActivity_MembersInjector.create(appSettings);
  }

  @Override
  public void injectGamePlayActivity(GamePlayActivity activity) {
    // Forwards to the injector prepared in initialize. No wiring is repeated per call.
    gamePlayActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectMainMenuActivity(MainMenuActivity activity) {
    mainMenuActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSettingsActivity(BaseActivity activity) {
    settingsActivityInjector.injectMembers(activity);
  }

  /**
   * Collects modules before build. Only AppModule has a setter, so the DataModule is always the
   * default one that build creates.
   */
  public static final class Builder {
    private AppModule appModule;
    private DataModule dataModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when appModule was never set, because context, preferences and
     * the executor all come from it.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        // DataModule takes no constructor arguments, so a missing one is simply created.
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a bad module fails here
     * rather than at build. Returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
