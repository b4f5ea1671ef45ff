/*
 * Handles a product detail request result and updates view state for it. On success it adjusts the
 * product and fills ProductDetailViewModel's live data and fields. It then hides the progress
 * view, sends a "Product View" custom event and requests reviews. Loading and failure only update
 * viewModel.state. The profile stored by handleInitUser supplies the visitor id when one is
 * present.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.view.View
import app.catalog.Product
import com.seltanor.Seltanor
import app.model3.ComplementaryState
import config.AppConfig
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import app.image.Result2 as Result

internal fun <T> handleProductDetail(
    result: Result<T>,
    stateType: StateType,
    viewModel: BaseViewModel,
    requestType: RequestType,
    productViewModel: ProductDetailViewModel,
    progressView: androidx.appcompat.widget.AppCompatImageView,
    activity: android.app.Activity
) {
    when (result) {
        is Result.Loading -> {
            if (stateType == StateType.DEFAULT ||
                stateType == StateType.ONLY_START_PROGRESS
            ) {
                viewModel.state.value = BaseViewModel.ViewState.LoadingState(requestType)
            }
        }

        is Result.Success<*> -> {
            val product = result.value as Product
            // Runs before anything reads the product, so every later consumer sees fast delivery
            // marked unavailable when the config is off.
            if (!productViewModel.altarexPref.getConfig().enabled) {
                product.markFastDeliveryUnavailable()
            }

            // Only complementary products with a name and a formatted price are shown
            val viewState = product.complementaryProducts?.takeIf { it.isNotEmpty() }
                ?.let { items ->
                    val valid = items.filter { it.name != null && it.price?.formattedValue != null }
                    // Example: three complementary items, one lacking a formatted price, give a
                    // two-item state; an empty or null list leaves viewState null, and null is
                    // then posted to stockLiveData.
                    ComplementaryState(valid, product.price?.value)
                }
            viewState?.also { state ->
                state.products?.forEach { it.selected = true }
            }

            productViewModel.stockLiveData.value = viewState
            productViewModel.userHelper.setUserProperty(
                AnalyticsUserHelper.UserProperties.LAST_VISITED_ITEM,
                productViewModel.productId
            )

            // A null reviews field posts null rather than an empty list.
            productViewModel.cartLiveData.value = product.reviews?.toList()
            productViewModel.basketLiveData.value = product.otherCountryReviews?.toList()

            productViewModel.state.value = BaseViewModel.ViewState.SuccessState(RequestType.ACTION)
            // The product, its code and gallery variants are stored only when a product id was
            // already set; the id is then replaced with the product's own code.
            if (productViewModel.productId != null) {
                productViewModel.product = product
                productViewModel.productId = product.code
                val galleryImages = product.images
                    ?.filter {
                        it.format == "product" &&
                                it.imageType == "GALLERY"
                    }
                // Example: five images, two with format "product" and type "GALLERY", yield a
                // two-entry array; a gallery image without a url becomes an empty string.
                productViewModel.variants = Array(galleryImages?.size ?: 0) { item -> galleryImages?.getOrNull(item)?.url ?: "" }
                productViewModel.productLiveData.value = ProductDetailViewModel.UiEvent.OnProductDetail(product)
            }
            progressView.visibility = View.GONE

            // Seltanor product view event
            val code = product.code
            val name = product.name
            val value = product.price?.value
            val model = product.model
            val variant = product.variantOptions?.firstOrNull()
            val stockLevel = variant?.stock?.stockLevel
            val paramsMap = HashMap<String, String?>()
            paramsMap["OM.pv"] = code
            paramsMap["OM.pn"] = name ?: ""
            // Kotlin's toString on a null price or stock level gives the text "null", whereas a
            // null name or model falls back to an empty string.
            paramsMap["OM.ppr"] = value.toString()
            paramsMap["OM.pv.1"] = model ?: ""
            paramsMap["OM.inv"] = stockLevel.toString()
            paramsMap["OM.AppVersion"] = "1.6.9"
            paramsMap["OM.p_lng"] = productViewModel.altarexPref.language
            paramsMap["OM.p_site"] = AppConfig.site
            paramsMap["OM.p_shippingCountry"] = productViewModel.altarexPref.country
            // Prefers the id from the profile set by handleInitUser, then the stored preference;
            // the visitor id key is left out when both are null or empty.
            val userId = AppConfig.userProfile?.userId ?: productViewModel.altarexPref.userId
            if (!userId.isNullOrEmpty()) {
                paramsMap["OM.exVisitorID"] = userId
            }

            val seltanor = Seltanor.CallAPI()
            // When CallAPI returns null, the event is not sent and no error is raised.
            seltanor?.customEvent("Product View", paramsMap, activity)

            productViewModel.loadProductReviews(1)
            if (stateType == StateType.DEFAULT) {
                viewModel.state.value = BaseViewModel.ViewState.SuccessState(requestType)
            }
        }

        is Result.Failure -> {
            result.error.printStackTrace()
            viewModel.state.value = BaseViewModel.ViewState.ErrorState(result.error, requestType)
        }
    }
}
