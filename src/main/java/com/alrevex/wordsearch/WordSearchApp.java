package com.alrevex.wordsearch;

import android.app.Application;

import com.alrevex.wordsearch.component.AppComponent;
import com.alrevex.wordsearch.component.DaggerAppComponent;
import com.alrevex.wordsearch.module.AppModule;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: holds the object graph and the analytics tracker.
 */
public class WordSearchApp extends Application {
    private AppComponent component;
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getComponent() {
        return component;
    }

    /**
     * The one tracker of the app, made on first use.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = new Tracker();
        }
        return tracker;
    }
}
