package app.ui;

import android.content.SharedPreferences;

/** The app's settings store (PrefStore.preferences). */
public class Prefs {
    private static SharedPreferences.Editor edit() {
        return PrefStore.preferences.edit();
    }

    public static void put(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    public static void put(String key, String value) {
        edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        edit().putInt(key, value).apply();
    }

    public static void log(String key, String value) {
        put(key, value);
    }

    public static String getString(String key, String defValue) {
        return PrefStore.preferences.getString(key, defValue);
    }

    public static String get(String key, String defValue) {
        return getString(key, defValue);
    }

    public static void remove(String key) {
        edit().remove(key).apply();
    }
}
