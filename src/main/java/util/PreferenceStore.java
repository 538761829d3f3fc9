/*
 * Gets and puts booleans in the default SharedPreferences. Each call looks the preferences up
 * again from the context.
 */
package util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes booleans in the app's default SharedPreferences.
 */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static boolean getBoolean(String key, boolean defValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        // apply writes to disk in the background, and reads see the new value at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
