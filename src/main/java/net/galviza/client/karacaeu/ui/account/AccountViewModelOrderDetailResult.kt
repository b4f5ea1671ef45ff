/*
 * Maps the signed-in order-detail flow. Success posts OnOrderDetail, with progress ended only
 * under DEFAULT. Every failure, connectivity or not, prints the stack trace and sets ErrorState
 * without posting OnOrderError, unlike the guest lookup.
 */
package net.galviza.client.karacaeu.ui.account

import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import app.model.OrderDetailResponse

internal fun AccountViewModel.handleOrderDetailResult(
    result: Result2<OrderDetailResponse>,
    refreshMode: BaseViewModel.StateType,
    actionType: BaseViewModel.RequestType
) {
    when (result) {
        is Result2.Loading -> {
            if (refreshMode == BaseViewModel.StateType.DEFAULT || refreshMode == BaseViewModel.StateType.ONLY_START_PROGRESS)
                state.value = BaseViewModel.ViewState.LoadingState(actionType)
        }
        is Result2.Success -> {
            state2.value = AccountViewModel.AccountState.OnOrderDetail(result.value)
            if (refreshMode == BaseViewModel.StateType.DEFAULT)
                state.value = BaseViewModel.ViewState.SuccessState(actionType)
        }
        is Result2.Failure -> {
            result.error.printStackTrace()
            state.value = BaseViewModel.ViewState.ErrorState(result.error, actionType)
        }
    }
}
