/*
 * Wraps an encrypted SharedPreferences file with typed get and put helpers for strings, ints and
 * booleans. The constructor builds the master key and the encrypted store, and every other method
 * relies on that having succeeded. Writes go through apply, which updates memory at once and saves
 * to disk in the background.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class EncryptedPrefs {
    public final SharedPreferences prefs;
    public final Gson gson;
    public final void putString(String key, String value) {
        SharedPreferences.Editor preferencesEditor = this.prefs.edit();
        preferencesEditor.putString(key, value);
        preferencesEditor.apply();
    }

    public final void putInt(String key, int value) {
        SharedPreferences.Editor preferencesEditor = this.prefs.edit();
        preferencesEditor.putInt(key, value);
        preferencesEditor.apply();
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor preferencesEditor = this.prefs.edit();
        preferencesEditor.putBoolean(key, value);
        preferencesEditor.apply();
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.prefs.getBoolean(key, defaultValue);
    }

    public final int getInt(String key) {
        // A missing key reads as 0.
        return this.prefs.getInt(key, 0);
    }

    public EncryptedPrefs(Context context) throws GeneralSecurityException, IOException {
        String fileName;
        // TextUtils.isEmpty(null) is true, so the file name is always the package name.
        fileName = TextUtils.isEmpty(null) ? context.getPackageName() : (String) null;

        this.gson = new Gson();
        MasterKey masterKey = (new MasterKey.Builder(context)).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
        // Key names use AES256_SIV, which is deterministic, so the same key always encrypts to the
        // same stored name and lookups work; values use AES256_GCM.
        prefs = EncryptedSharedPreferences.create(context, fileName, masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }

    public final String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
