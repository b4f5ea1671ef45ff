/*
 * Shows the gift-card page in a WebView for logged-in users and asks logged-out users to log in
 * first. onBindingInflated either loads the page or shows an alert: accepting opens login, and
 * dismissing pops this screen. onViewCreated watches this back-stack entry's LOGIN_RESULT value
 * and reloads the page each time a value arrives. Because buildGiftCardUrl reads chat_id at call
 * time, a return from login loads with the new value.
 */
package net.galviza.client.karacaeu.ui.others

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import app.altarex.di.LoginFragmentDirections
import app.databinding.WebViewBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@MenuItemId
@ToolbarConfig
class GiftCardFragment : Hilt_GiftCardFragment<WebViewBinding>() {
    override val layoutId: Int = R.layout.fragment_brands_eu


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * chat_id is read from altarexPref on every call, so each load uses the value current at that
     * moment.
     */
    fun buildGiftCardUrl(): String = "https://www.shop.example/gift-card?iframe&chat_id=${altarexPref.chatId()}"


    private val chromeClient by lazy { WebChromeClient() }
    /**
     * A default WebViewClient keeps page and link loads inside this WebView instead of handing
     * them to the system.
     */
    private val webClient by lazy { WebViewClient() }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("LOGIN_RESULT")
            ?.observe(viewLifecycleOwner) {
                binding.webView.loadUrl(buildGiftCardUrl())
            }
    }

    override fun onBindingInflated() {
        binding.webView.webChromeClient = chromeClient
        binding.webView.webViewClient = webClient
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        if (altarexPref.isLoggedIn()) {
            binding.webView.loadUrl(buildGiftCardUrl())
        }else{
            AltarexAlertDialog.FACTORY.buildAlert(requireContext(),getString(R.string.login_title_home)){
                onAccept = {safeNavigateFromNavController(LoginFragmentDirections(false, -1, null))}
                // Declining the alert leaves the screen, because the page is loaded only for
                // logged-in users.
                onDismiss = {findNavController().popBackStack()}
            }.show()

        }


    }
}
