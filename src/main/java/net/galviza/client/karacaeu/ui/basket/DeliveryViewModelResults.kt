/*
 * Turns flow results from cart requests into base view-model states, so callers can pass each
 * result straight from onEach. Loading becomes LoadingState for DEFAULT and ONLY_START_PROGRESS,
 * and Success becomes ContentState only for DEFAULT. Other state types leave the state untouched
 * for those results. Failure becomes ErrorState, except for non-connectivity errors in
 * handleBasketEuResult when showError is false. handleShippingAndBillingResult chains a second
 * request, setting the billing address after the delivery address succeeds, while the other two
 * handlers differ in what runs on success and how failures are treated.
 */
package net.galviza.client.karacaeu.ui.basket

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType.CUSTOM
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ContentState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ErrorState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.LoadingState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType.DEFAULT
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType.ONLY_START_PROGRESS
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import java.net.UnknownHostException

// On success, also sets the given address as billing address on the current cart.
fun handleShippingAndBillingResult(result: Result2<*>, stateType: StateType, model: BaseViewModel, requestType: RequestType, deliveryViewModel: DeliveryViewModel, address : AddressEU) {

    // The inner billing request always uses DEFAULT handling with CUSTOM, whatever stateType and
    // requestType the caller passed.
    val type = StateType.DEFAULT
    if (result is Result2.Loading) {
        when (stateType) {
            DEFAULT, ONLY_START_PROGRESS -> {
                model.state.value = LoadingState(requestType)
            }
            else -> {
            }
        }
    } else if (result is Result2.Success) {
        val rType = CUSTOM
        // The billing request is launched in the delivery view model's scope and collected
        // separately, so the outer handler posts its own content state without waiting for it.
        deliveryViewModel.dataManager.setBillingAddressOnCurrentCart(address.addressId).onEach { result ->
            when (result) {
                is Result2.Loading -> {
                    when (type) {
                        DEFAULT, ONLY_START_PROGRESS -> {
                            deliveryViewModel.state.value = LoadingState(rType)
                        }
                        else -> {
                        }
                    }
                }
                is Result2.Success -> {
                    // Reset is posted only once the billing address is set, so a failed billing
                    // call leaves the screen without Reset even though the delivery address was
                    // stored.
                    deliveryViewModel.uiEvent.value = DeliveryViewModel.DeliveryEvent.Reset
                    when (type) {
                        DEFAULT -> {
                            deliveryViewModel.state.value = ContentState(rType)
                        }
                        else -> {
                        }
                    }

                }
                is Result2.Failure -> {
                    result.error.printStackTrace()
                    deliveryViewModel.state.value = ErrorState(result.error, rType)
                }
            }
        }.launchIn(deliveryViewModel.viewModelScope)

        // This content state belongs to the delivery request. The billing request's states go to
        // deliveryViewModel.state, which is the same object as model when the handler is called
        // from setShippingAndBilling.
        when (stateType) {
            DEFAULT -> {
                model.state.value = ContentState(requestType)
            }
            else -> {
            }
        }

    } else if (result is Result2.Failure) {
        result.error.printStackTrace()
        model.state.value = ErrorState(result.error, requestType)
    }
}

// On success, resets the delivery screen.
fun handleShippingAndBillingSetResult(result: Result2<*>, stateType: StateType, model: BaseViewModel, requestType: RequestType, deliveryViewModel: DeliveryViewModel) {

    if (result is Result2.Loading) {
        when (stateType) {
            DEFAULT, ONLY_START_PROGRESS -> {
                model.state.value = LoadingState(requestType)
            }
            else -> {
            }
        }
    } else if (result is Result2.Success) {
        deliveryViewModel.uiEvent.value = DeliveryViewModel.DeliveryEvent.Reset
        when (stateType) {
            DEFAULT -> {
                model.state.value = ContentState(requestType)
            }
            else -> {
            }
        }

    } else if (result is Result2.Failure) {
        result.error.printStackTrace()
        model.state.value = ErrorState(result.error, requestType)
    }
}

// Connectivity errors always show the error state; other errors only when showError is set, and they call onError.
fun handleBasketEuResult(result:Result2<*>, stateType: StateType, model: BaseViewModel, requestType: RequestType, showError : Boolean, onSuccess: () -> Unit, onError: () -> Unit) {
    if (result is Result2.Loading) {
        when (stateType) {
            DEFAULT, ONLY_START_PROGRESS -> {
                model.state.value = LoadingState(requestType)
            }
            else -> {
            }
        }
    } else if (result is Result2.Success) {
        // onSuccess runs before ContentState is posted, and it runs regardless of stateType.
        onSuccess()
        when (stateType) {
            DEFAULT -> {
                model.state.value = ContentState(requestType)
            }
            else -> {
            }
        }

    } else if (result is Result2.Failure) {
        // Example: an UnknownHostException posts ErrorState and skips onError. Any other error
        // with showError false posts ContentState, so the state shows no failure, and onError is
        // still called.
        if (result.error is NoConnectivityException || result.error is UnknownHostException) {
            model.state.value = ErrorState(result.error, requestType)
        } else if (showError) {
            model.state.value = ErrorState(result.error, requestType)
        } else {
            model.state.value = ContentState(requestType)
        }

        // Connectivity failures never reach onError, whatever showError is.
        if (!(result.error is NoConnectivityException || result.error is UnknownHostException)) {
            onError()
        }
    }
}
