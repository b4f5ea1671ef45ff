/*
 * Maps each Result from a request flow onto the view model's state. DEFAULT shows loading and then
 * content, ONLY_START_PROGRESS shows loading only, and other StateTypes show neither.
 */
package net.galviza.client.karacaeu.ui.productDetail

import app.image.Result2 as Result
import app.search.model.PrimeWidgetResponse
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState

internal class RequestResultCollector(
    private val requestState: StateType,
    private val model: BaseViewModel,
    private val requestType: RequestType
) {
    fun onResult(result: Result<*>) {
        when (result) {

            is Result.Loading -> {

                // For example, ONLY_START_PROGRESS sets LoadingState here, and Success below
                // leaves it in place because only DEFAULT sets ContentState.
                if (requestState == StateType.DEFAULT || (requestState == StateType.ONLY_START_PROGRESS)) {
                    model.state.value = ViewState.LoadingState(requestType)
                }

            }

            is Result.Failure -> {

                // The trace is printed and an ErrorState is set for every StateType.
                result.error.printStackTrace()

                when (result.error) {
                    else -> model.state.value = ViewState.ErrorState(
                        throwable = result.error,
                        requestType = requestType
                    )
                }

            }

            is Result.Success -> {

                // A success value that is not a PrimeWidgetResponse throws ClassCastException
                // here, before any state is set.
                val response = result.value as PrimeWidgetResponse<*>

                when {

                    else -> {
                        if (requestState == StateType.DEFAULT)
                            model.state.value = ViewState.ContentState(requestType = requestType)
                    }

                }

            }

        }
    }
}
