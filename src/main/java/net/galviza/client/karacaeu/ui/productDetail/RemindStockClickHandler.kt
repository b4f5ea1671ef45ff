/*
 * Routes the remind-when-in-stock click through executeOrNavigateToLogin. It passes the product
 * detail destination, the product id, and a RemindStockLoginAction, which calls the view model's
 * remindStock.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.view.View
import java.util.Objects
import net.galviza.client.karacaeu.R

/**
 * Click handler for the "remind me when in stock" button.
 */
internal class RemindStockClickHandler(private val fragment: ProductDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        Objects.requireNonNull(fragment.viewModel)
        fragment.executeOrNavigateToLogin(
            R.id.productDetailFragment,
            fragment.viewModel.productId,
            RemindStockLoginAction(fragment)
        )
    }
}
