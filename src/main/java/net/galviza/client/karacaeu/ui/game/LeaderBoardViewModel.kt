/*
 * Fetches ranks for a user and maps the data manager's Result2 flow onto UI state. Loading and
 * Failure update only the inherited state LiveData, while Success also publishes a RankEvent on
 * ranks. Each getRanks call starts its own collection in viewModelScope, which is cancelled when
 * the ViewModel is cleared. Both leaderboard fragments obtain this ViewModel through
 * activityViewModels, so one event reaches the weekly and monthly lists together.
 */
package net.galviza.client.karacaeu.ui.game

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.gamerank.GameRankResponses
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.image.Result2

class LeaderBoardViewModel @ViewModelInject constructor(private val dataManager: AltarexDataManager) :
    BaseViewModel() {

    val ranks = MutableLiveData<RankEvent>()

    fun getRanks(userId: String) {
        // Default request and state types for the shared view-state handling
        val requestType = RequestType.ACTION
        val stateType = StateType.DEFAULT
        dataManager.getRanks(
            userId
        ).onEach { result ->
            when (result) {
                is Result2.Loading -> {
                    // stateType is fixed at DEFAULT, so this check and the one on success both
                    // pass, and a call emits LoadingState and then SuccessState.
                    if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                        this.state.value = ViewState.LoadingState(requestType)
                    }
                }

                is Result2.Success -> {
                    // Ranks are published before SuccessState, so a state observer reacting to
                    // success can already read them.
                    ranks.value = RankEvent.OnGetRanks(
                        rankResponses = result.value
                    )

                    if (stateType == StateType.DEFAULT) {
                        this.state.value = ViewState.SuccessState(requestType)
                    }
                }

                is Result2.Failure -> {
                    result.error.printStackTrace()
                    // ErrorState is set whatever stateType is.
                    this.state.value = ViewState.ErrorState(result.error, requestType)
                }
            }
        }.launchIn(viewModelScope)
    }

    sealed class RankEvent {
        data class OnGetRanks(@JvmField val rankResponses: GameRankResponses) : RankEvent()
    }
}
