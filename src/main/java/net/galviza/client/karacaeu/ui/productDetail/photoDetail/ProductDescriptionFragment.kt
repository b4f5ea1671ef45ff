/*
 * Shows a product's HTML description in a WebView. The text comes from nav args and is wrapped
 * with a CSS rule before loading.
 */
package net.galviza.client.karacaeu.ui.productDetail.photoDetail

import androidx.navigation.fragment.navArgs
import app.databinding.WebPageBinding
import photo.DescriptionFragmentArgs
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment
import toolbar.ToolbarConfig

@ToolbarConfig
class ProductDescriptionFragment : BaseFragment<WebPageBinding>() {
    override val layoutId: Int = R.layout.fragment_product_description // the layout WebPageBinding2 is bound from
    private val descriptionArgs: DescriptionFragmentArgs by navArgs()

    override fun onBindingInflated() {
        // The style rule scales images down to fit the width and keeps their aspect ratio. The
        // description follows unescaped.
        var html =
            "<style> img { max-width: 100%; height: auto; } </style> ${descriptionArgs.description}"
        // Passing a null base URL and null history URL leaves relative links unresolved.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
