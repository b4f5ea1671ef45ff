/*
 * Reads and writes string values in the SDK's shared preferences under keys prefixed with
 * "calbedex_me_", through a lazily created singleton.
 */
package com.calbedex.android_sdk.util

import android.content.SharedPreferences
import sdk.SdkInstance

class CalbedexMeStorageController {
    companion object {
        private val instance = lazy { CalbedexMeStorageController() }
        fun getInstance() = instance.value
    }

    private fun getSharedPrefs(): SharedPreferences = SdkInstance.instance.preferences

    private fun getStorageKey(key: String) = "calbedex_me_$key"

    /**
     * A missing key returns the text "null", not a Kotlin null.
     */
    fun getValue(key: String) = getSharedPrefs().getString(getStorageKey(key), null) ?: "null"

    fun saveValue(key: String, value: String) {
        getSharedPrefs().edit().putString(getStorageKey(key), value).apply()
    }
}
