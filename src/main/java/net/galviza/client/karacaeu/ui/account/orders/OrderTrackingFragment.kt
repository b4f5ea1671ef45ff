/*
 * Shows an order's tracking web page: once the view is ready, the URL from the navigation
 * arguments is loaded into the layout's web view with JavaScript and DOM storage turned on.
 */
package net.galviza.client.karacaeu.ui.account.orders

import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding3
import net.galviza.client.karacaeu.R
import orders.OrderTrackingArgs
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@AndroidEntryPoint
@ToolbarConfig(hasBrandMark = true)
@MenuItemId
class OrderTrackingFragment: Hilt_OrderTrackingFragment<WebViewBinding3>() {
    private val navArgs by navArgs<OrderTrackingArgs>()

    override fun onViewReady() {
        binding.webView.webChromeClient = WebChromeClient()
        // Setting any WebViewClient keeps link navigation inside this view instead of handing it
        // to a browser app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(navArgs.url)
    }

    override val layoutId: Int
        get() = R.layout.fragment_order_tracking
}
