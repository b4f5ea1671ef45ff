/*
 * Handles the result of adding a main product together with chosen complementary products to the
 * basket. On success it logs an add_to_cart event and an Adjust add-to-cart for every entry in
 * selectedProducts. It then walks the complementary products of productViewModel.product and logs
 * main-product events for each one flagged selected. Finally it updates the view state. Loading
 * shows progress depending on stateType, and every failure is printed and shown as an error.
 */
package net.galviza.client.karacaeu.ui.productDetail

import androidx.core.os.bundleOf
import app.image.Result2
import app.model3.ComplementaryProduct
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.util.EventHelper
import net.galviza.client.karacaeu.util.analytics.AdjustHelper

internal fun handleBundleAddToBasketResult(
    result: Result2<*>,
    stateType: BaseViewModel.StateType,
    viewModel: BaseViewModel,
    requestType: BaseViewModel.RequestType,
    selectedProducts: List<ComplementaryProduct>,
    productViewModel: ProductDetailViewModel
) {
    when (result) {
        is Result2.Success -> {
            // Each entry in selectedProducts gives one event. A null price puts null into both
            // value and price.
            for (i in selectedProducts.indices) {
                val product = selectedProducts[i]
                val mainProduct = productViewModel.product

                EventHelper.tracker?.logEvent(
                    "add_to_cart",
                    bundleOf(
                        "currency" to "EUR",
                        "value" to product.price?.value,
                        "item_id" to product.productId,
                        "item_name" to product.name,
                        "price" to product.price?.value
                    )
                )
            }

            // A second pass sends one Adjust event per selected product id, after all the
            // analytics events above.
            for (i in selectedProducts.indices) {
                val p = selectedProducts[i]

                AdjustHelper.EventType.ADD_TO_CART.track(
                    productId = p.productId
                )
            }

            val mainProduct = productViewModel.product

            // This loop walks mainProduct.complementaryProducts, not selectedProducts, so the pair
            // of main-product events repeats for each selected entry. For example, two selected
            // complementary products log select_item twice and add_to_cart twice for the main
            // product.
            if (EventHelper.tracker != null && mainProduct != null) {
                mainProduct.complementaryProducts?.forEachIndexed { index, product ->
                    if (product.selected) {
                        EventHelper.tracker?.logEvent(
                            "select_item",
                            bundleOf(
                                "item_list_id" to "Birlikte Sepete Ekle - ${mainProduct.productId}",
                                "item_list_name" to "Birlikte Sepete Ekle",
                                "items" to listOf(EventHelper.events.toProductBundle(mainProduct))
                            )
                        )

                        EventHelper.tracker?.logEvent(
                            "add_to_cart",
                            bundleOf(
                                "currency" to "EUR",
                                "value" to mainProduct.price?.value,
                                "items" to listOf(EventHelper.events.toProductBundle(mainProduct))
                            )
                        )
                    }
                }
            }

            productViewModel.actionLiveData.value = ProductDetailViewModel.CartActionState.CartActionFailed
            // Only DEFAULT switches to content. ONLY_START_PROGRESS keeps the loading state.
            if (stateType == StateType.DEFAULT) {
                viewModel.state.value = BaseViewModel.ViewState.ContentState(requestType)
            }
        }
        is Result2.Loading -> {
            if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                viewModel.state.value = BaseViewModel.ViewState.LoadingState(requestType)
            }
        }
        is Result2.Failure -> {
            result.error.printStackTrace()
            // Unlike single-product add-to-cart, every failure becomes ErrorState whatever the
            // error type, and there is no cart recovery.
            viewModel.state.value = BaseViewModel.ViewState.ErrorState(result.error, requestType)
        }
    }
}
