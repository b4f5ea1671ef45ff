/*
 * Shows a chat page in a WebView, with the page chosen by the navigation argument type. The carpet
 * and gift types get fixed URLs, and every other type gets a URL built around the current user id.
 * onBindingInflated installs a WebViewClient that catches links to two store hosts and opens the
 * product detail screen from their product_id parameter. It then enables JavaScript and DOM
 * storage before loading the page. onViewCreated observes the view model's link LiveData for as
 * long as the view lives.
 */
package net.galviza.client.karacaeu.ui.chatbot

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import chatbot.ChatbotFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding8
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import app.ui.observers.FragmentObserver
import app.altarex.di.ProductDetailDirections
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@AndroidEntryPoint
@MenuItemId
@ToolbarConfig(hasBrandMark = true, backDrawableId = R.drawable.ic_back_absolute)
class ChatbotFragment : Hilt_ChatbotFragment<WebViewBinding8, ChatbotViewModel>() {

    override val layoutId: Int get() = R.layout.fragment_chatbot

    override val viewModel by viewModels<ChatbotViewModel>()

    private val navArgs by navArgs<ChatbotFragmentArgs>()

    override fun onBindingInflated() = with(binding) {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // A null request turns url into the string "null", which matches neither host and
                // falls through to the default handling.
                val url = request?.url.toString()
                // This is a substring test on the whole URL, so a host string that appears inside
                // a query parameter also matches.
                if (url.contains("store.example") || url.contains("store-tr.example")) {
                    Uri.parse(url).getQueryParameter("product_id")?.let { productId ->
                        this@ChatbotFragment.safeNavigateFromNavController(
                            ProductDetailDirections(productId, null, false, null)
                        )
                    }
                    // Store links are always consumed, so the WebView never loads them, even when
                    // there is no product_id and nothing opens.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // These settings are made before loadUrl, so the first page load already runs with scripts
        // and DOM storage.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Any type other than the two constants falls back to the user-specific URL.
        val chatUrl = when (navArgs.type) {
            FAQ_TYPE_CARPET -> CHATBOT_URL_CARPET
            FAQ_TYPE_GIFT -> CHATBOT_URL_GIFT
            else -> buildUrl(appPref.getUserId())
        }
        webView.loadUrl(chatUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.link.observe(
            viewLifecycleOwner,
            FragmentObserver(this, 1)
        )
    }

    companion object {
        const val FAQ_TYPE_CARPET = "CARPET"
        const val FAQ_TYPE_GIFT = "GIFT"
        const val CHATBOT_URL_CARPET = "https://app.mindbehind.com/chatbot-test?channelId=YOUR_CARPET_CHANNEL_ID&isFullScreen=true"
        const val CHATBOT_URL_GIFT = "https://app.mindbehind.com/chatbot-test?channelId=YOUR_GIFT_CHANNEL_ID&isFullScreen=true"

        /**
         * Builds the default chat URL by placing userId as the variable query parameter between
         * fixed text.
         */
        fun buildUrl(userId: String): String =
            "https://web.sorunapp.com/?server=prod&company=YOUR_COMPANY_ID&" +
                    "variable=" + userId + "&companyFilter=" +
                    "YOUR_COMPANY_ID&pluginMode=1&chatColor1=B1DBD3&chatColor2" +
                    "=42383A&chatColor3=4B504F&chatColor4=fff&" +
                    "checkBrowser=false&header=4B504F&platform=WEBCHAT&" +
                    "lang=tr-TR&showHeader=true&api=https%3A%2F%2Fapi.sorunapp.com" +
                    "%2F&sourceURL=https%3A%2F%2Fpanel.sorun.com.tr%2Fiframe.html%3Fc%3DYOUR_COMPANY_ID" +
                    "%26api%3Dhttps%253A%252F%252Fapi.sorunapp.com%252F%26chatUrl%3D" +
                    "https%253A%252F%252Fweb.sorunapp.com%252F%253Fserver%253Dprod"
    }
}
