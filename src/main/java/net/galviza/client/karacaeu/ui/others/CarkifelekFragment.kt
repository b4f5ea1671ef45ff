/*
 * Shows one fixed web page in the binding's WebView, with JavaScript and DOM storage turned on and
 * page navigation handled by a DeepLinkWebViewClient built with this fragment.
 */
package net.galviza.client.karacaeu.ui.others

import app.databinding.WebViewBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@MenuItemId
@ToolbarConfig
class CarkifelekFragment : BaseFragment<WebViewBinding>() {
    override val layoutId: Int = R.layout.fragment_brands_eu

    private val webViewClient by lazy { DeepLinkWebViewClient(this) }

    override fun onBindingInflated() {
        // The client is assigned before loadUrl, so the first page load already goes through it.
        binding.webView.webViewClient = webViewClient
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl("https://www.shop.example/carkifelek")
    }
}
