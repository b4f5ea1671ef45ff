/*
 * Opens the first video embed URL of the bound category in the free web view. It also logs a
 * video_product event that carries the product's category name and product name.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.view.View
import androidx.core.os.bundleOf
import app.databinding.ProductDetailBinding6
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.util.EventHelper
import app.altarex.di.FreeWebViewFragmentDirections

/**
 * Opens the product video web page and logs analytics.
 */
internal class OpenVideoWebsiteReference(private val receiver: ProductDetailFragment) :
    Function1<View, Unit> {

    override operator fun invoke(view: View) {
        (receiver.binding as ProductDetailBinding6).category?.videoEmbedUrls?.firstOrNull()?.let {
            receiver.safeNavigateFromNavController(FreeWebViewFragmentDirections(it))
        }

        val product = receiver.viewModel.product
        // Logging does not depend on navigation and needs only a loaded product and a non-null
        // tracker.
        if (product != null) {
            EventHelper.tracker?.logEvent(
                "video_product",
                bundleOf(
                    "eventCategory" to "Videolu \u00dcr\u00fcn",
                    "eventAction" to product.category?.name,
                    "eventLabel" to product.name,
                    "eventNonInteraction" to true
                )
            )
        }
    }
}
