package com.galvitro.touchcompany;

import android.app.Application;
import android.content.Context;

import io.realm.Realm;

/**
 * The application: keeps its context for code that has none at hand, and opens the local store.
 */
public class AppDelegate extends Application {

    private static Context myContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so getMyContext returns null only before onCreate has run.
        myContext = getApplicationContext();
        // Realm must be initialised before any Realm instance is opened.
        Realm.init(this);
    }

    public static Context getMyContext() {
        return myContext;
    }
}
