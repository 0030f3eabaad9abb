/*
 * Application subclass that initialises the Prefs library once at process start, before any
 * activity or fragment can read it.
 */
package com.lanbemex.apptwo;

import android.app.Application;

import com.pixplicity.easyprefs.library.Prefs;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Utility and FragmentFour read and write the player choice through Prefs.
        Prefs.initPrefs(this);
    }
}
