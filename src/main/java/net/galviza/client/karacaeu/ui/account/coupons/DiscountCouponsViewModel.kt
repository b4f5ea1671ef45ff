/*
 * Fetches the user's coupons once, when the view model is created, by collecting the getCoupons
 * flow in viewModelScope until the view model is cleared. The coupon list goes to coupons, while
 * loading, content and error states go to the inherited state. Fragments observe both to fill the
 * list and show progress.
 */
package net.galviza.client.karacaeu.ui.account.coupons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coupon.GameCoupon
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import prefs.AppPreferences as AltarexPreferences
import app.image.Result2 as Result

class DiscountCouponsViewModel @Inject constructor(
        dataManager: AltarexDataManager,
        altarexPref: AltarexPreferences
) : BaseViewModel() {

    val coupons = MutableLiveData<UiState>()

    init {
        // Both types are fixed here, so the checks below always pass: Loading always posts
        // LoadingState, and Success always posts ContentState.
        val requestType = BaseViewModel.RequestType.ACTION
        val stateType = BaseViewModel.StateType.DEFAULT
        dataManager.getCoupons(altarexPref.getUserId().orEmpty())
            .onEach {
                when (it) {
                    is Result.Loading -> {
                        if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
                            state.value = BaseViewModel.ViewState.LoadingState(requestType)
                        }
                    }
                    is Result.Success -> {
                        // The list is set before ContentState, so observers of coupons already
                        // have data when the screen switches to content.
                        coupons.value = UiState.OnDiscountData(it.value.gameCoupons)
                        if (stateType == BaseViewModel.StateType.DEFAULT) {
                            state.value = BaseViewModel.ViewState.ContentState(requestType)
                        }
                    }
                    is Result.Failure -> {
                        // Failure posts ErrorState without checking stateType and leaves coupons
                        // unchanged, so any earlier list stays visible to its observers.
                        it.error.printStackTrace()
                        state.value = BaseViewModel.ViewState.ErrorState(it.error, requestType)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    sealed class UiState {

        /**
         * UiState has only this case; a Success carrying an empty list still produces it.
         */
        data class OnDiscountData(val gameCoupons: List<GameCoupon>) : UiState()
    }
}
