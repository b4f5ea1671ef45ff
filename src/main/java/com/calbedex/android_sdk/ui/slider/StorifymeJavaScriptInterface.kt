package com.calbedex.android_sdk.ui.slider

import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * The object a story page talks to (added to the web view under its platform name). The page posts
 * JSON messages {"event": ..., "data": {...}}; each event goes to its handler: "slide_changed" to
 * n, "close" to d, "story_finished" to j and "swipe_down" to c. Unknown events are ignored.
 */
abstract class StorifymeJavaScriptInterface {
    @JavascriptInterface
    fun postMessage(message: String) {
        val json = JSONObject(message)
        when (json.optString("event")) {
            "slide_changed" -> n(json)
            "close" -> d()
            "story_finished" -> j(json)
            "swipe_down" -> c()
        }
    }

    open fun n(json: JSONObject) {}

    open fun d() {}

    open fun j(json: JSONObject) {}

    open fun c() {}
}
