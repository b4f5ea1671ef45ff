/*
 * Loads the current basket and adds products to it through the data manager's flows, turning each
 * emitted result into a view state. A loaded basket also produces an OnTotalPrice event with its
 * item count and total price. Both flows are collected in viewModelScope, so collection stops when
 * the view model is cleared. A successful add calls getCart again, so a fresh subtotal event
 * follows each add. A failure prints its stack trace and posts an ErrorState with the ACTION
 * request type.
 */
package net.galviza.client.karacaeu.ui.productDetail

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.image.Result2 as Result

class AddToBasketDialogViewModel @ViewModelInject constructor(
    val dataManager: AltarexDataManager
) : BaseViewModel() {

    var selectedProductId: String? = null
    /**
     * Kept public and mutable so the dialog can reset it to null; observers therefore receive null
     * as well as OnTotalPrice values.
     */
    val mutableEvents = MutableLiveData<UiEvent?>()
    val events: LiveData<UiEvent?> = mutableEvents


    fun getCart() {
        // stateType is fixed at DEFAULT, so both the loading branch and the success branch below
        // always post their states.
        val stateType = StateType.DEFAULT
        val requestType = RequestType.ACTION
        dataManager.getBasket().onEach { result ->
            when (result) {
                is Result.Loading -> {
                    if (stateType == StateType.DEFAULT ||
                        stateType == StateType.ONLY_START_PROGRESS
                    ) {
                        state.value = ViewState.LoadingState(requestType)
                    }
                }
                is Result.Success -> {
                    // Only the first cart is used. A cart with 3 entries and a total of 42.0 emits
                    // OnTotalPrice(3, 42.0), and missing entries or a missing total give 0 and
                    // 0.0. With no cart, no event is posted, but SuccessState still is.
                    val basket = result.value.carts?.firstOrNull()
                    if (basket != null) {
                        (basket.entries?.size ?: 0).let { count ->
                            (basket.totalPrice?.value ?: 0.0).let { price ->
                                mutableEvents.value = UiEvent.OnTotalPrice(count, price)
                            }
                        }
                    }
                    if (stateType == StateType.DEFAULT) {
                        state.value = ViewState.SuccessState(requestType)
                    }
                }
                is Result.Failure -> {
                    result.error.printStackTrace()
                    state.value =
                        ViewState.ErrorState(
                            result.error,
                            requestType
                        )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun addToProducts(productId: String) {
        val stateType = StateType.DEFAULT
        val requestType = RequestType.ACTION
        dataManager.addToCart(productId).onEach { result ->
            when (result) {
                is Result.Loading -> {
                    if (stateType == StateType.DEFAULT ||
                        stateType == StateType.ONLY_START_PROGRESS
                    ) {
                        state.value = ViewState.LoadingState(requestType)
                    }
                }
                is Result.Success -> {
                    // refresh the subtotal after the product was added
                    getCart()
                    // getCart starts a separate collection that posts its own Loading and Success
                    // states, so the progress indicator can show again for the reload.
                    if (stateType == StateType.DEFAULT) {
                        state.value = ViewState.SuccessState(requestType)
                    }
                }
                is Result.Failure -> {
                    result.error.printStackTrace()
                    state.value =
                        ViewState.ErrorState(
                            result.error,
                            requestType
                        )
                }
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Events for the dialog; OnTotalPrice carries the basket's entry count and total price for the
     * subtotal line.
     */
    sealed class UiEvent {

        data class OnTotalPrice(val count: Int, val price: Double) : UiEvent()

    }
}
