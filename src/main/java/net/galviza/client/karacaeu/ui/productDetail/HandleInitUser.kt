/*
 * Turns a user profile request result into view state and stores the loaded profile in
 * AppConfig.userProfile, where handleProductDetail later reads the user id.
 */
package net.galviza.client.karacaeu.ui.productDetail

import config.AppConfig
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import app.image.Result2 as Result
import user.UserProfile

internal fun <T> handleInitUser(
    result: Result<T>,
    stateType: StateType,
    viewModel: BaseViewModel,
    requestType: RequestType
) {
    when (result) {
        is Result.Loading -> {
            // Loading is shown for DEFAULT and ONLY_START_PROGRESS, but success below only for
            // DEFAULT, so ONLY_START_PROGRESS callers never get a SuccessState from here.
            if (stateType == StateType.DEFAULT ||
                stateType == StateType.ONLY_START_PROGRESS
            ) {
                viewModel.state.value = BaseViewModel.ViewState.LoadingState(requestType)
            }
        }

        is Result.Success<*> -> {
            // A success value of any other type throws ClassCastException.
            val user = result.value as UserProfile
            AppConfig.userProfile = user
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
