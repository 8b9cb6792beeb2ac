package app.ui;

import android.content.SharedPreferences;

/** Second holder of the app's settings store (the same store as PrefStore.preferences); AA sets it. */
public class PrefsHolder {
    public static SharedPreferences prefs;
}
