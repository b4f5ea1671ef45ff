/*
 * Turns each Result2 emission of a product search into view-model updates. Loading sets the
 * loading state, Success stores the response and publishes the event and product list, and Failure
 * publishes an error state. stateType controls the progress states: DEFAULT shows both loading and
 * success, while ONLY_START_PROGRESS shows only loading.
 */
package net.galviza.client.karacaeu.ui.landing

import android.util.Log
import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import productsearch.ProductListResponse

class ProductListingByCategoryIdRequest(
    private val stateType: BaseViewModel.StateType,
    private val model: BaseViewModel,
    private val requestType: BaseViewModel.RequestType,
    private val landingViewModel: LandingViewModel,
    private val categoryId: String?
) {

    fun onResult(result: Result2<*>) {

        if (result is Result2.Loading) {
            if (stateType == BaseViewModel.StateType.DEFAULT
                || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
                model.state.value =
                    BaseViewModel.ViewState.LoadingState(requestType)

            }

        } else if (result is Result2.Success<*>) {

            val productListing = result.value as ProductListResponse

            Log.d(
                "getProductListingByCategoryId",
                productListing.toString()
            )

            landingViewModel.productResponse = productListing
            landingViewModel.loaded=true

            // setValue notifies active observers at once, so observers of events run before the
            // new list reaches observers of products.
            landingViewModel.events.value = LandingViewModel.LandingEvent.OnProductResponse(false, categoryId)

            // toList copies into a new list, so later changes to the response's collection don't
            // reach products.
            landingViewModel.products.value = productListing.products.toList()

            if (stateType == BaseViewModel.StateType.DEFAULT) {


                model.state.value =
                    BaseViewModel.ViewState.SuccessState(requestType)
            }



        } else if (result is Result2.Failure) {

            result.error.printStackTrace()

            // The error state is set for every stateType, unlike loading and success.
            model.state.value =
                BaseViewModel.ViewState.ErrorState(result.error, requestType)
        }
    }
}
