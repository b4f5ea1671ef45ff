/*
 * Turns each coupon-creation result into LiveData updates: the view state of the given
 * BaseViewModel and the coupon events in the GameViewModel's state6. The stateType flag decides
 * whether the loading and success view states are posted, and showError decides whether failures
 * show as errors.
 */
package net.galviza.client.karacaeu.ui.game

import app.coupon.GameCouponCreateResponse
import java.net.UnknownHostException
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import app.image.Result2 as Result

class GameCouponRequestHandler (
  private val stateType: BaseViewModel.StateType,
  private val baseViewModel: BaseViewModel,
  private val requestType: BaseViewModel.RequestType,
  private val showError: Boolean,
  private val gameViewModel: GameViewModel
) {

  // Maps the coupon request state to the view state and the coupon events.
  fun handleResult(result: Result<*>) {
    when (val state = result) {
      is Result.Loading -> {
        // Only DEFAULT and ONLY_START_PROGRESS post a loading state; any other state type leaves
        // the view state as it is.
        if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
          baseViewModel.state.value = BaseViewModel.ViewState.LoadingState(requestType)
        }
      }
      is Result.Success<*> -> {
        val genericResponse = state.value as GameCouponCreateResponse
        gameViewModel.state6.value = GameViewModel.CouponEvent.OnCreateCouponSuccess(genericResponse)
        if (stateType == BaseViewModel.StateType.DEFAULT) {
          baseViewModel.state.value = BaseViewModel.ViewState.SuccessState(requestType)
        }
      }
      is Result.Failure -> {
        val noInternet = state.error is NoConnectivityException || state.error is UnknownHostException
        // A failure with showError false and a reachable network still posts SuccessState, which
        // ends the loading state without showing an error.
        baseViewModel.state.value = when (noInternet || showError) {
          true -> BaseViewModel.ViewState.ErrorState(state.error, requestType)
          false -> BaseViewModel.ViewState.SuccessState(requestType)
        }
        // Connectivity failures get no coupon event, and a null error message is sent as an empty
        // string.
        if (noInternet.not()) {
          gameViewModel.state6.value = GameViewModel.CouponEvent.OnCreateCouponFailed(state.error.message ?: "")
        }
      }
      else -> {}
    }
  }
}
