/*
 * Starts coupon creation for a game score and publishes the outcome. createGameCoupon collects the
 * data manager's flow in viewModelScope and passes every emission to a GameCouponRequestHandler,
 * which updates the inherited view state and state6.
 */
package net.galviza.client.karacaeu.ui.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.coupon.GameCouponCreateResponse
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager

class GameViewModel constructor(
  val dataManager: AltarexDataManager
) : BaseViewModel() {

  sealed class CouponEvent {
    data class OnCreateCouponSuccess(
      val response: GameCouponCreateResponse
    ) : CouponEvent()

    data class OnCreateCouponFailed(val message: String) : CouponEvent()
  }

  val state6 = MutableLiveData<CouponEvent>()

  /**
   * Saves the game's score (POST users/{uid}/game/save-game); the coupon it returns, or the
   * failure, reaches state6 through GameCouponRequestHandler.
   */
  fun createGameCoupon(userId: String, score: Int) {
    // With DEFAULT and showError true, both loading and success reach the view state, and every
    // failure posts ErrorState.
    val handler = GameCouponRequestHandler(BaseViewModel.StateType.DEFAULT, this, BaseViewModel.RequestType.ACTION, true, this)
    dataManager.createGameCouponEu(userId, score)
      .onEach { handler.handleResult(it) }
      .launchIn(viewModelScope)
  }

}
