/*
 * Turns each city list result into view state and, on success, into an OnCityData event for the
 * address form that asked for it. The view state goes to viewModel and the event to
 * addressViewModel's resultLiveData, so one response can update two view models.
 */
package net.galviza.client.karacaeu.ui.basket.address

import address.AddressFormViewModel
import address.country.GetCityListResponse
import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

class GetCitiesResponseHandler(
    private val stateType: BaseViewModel.StateType,
    private val viewModel: BaseViewModel,
    private val requestType: BaseViewModel.RequestType,
    private val addressViewModel: AddressAddUpdateViewModel,
    private val address: AddressFormViewModel
) {
    fun handle(response: Result2<GetCityListResponse>) {

        when (response) {
            is Result2.Loading -> {
                // stateType gates the progress display in the same way as the country loading:
                // DEFAULT and ONLY_START_PROGRESS show loading.
                if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS)
                    viewModel.state.value = BaseViewModel.ViewState.LoadingState(requestType)
            }
            is Result2.Success -> {
                // The form is passed along so the observer knows which form the cities belong to.
                addressViewModel.resultLiveData.value =
                    AddressAddUpdateViewModel.UiEvent.OnCityData(
                        response.value,
                        address
                    )

                if (stateType == BaseViewModel.StateType.DEFAULT)
                    viewModel.state.value = BaseViewModel.ViewState.SuccessState(requestType)
            }
            is Result2.Failure -> {
                response.error.printStackTrace()
                // A failure sets the error state whatever stateType is, and posts no event.
                viewModel.state.value = BaseViewModel.ViewState.ErrorState(
                    response.error,
                    requestType
                )
            }
        }

    }
}
