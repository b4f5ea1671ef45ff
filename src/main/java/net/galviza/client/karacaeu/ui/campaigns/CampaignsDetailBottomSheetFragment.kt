/*
 * Shows a campaign's title and detail HTML from navigation args in a bottom sheet with two
 * WebViews that share one WebViewClient. The sheet opens undimmed with its content hidden. When a
 * page commits at full progress, the client dims the background, shows the views and adds bottom
 * padding. Links tapped in either WebView go to the view model instead of loading. Link values
 * from its detail LiveData are then opened through NavRouter. Tapping the image sends CANCEL, and
 * the sheet dismisses when that action comes back.
 */
package net.galviza.client.karacaeu.ui.campaigns

import android.app.Dialog
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.campaign.CampaignsDetailSheetArgs
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewPageBinding
import java.nio.charset.Charset
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseViewModelSheetFragment
import app.gift.Link
import prefs.AppPreferences
import vm.NavRouter

@AndroidEntryPoint
class CampaignsDetailBottomSheetFragment : Hilt_CampaignsDetailBottomSheetFragment<WebViewPageBinding, CampaignsDetailViewModel>() {

    private val viewModelDelegate by viewModels<CampaignsDetailViewModel> { defaultViewModelProviderFactory }
    override val viewModel: CampaignsDetailViewModel get() = viewModelDelegate

    override val layoutId: Int = R.layout.fragment_campaigns_detail_bottom_sheet

    private val navArgs by navArgs<CampaignsDetailSheetArgs>()

    /** Set by the component's injectCampaignsDetailBottomSheetFragment. */
    lateinit var appPref: AppPreferences

    private val webViewClient = object : WebViewClient() {
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)

            // onPageCommitVisible can fire before loading ends, so the reveal waits for progress
            // 100. Because both WebViews share this client, whichever page finishes first reveals
            // the sheet.
            if (view?.progress == 100) {
                dialog?.window?.setDimAmount(0.5f)
                binding.run {
                    imageView.visibility = View.VISIBLE
                    titleView.visibility = View.VISIBLE
                    contentWebView.visibility = View.VISIBLE
                    // Converts 16 dp to pixels, for example 32 px at density 2.0.
                    val dpAsPixels = (16 * resources.displayMetrics.density).toInt()
                    root.setPadding(0, 0, 0, (dpAsPixels))
                }
            }
        }

        // Returning true stops the WebView from navigating itself. A null request falls back to
        // the default handling.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean  = request?.let {
            viewModel.onWebNavigate(it.url.toString())
            true
        } ?: super.shouldOverrideUrlLoading(view, request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet starts undimmed while its content is hidden; the web client raises the dim to
        // 0.5 once a page has loaded.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.detail.observe(viewLifecycleOwner, Observer { provideViewsStateObserver(it) })
        // Dismissing only on CANCEL routes the image tap through the view model rather than
        // closing the sheet directly.
        viewModel.actions.observe(viewLifecycleOwner) { if (it == CampaignDetailActionType.CANCEL) dismiss() }
        binding.imageView.setOnClickListener { viewModel.sendAction(CampaignDetailActionType.CANCEL) }

    }

    override fun onBindingInflated() {
        binding.run {
            footerWebView.setWebViewClient(webViewClient)
            navArgs.campaignDetail?.let {
                // The HTML goes through a Base64 encode/decode round trip before loading
                val bytes = it.toByteArray(Charset.forName("UTF-8"))
                val decoded = Base64.decode(Base64.encodeToString(bytes, Base64.DEFAULT), Base64.DEFAULT)
                // Using AppConfig.baseUrl as the base URL lets relative links and resources in the
                // HTML resolve against it.
                footerWebView.loadDataWithBaseURL(AppConfig.baseUrl, String(decoded, Charsets.UTF_8),
                    "text/html; charset=UTF-8", "base64", null)
            }

            contentWebView.setWebViewClient(webViewClient)
            // The title HTML goes into contentWebView and the detail HTML into footerWebView. A
            // null argument leaves that WebView empty.
            navArgs.campaignTitle?.let {
                val bytes = it.toByteArray(Charset.forName("UTF-8"))
                val decoded = Base64.decode(Base64.encodeToString(bytes, Base64.DEFAULT), Base64.DEFAULT)
                contentWebView.loadDataWithBaseURL(AppConfig.baseUrl, String(decoded, Charsets.UTF_8), "text/html; charset=UTF-8", "base64", null)
            }
        }

    }

    /**
     * Opens a link posted to the view model, as ViewStateObserver kind 0 does: the value is cleared
     * first, so the null that follows is ignored and each link opens once.
     */
    private fun provideViewsStateObserver(link: Link?) {
        if (link != null) {
            viewModel.linkLiveData.value = null
            // A dialog's views are outside the nav host's view tree: navigate from the nav host's view.
            NavRouter.navigator.navigateByLinkType(requireParentFragment().requireView(), link, null, appPref, requireActivity())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
