package app.ui;

import android.content.SharedPreferences;

/** Holds the app's settings store; AA sets it when the app starts. */
public class PrefStore {
    public static SharedPreferences preferences;
}
