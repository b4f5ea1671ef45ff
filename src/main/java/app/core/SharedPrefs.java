/*
 * Opens one shared-preferences file named "ucs.sdk" on first use and caches it in a static field,
 * so every getter and setter below reads and writes the same store. On API 24 and up the file
 * lives in device-protected storage; below that it comes from the application context. Writes use
 * apply(), so they are committed asynchronously.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class SharedPrefs {
    /**
     * Null until the first getPrefs call. It is public, so any code that assigns it changes the
     * store every method here uses.
     */
    public static SharedPreferences prefs;

    /**
     * Synchronized so that concurrent first calls create only one instance. After that the context
     * argument is ignored.
     */
    public static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // Mode 0 is MODE_PRIVATE.
            prefs = Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext().getSharedPreferences("ucs.sdk", 0) : context.getApplicationContext().getSharedPreferences("ucs.sdk", 0);
        }
        return prefs;
    }

    public static int getInt2(String PREF_PRICE_PROTECTION, Context applicationContext) {
        // Returns -1 when the key has never been written.
        return getPrefs(applicationContext).getInt(PREF_PRICE_PROTECTION, -1);
    }

    public static String getString2(String ucsSDKAccountKey, String defaultValue, Context applicationContext) {
        return getPrefs(applicationContext).getString(ucsSDKAccountKey, defaultValue);
    }

    public static void putInt2(String PREF_PRICE_PROTECTION, int value, Context applicationContext) {
        getPrefs(applicationContext).edit().putInt(PREF_PRICE_PROTECTION, value).apply();
    }

    public static void putString2(String ucsSDKAccountKey, String json, Context applicationContext) {
        getPrefs(applicationContext).edit().putString(ucsSDKAccountKey, json).apply();
    }
}
