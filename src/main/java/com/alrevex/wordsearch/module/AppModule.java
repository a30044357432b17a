package com.alrevex.wordsearch.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alrevex.wordsearch.domain.usecase.UseCaseExecutor;
import com.alrevex.wordsearch.presentation.AsyncUseCaseExecutor;

/**
 * Dagger module used for creating objects that should be application
 * scoped such as Context and SharedPreferences
 *
 * @see com.alrevex.wordsearch.component.AppComponent
 */
public class AppModule {

    private Application app;

    public AppModule(Application app) {
        this.app = app;
    }

    /**
     * Returns the Application itself, so every Context in the graph is app-wide and never an
     * activity.
     */
    Context provideContext() {
        return app;
    }

    SharedPreferences providePreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Builds a new executor on each call.
     */
    UseCaseExecutor provideUseCaseExecutor() {
        return new AsyncUseCaseExecutor();
    }
}
