package app.splash.exit.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings of the splash screens (cached JSON and fetch times), kept in SharedPreferences.
 */
public class PrefsManager {

    public final SharedPreferences preferences;

    public PrefsManager(Context context) {
        // The file name is fixed, so every instance, including the ones in tests, reads and writes
        // one store.
        preferences = context.getSharedPreferences("valvovex.drivinglicence", Context.MODE_PRIVATE);
    }

    /**
     * The framework keeps one SharedPreferences per file, so every instance reads the same values.
     */
    public static PrefsManager getInstance(Context context) {
        return new PrefsManager(context);
    }

    /**
     * The stored value, or "" when the key was never set.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() writes to disk later, but the new value is visible at once to every reader of
        // this file.
        preferences.edit().putString(key, value).apply();
    }
}
