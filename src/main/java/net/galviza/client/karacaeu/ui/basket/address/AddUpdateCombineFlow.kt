/*
 * Waits for a set of address save requests and turns their combined outcome into view-model
 * updates. Once every request has succeeded, it assigns each saved address to the current cart as
 * delivery and/or billing address, posts CompletedEvent and cancels pendingJob. When any request
 * fails, it posts OnError instead and also cancels pendingJob. It writes straight into the view
 * model's state, resultLiveData and pendingJob, so the view model must be the one whose pendingJob
 * collects this flow.
 */
package net.galviza.client.karacaeu.ui.basket.address

import androidx.lifecycle.viewModelScope
import app.image.Result2
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException

/**
 * The results in flows must be successes carrying AddressEU, since each successful value is read
 * as one.
 */
class AddUpdateCombineFlow(
    private val flows: Array<Flow<Result2<*>>>,
    private val viewModel: AddressAddUpdateViewModel
) : Flow<Unit> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // combine runs this block only after every flow has emitted once, then again whenever any
        // flow emits, each time with the latest value of each flow. For example, two requests that
        // each emit Loading and then Success may produce (Loading, Loading), (Success, Loading),
        // (Success, Success), so the block must cope with partial results.
        combine(*flows) { results ->
            val isCompleted = results.all { it is Result2.Success<*> }

            viewModel.apply {
                // This is written on every combined emission, including partial ones, before the
                // outcome is checked.
                state.value = BaseViewModel.ViewState.SuccessState(BaseViewModel.RequestType.ACTION)

                // A mix of Success and Loading with no Failure takes the else branch and changes
                // nothing there.
                if (isCompleted) {
                    (results.filterIsInstance<Result2.Success<*>>()).map { addressResponse ->
                        (addressResponse as Result2.Success<AddressEU>).value.let {
                            // shipping address set
                            if (it.shippingAddress == true)
                                // An address flagged both shipping and billing starts both
                                // requests. Each request runs in its own viewModelScope coroutine,
                                // so it outlives the cancellation of pendingJob below. Its CUSTOM
                                // states replace the ACTION success state set above.
                                dataManager.setDeliveryAddressOnCurrentCart(addressId = it.addressId)
                                    .onEach {
                                        when (it) {
                                            is Result2.Loading -> {
                                                state.value =
                                                    BaseViewModel.ViewState.LoadingState(BaseViewModel.RequestType.CUSTOM)
                                            }
                                            is Result2.Success -> {
                                                state.value =
                                                    BaseViewModel.ViewState.SuccessState(BaseViewModel.RequestType.CUSTOM)
                                            }
                                            is Result2.Failure -> {
                                                it.error.printStackTrace()
                                                state.value = BaseViewModel.ViewState.ErrorState(
                                                    it.error,
                                                    BaseViewModel.RequestType.CUSTOM
                                                )
                                            }
                                        }
                                    }.launchIn(viewModelScope)

                            // billing address set
                            if (it.billingAddress == true)
                                dataManager.setBillingAddressOnCurrentCart(addressId = it.addressId)
                                    .onEach {
                                        when (it) {
                                            is Result2.Loading -> {
                                                state.value =
                                                    BaseViewModel.ViewState.LoadingState(BaseViewModel.RequestType.CUSTOM)
                                            }
                                            is Result2.Success -> {
                                                state.value =
                                                    BaseViewModel.ViewState.SuccessState(BaseViewModel.RequestType.CUSTOM)
                                            }
                                            is Result2.Failure -> {
                                                it.error.printStackTrace()
                                                state.value = BaseViewModel.ViewState.ErrorState(
                                                    it.error,
                                                    BaseViewModel.RequestType.CUSTOM
                                                )
                                            }
                                        }
                                    }.launchIn(viewModelScope)
                        }
                    }
                    resultLiveData.value = AddressAddUpdateViewModel.UiEvent.CompletedEvent // this is end of AddUpdate Flow
                    // pendingJob is the job collecting this flow, so cancelling it stops any later
                    // combined emission from reaching this block again.
                    pendingJob?.cancel()
                } else {
                    // report the first non-empty missing-field message of the failed requests
                    val errors = results.filterIsInstance<Result2.Failure>()
                    if (errors.isNotEmpty()) {
                        var errorMessage: String? = null
                        for (failure in results.filterIsInstance<Result2.Failure>()) {
                            val error = failure.error as? AltarexServiceException
                            // Failures that are not AltarexServiceException, or that have no
                            // missing field with a non-empty message, give null here. The loop
                            // then tries the next failure, and the first non-null message stops
                            // the loop. If no failure yields one, OnError gets null.
                            errorMessage =
                                error?.error?.missingFields?.find { !it.message.isNullOrEmpty() }?.message
                            if (errorMessage != null) break
                        }
                        resultLiveData.value = AddressAddUpdateViewModel.UiEvent.OnError(errorMessage)
                        // Cancelling after the first failure means a request that succeeds later
                        // is never reported.
                        pendingJob?.cancel()
                    }
                }
            }
            // The combined flow carries no value; collectors only wait for it.
            Unit
        }.collect(collector )
    }
}
