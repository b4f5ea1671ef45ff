package net.galviza.client.karacaeu.ui.game

import androidx.lifecycle.MutableLiveData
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

  /**
   * Receives coupon creation results from GameCouponRequestHandler; failures caused by lost
   * connectivity are never posted here.
   */
  val state6 = MutableLiveData<CouponEvent>()

}
