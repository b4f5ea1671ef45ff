/*
 * Handles the click that opens the AR web view and records it. The bound category's
 * threeDimensionalUrl is the navigation target. The view model's product fills the analytics
 * bundle and the Insider ar_view event, which carries the product code.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelteno.insider.Insider
import app.databinding.ProductDetailBinding6
import net.galviza.client.karacaeu.util.EventHelper
import app.productdetail.ToArWebViewFragmentAction

/**
 * Opens the AR WebView for the product and logs analytics and an Insider event.
 */
internal class OpenArWebsiteReference(private val receiver: ProductDetailFragment) :
    Function1<View, Unit> {

    override operator fun invoke(view: View) {
        (receiver.binding as ProductDetailBinding6).category?.threeDimensionalUrl?.let {
            receiver.findNavController().navigate(ToArWebViewFragmentAction(it))
        }

        val product = receiver.viewModel.product
        // Both events need a loaded product. A null tracker skips only the analytics event, and
        // the Insider event is still built.
        if (product != null) {
            EventHelper.tracker?.logEvent(
                "view_at_home",
                bundleOf(
                    "eventCategory" to "Evinde G\u00f6r\u00fcnt\u00fcle",
                    "eventAction" to product.category?.name,
                    "eventLabel" to product.name,
                    "eventNonInteraction" to true
                )
            )
            val productId = product.code
            val event = Insider.Instance.tagEvent("ar_view")
            event.addParameterWithString("product_id", productId)
            event.build()
        }
    }
}
