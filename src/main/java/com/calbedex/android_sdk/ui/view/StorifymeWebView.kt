/*
 * Provides a WebView that is set up when it is built for story content: focusable, JavaScript and
 * DOM/database storage on, wide viewport, and high renderer priority. It accepts only a
 * `CalbedexWebViewClient` through its own setter.
 */
package com.calbedex.android_sdk.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import app.listeners2.CalbedexWebViewClient

@SuppressLint("SetJavaScriptEnabled")
class StorifymeWebView(context: Context, attr: AttributeSet?) :
    WebView(context, attr, 0) {
    val platformName = "Android"

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.databaseEnabled = true
        // The renderer priority API exists from Android O onward; older versions fall back to
        // `setRenderPriority` in the settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing `false` keeps the important priority even while the view is not visible.
            setRendererPriorityPolicy(
                WebView.RENDERER_PRIORITY_IMPORTANT,
                false
            )
        } else {
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        }
        webSettings.domStorageEnabled = true
        // A value of 100 makes page text ignore the system font-size scaling.
        webSettings.textZoom = 100
        webSettings.loadsImagesAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // Lets story media start playing without a tap first.
        webSettings.mediaPlaybackRequiresUserGesture = false
    }

    /**
     * This overloads the inherited setter rather than overriding it, and it passes the client
     * straight to `WebView`.
     */
    fun setWebViewClient(customWebViewClient: CalbedexWebViewClient) {
        super.setWebViewClient(customWebViewClient)
    }
}
