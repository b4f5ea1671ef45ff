/*
 * Builds AdsSettings from nullable JSON, and null input gives null. Missing fields fall back to
 * empty strings, false or zero, and the extra elvis operator turns any null string result into "".
 */
package com.calbedex.android_sdk.network.model

import org.json.JSONObject

import json.JsonUtils

val adsSettingsParser: (JSONObject?) -> AdsSettings? = { json ->
    json?.let {
        AdsSettings(
            adLabel = JsonUtils.getString(it, "adLabel", "") ?: "",
            adLabelBackground = JsonUtils.getString(it, "adLabelBackground", "") ?: "",
            adLabelColor = JsonUtils.getString(it, "adLabelColor", "") ?: "",
            allowAdSkip = JsonUtils.getBoolean(it, "allowAdSkip", false),
            minAutoAdvance = JsonUtils.getInt(it, "minAutoAdvance", 0),
            adLabelFontSize = JsonUtils.getInt(it, "adLabelFontSize", 0)
        )
    }
}
