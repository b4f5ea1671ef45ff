/*
 * Shows the page whose address arrives in the launching intent, inside a WebView beneath a
 * toolbar. The toolbar's close icon is wired to `ViewClickListener` with `defaultValue`.
 */
package com.calbedex.android_sdk.ui.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.listeners2.ViewClickListener
import com.calbedex.android_sdk.R

class WebViewActivity : AppCompatActivity() {

    companion object{
        const val defaultValue = 0
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_webview)

        // Set up the toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationIcon(R.drawable.calbedex_me_close_icon)
        toolbar.navigationContentDescription = "Back to stories"
        toolbar.setNavigationOnClickListener(ViewClickListener(this, defaultValue))

        // Set up the WebView
        val webView: WebView = findViewById(R.id.webView)
        // If the `extra_url` extra is missing, nothing is loaded and the toolbar title is left
        // unchanged.
        val url = intent.getStringExtra("extra_url")
        webView.settings.javaScriptEnabled = true
        // A plain `WebViewClient` keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.webViewClient = WebViewClient()
        url?.let {
            // The raw address is shown as the toolbar title.
            supportActionBar?.title = url
            webView.loadUrl(url)
        }
    }
}
