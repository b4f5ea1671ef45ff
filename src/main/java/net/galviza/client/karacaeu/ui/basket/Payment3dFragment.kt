/*
 * Shows a payment page, loaded from the URL in the navigation arguments, inside a WebView and
 * reacts to the page it finishes on. A URL containing /success/ runs the page's sendMessage()
 * script. Page script can reach callBack through the bridge registered as "Android". callBack cuts
 * the order code out of the text it is given and moves to the success screen. URLs containing
 * /error/ or /fail/ show a blocking alert whose accept button pops back.
 */
package net.galviza.client.karacaeu.ui.basket

import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import basket.Payment3dFragmentArgs
import app.basket.ui.Payment3dToPaymentSuccessDirections
import com.pelteno.insider.Insider
import toolbar.ToolbarConfig
import app.databinding.WebViewBinding5 as WebViewBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog

@ToolbarConfig
class Payment3dFragment : Hilt_Payment3dFragment<WebViewBinding>() {
    override val layoutId: Int = R.layout.fragment_payment_3d

    private val navArgs: Payment3dFragmentArgs by navArgs()

    override fun onBindingInflated() {
        Insider.Instance.tagEvent("add_shipping_info").build()

        with((binding as WebViewBinding)) {
            webView.loadUrl(navArgs.url)
            webView.clearCache(true)
            webView.webViewClient = webViewClient
            webView.settings.defaultTextEncodingName = "utf-8"
            webView.settings.javaScriptEnabled = true
            // The bridge only works because JavaScript is enabled just above, and only methods
            // marked @JavascriptInterface are exposed.
            webView.addJavascriptInterface(this@Payment3dFragment, "Android")
        }
    }

    /**
     * The WebView calls this on its own background thread, not the main thread, which is why
     * navigation is posted with runOnUiThread.
     */
    @JavascriptInterface
    fun callBack(response: String) {
        Insider.Instance.tagEvent("add_payment_info").build()

        val orderNumberToken = "orderCode"
        // For "x;orderCode=ABC123;y", the token is found at index 2, case ignored. Skipping 9 + 1
        // characters (the token plus one separator) gives 12. The first ";" after the token is at
        // 18, so the code is "ABC123".
        val index = response.indexOf(orderNumberToken, 0, true)
        val length = orderNumberToken.length + 1
        val endIndex = response.indexOf(";", index)

        val orderCode = response.substring(index + length, endIndex)
        // If the fragment is no longer attached, activity is null and no navigation happens.
        activity?.runOnUiThread {
            safeNavigateFromNavController(
                Payment3dToPaymentSuccessDirections(orderCode)
            )
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            when {
                // The checks run in order, so a URL that matches /success/ never reaches the error
                // or fail branches.
                url?.contains("/success/", ignoreCase = true) == true -> {
                    // success
                    view?.evaluateJavascript("sendMessage();", null)
                }
                url?.contains("/error/", ignoreCase = true) == true -> {
                    showAlert(this@Payment3dFragment, null)
                }
                url?.contains("/fail/", ignoreCase = true) == true -> {
                    showAlert(this@Payment3dFragment, "Ödeme iptal edildi.")
                }
            }
        }
    }

    companion object {
        private fun showAlert(fragment: Payment3dFragment, message: String?) {
            // A null or empty message falls back to a fixed generic text; the /error/ branch
            // always passes null to get it.
            val errorMessage = if (message?.isNotEmpty() == true) message
            else "Bir hata oluştu tekrar deneyin."
            AltarexAlertDialog.FACTORY.newAlert(fragment.requireContext(), errorMessage) {
                // The alert cannot be dismissed by cancelling, so only accepting it pops back from
                // the payment page.
                cancelable = false
                onAccept = {
                    fragment.findNavController().popBackStack()
                }
            }.show()
        }
    }
}
