/*
 * Hosts a web game in a WebView and turns the page's window messages into app actions.
 * setUpWebView enables JavaScript, registers JsBridge under the name "Android" and loads the
 * stored game URL. GameWebViewClient injects a listener at page start that forwards every window
 * message to that bridge. JsBridge then pops navigation, posts commands back to the page, or
 * requests a coupon from the view model based on which keyword the message contains.
 */
package net.galviza.client.karacaeu.ui.game

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelteno.insider.Insider
import app.databinding.WebContentBinding2
import app.observers2.ObserverDispatcher
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.ErrorLogger
import net.galviza.client.karacaeu.R

class GameFragment : Hilt_GameFragment<WebContentBinding2, GameViewModel>() {

    override val viewModel: GameViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_game

    /**
     * Re-run by the refresh button, so each refresh re-registers the bridge and reloads the URL
     * stored under "altarex_game_url", which is an empty string when that key is unset.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setUpWebView() {
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The name "Android" must match the object that the script injected in onPageStarted
        // calls.
        webView.addJavascriptInterface(JsBridge(), "Android")
        webView.loadUrl(altarexPref.mPrefs.getString("altarex_game_url", ""))
        Insider.Instance.tagEvent("game_interaction")
            .addParameterWithString("method", "game_start")
            .addParameterWithString("game_name", "Chef Crush")
            .build()
        binding.webView.webViewClient = GameWebViewClient()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpWebView()

        binding.includedLayout.run {
            backButton.setOnClickListener { findNavController().popBackStack() }
            homeButton.setOnClickListener { findNavController().navigate(R.id.dashboardDest) }
            refreshWebView.setOnClickListener { setUpWebView() }
            soundButton.setOnClickListener { }
        }

        viewModel.state6.observe(viewLifecycleOwner, ObserverDispatcher(this, 4))
    }

    /**
     * Nested rather than inner, so it has no access to the fragment and talks to the page only
     * through the WebView it receives.
     */
    class GameWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Posts the same 'btprocmd:0' command that JsBridge sends for "volumeOn", once each
            // page finishes loading.
            view?.loadUrl("javascript:window.postMessage('btprocmd:0', '*');")
        }

        /**
         * JSON.stringify means receiveMessage gets JSON text, so a plain string message arrives
         * wrapped in quotes, and the keyword checks still match inside it.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Forwards the page's window messages to the "Android" bridge
            view?.loadUrl(
                "javascript:(function() {" +
                        "function receiveMessage(event) {\n" +
                        "Android.receiveMessage(JSON.stringify(event.data));\n" +
                        "}" +
                        "window.addEventListener(\"message\", receiveMessage, false);" +
                        "})()"
            )

            ErrorLogger.instance().log("onPageStarted $url")
        }

    }

    /**
     * Inner so its callbacks can reach binding, viewModel, activity and the navigation controller.
     */
    inner class JsBridge() {
        @JavascriptInterface
        fun postMessage(data: String) {
            ErrorLogger.instance().log("JsObject postMessage data=$data")
        }

        /**
         * The WebView calls this off the main thread, which is why every branch that touches views
         * or navigation switches to the UI thread first.
         */
        @JavascriptInterface
        @Throws(IOException::class, InterruptedException::class)
        fun receiveMessage(data: String) {
            ErrorLogger.instance().log("JsObject receiveMessage data=$data")
            // Branches are tested in order and the first substring match wins, so a message
            // containing both "close" and "GameOver" only closes the game.
            when {
                data.contains("close") -> {
                    ErrorLogger.instance().log("GAME COMMAND : QUIT_GAME")
                    ErrorLogger.instance().log("JsObject postMessage data=$data")
                    activity?.runOnUiThread { findNavController().popBackStack() }
                }
                data.contains("volumeOn") -> {
                    ErrorLogger.instance().log("GAME COMMAND : VOLUME_ON")
                    // runBlocking holds the bridge thread until the evaluateJavascript call has
                    // been made on the main thread.
                    runBlocking(Dispatchers.Main) {
                        launch {
                            binding.webView.evaluateJavascript("javascript: window.postMessage('btprocmd:0', '*');", null)
                        }
                    }
                }
                data.contains("volumeOff") -> {
                    ErrorLogger.instance().log("GAME COMMAND : VOLUME_OFF")
                    runBlocking(Dispatchers.Main) {
                        launch {
                            binding.webView.evaluateJavascript("javascript: window.postMessage('btprocmd:1', '*');", null)
                        }
                    }
                }
                data.contains("GameOver") -> {
                    ErrorLogger.instance().log("GAME COMMAND : GAME_OVER")
                    // The score is made of the digits in the message
                    val gameScore = data.filter { it.isDigit() }
                    ErrorLogger.instance().log("GAME Over! Score : $gameScore")
                    // No coupon is requested when getUserId returns null. launchWhenStarted holds
                    // the call until the view lifecycle is at least STARTED.
                    altarexPref.getUserId()?.let { custNo ->
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            viewModel.createGameCoupon(custNo, gameScore.toInt())
                        }
                    }
                }
                data.contains("gameStart") -> {
                    ErrorLogger.instance().log("GAME COMMAND : GAME_START")
                }
                else -> {
                    ErrorLogger.instance().log("UNKNOWN COMMAND : $data")
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
