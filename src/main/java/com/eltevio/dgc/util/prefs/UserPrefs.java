/*
 * Keeps the signed-in uid in the private "user" SharedPreferences behind one shared instance;
 * every read goes through App, so it works only after the application is created.
 */
package com.eltevio.dgc.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.App;

/**
 * The signed-in user, as sign-in stored it.
 */
public class UserPrefs {
    private static final UserPrefs INSTANCE = new UserPrefs();

    public static UserPrefs getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public String getUid() {
        // An empty string, not null, when no uid has been stored.
        return prefs().getString("uid", "");
    }

    public void setUid(String uid) {
        // apply writes to disk in the background, but the next getUid sees the new value at once.
        prefs().edit().putString("uid", uid).apply();
    }
}
