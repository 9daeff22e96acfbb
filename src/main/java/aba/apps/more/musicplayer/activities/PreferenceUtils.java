/*
 * Static helpers that read and write single string, int and boolean values in the app's default
 * shared preferences. Writes use apply, so they are queued to disk asynchronously, and reads fall
 * back to a default when the key is missing.
 */
package aba.apps.more.musicplayer.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtils {

    public static final String FIRST_OPEN_SPLASH_KEY = "pref_first_open_splash";
    public static final String THEME_COLOR_KEY = "pref_theme_color";

    public static void saveString(String key, String value, Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String loadString(String key, Context context) {

        // Returns the empty string when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");

    }

    public static void saveInt(String key, int value, Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int loadInt(String key, Context context) {

        // Absent keys read as 0, so a stored 0 cannot be told apart from no value.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);

    }

    /**
     * Returns the value it was given, so a caller can store and use a flag in one expression.
     */
    public static boolean saveBoolean(String key, boolean value, Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();

        return value;

    }

    public static boolean loadBoolean(String key, Context context) {
        // Absent keys read as false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

}
