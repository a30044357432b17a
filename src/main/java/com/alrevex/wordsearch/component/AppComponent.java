/*
 * Declares the three injection entry points that fill the fields of a game-play activity, a
 * main-menu activity or any BaseActivity. DaggerAppComponent implements each one by forwarding to
 * its own members injector.
 */
package com.alrevex.wordsearch.component;

import com.alrevex.wordsearch.presentation.ui.activity.BaseActivity;
import com.alrevex.wordsearch.presentation.ui.activity.GamePlayActivity;
import com.alrevex.wordsearch.presentation.ui.activity.MainMenuActivity;

/**
 * Application level dagger component
 *
 * @see com.alrevex.wordsearch.module.AppModule
 */
public interface AppComponent{
    void injectGamePlayActivity(GamePlayActivity activity);
    void injectMainMenuActivity(MainMenuActivity activity);
    void injectSettingsActivity(BaseActivity activity);
}
