/*
 * Handles a basket fetch result. It follows the same failure rules as add-to-cart but without
 * tracking or crash reporting. Success runs onCartLoaded, and failures choose an error or content
 * state from connectivity and showBarcodeError. A server CartError with reason notFound starts
 * createNewCart, whose completion calls onCartCreateNeeded.
 */
package net.galviza.client.karacaeu.ui.productDetail

import app.image.Result2
import java.net.UnknownHostException
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException

internal fun handleGetBasketResult(
    result: Result2<*>,
    stateType: BaseViewModel.StateType,
    viewModel: BaseViewModel,
    requestType: BaseViewModel.RequestType,
    showBarcodeError: Boolean,
    onCartLoaded: () -> Unit,
    productViewModel: ProductDetailViewModel,
    onCartCreateNeeded: () -> Unit
) {
    when (result) {
        is Result2.Success -> {
            onCartLoaded()
            // onCartLoaded runs first on every success. Only DEFAULT then moves the screen to
            // content.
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
            val error = result.error
            // NoConnectivityException or UnknownHostException always shows ErrorState and skips
            // the cart-error check. Other errors show an error only when showBarcodeError is true.
            val internetConnectionError = error is NoConnectivityException || error is UnknownHostException

            viewModel.state.value = if (internetConnectionError || showBarcodeError) {
                BaseViewModel.ViewState.ErrorState(error, requestType)
            } else {
                BaseViewModel.ViewState.ContentState(requestType)
            }

            if (!internetConnectionError) {
                // Only an AltarexServiceException carries an error body; any other
                // failure leaves errorDto null.
                val errorDto = (error as? AltarexServiceException)?.error
                // Only the first error entry decides. With no error body or an empty list the
                // result is null, and only the state set above applies.
                val createNewCart = errorDto?.errors?.firstOrNull()?.let { error ->
                    if (error.type == "CartError" && error.reason == "notFound") {
                        true
                    } else {
                        false
                    }
                }

                if (createNewCart == true) {
                    // onCartCreateNeeded runs only after the new cart request completes, not at
                    // the moment the missing cart is detected.
                    productViewModel.createNewCart(onComplete = {
                        onCartCreateNeeded()
                    })
                } else if (createNewCart == false) {
                    // A different server error marks productViewModel with an INIT error, in
                    // addition to the viewModel state chosen above.
                    productViewModel.state.value =
                        BaseViewModel.ViewState.ErrorState(
                            error,
                            RequestType.INIT
                        )
                }
            }
        }
    }
}
