/*
 * Renders a campaign's HTML body and title, passed in as navigation arguments, in two web views
 * once the binding is inflated. Both views share one client that stops link taps from navigating
 * away from the supplied markup.
 */
package net.galviza.client.karacaeu.ui.campaigns

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.campaign.CampaignsDetailArgs
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebPairBinding
import java.nio.charset.Charset
import net.galviza.client.karacaeu.R
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@AndroidEntryPoint
@ToolbarConfig(hasBrandMark = false, backDrawableId = R.drawable.ic_back_karocho)
@MenuItemId(R.id.menu_campaign_bundles)
class CampaignsDetailFragment
    : Hilt_CampaignsDetailFragment<WebPairBinding, CampaignsDetailViewModel>() {

    override val viewModel: CampaignsDetailViewModel by viewModels(factoryProducer = { defaultViewModelProviderFactory })
    override val layoutId: Int = R.layout.fragment_campaigns_detail

    private val navArgsLazy by navArgs<CampaignsDetailArgs>()

    // Links opened from the campaign content are not loaded in the web view
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Any non-null request returns true, which tells the WebView the navigation is already
            // handled; only a null request falls back to the default decision.
            return request?.let { true } ?: super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onBindingInflated() {
        binding.primaryWeb.webViewClient = webViewClient
        // A null campaignDetail skips loading and leaves the primary view blank.
        navArgsLazy.campaignDetail?.let {
            // Encoding the UTF-8 bytes to Base64 and decoding them again returns the same bytes,
            // so text holds the original markup, read back with the platform default charset.
            val base64 = Base64.encodeToString(it.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
            val text = String(Base64.decode(base64, Base64.DEFAULT))
            // Relative image paths in the markup resolve against AppConfig's image base URL.
            binding.primaryWeb.loadDataWithBaseURL(AppConfig.getImageBaseURL(), text, "text/html; charset=UTF-8", "base64", null)
        }

        binding.secondaryWeb.webViewClient = webViewClient
        // The title goes through the same steps into the secondary view; a null title leaves it
        // blank.
        navArgsLazy.campaignTitle?.let {
            val base64 = Base64.encodeToString(it.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
            val text = String(Base64.decode(base64, Base64.DEFAULT))
            binding.secondaryWeb.loadDataWithBaseURL(AppConfig.getImageBaseURL(), text, "text/html; charset=UTF-8", "base64", null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.detail.observe(viewLifecycleOwner) {

        }
    }
}
