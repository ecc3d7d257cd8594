package com.eltevio.dgc;

import android.app.Application;

/**
 * Holds the application context that UserPrefs, ApiServiceFactory and CacheHelper use.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this runs.
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }
}
