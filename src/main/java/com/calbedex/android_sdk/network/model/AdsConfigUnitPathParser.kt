/*
 * Turns nullable JSON into an AdsConfigUnitPath; null input gives null, and a missing key gives an
 * empty path.
 */
package com.calbedex.android_sdk.network.model

import org.json.JSONObject

val adsConfigUnitPathParser: (JSONObject?) -> AdsConfigUnitPath? = { json ->
    json?.let {
        AdsConfigUnitPath(
            (if (it.has("adUnitPath")) it.getString("adUnitPath") else "") ?: ""
        )
    }
}
