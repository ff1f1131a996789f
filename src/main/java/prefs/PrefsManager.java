package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flags, kept in its SharedPreferences so that they last across launches. getInstance
 * binds the static helpers to the app's preferences.
 */
public class PrefsManager {

    private static final PrefsManager INSTANCE = new PrefsManager();
    /**
     * This stays null until getInstance runs, so getInstance must come before any fetch or save.
     */
    private static SharedPreferences preferences;

    public static PrefsManager getInstance(Context context) {
        // The application context is used, so no activity is kept by this static field.
        preferences = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        return INSTANCE;
    }

    public static boolean fetchBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
