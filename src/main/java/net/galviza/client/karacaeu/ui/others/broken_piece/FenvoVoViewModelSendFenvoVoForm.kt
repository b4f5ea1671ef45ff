/*
 * Turns each result emitted while sending the broken piece form into view model state and events.
 * The only shown caller is sendFenvoVoForm, which passes DEFAULT and ACTION and has already set
 * submitted on success.
 */
package net.galviza.client.karacaeu.ui.others.broken_piece

import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import app.image.Result2

internal fun FenvoVoViewModel.handleSendFenvoVoFormResult(
    result: Result2<*>,
    stateType: BaseViewModel.StateType,
    requestType: BaseViewModel.RequestType
) {
    when (result) {
        is Result2.Loading -> {
            // Progress is shown only for DEFAULT or ONLY_START_PROGRESS, so other state types keep
            // their current view.
            if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS)
                state.value = BaseViewModel.ViewState.LoadingState(requestType)
        }

        is Result2.Failure -> {
            result.error.printStackTrace()
            state.value = BaseViewModel.ViewState.ErrorState(result.error, requestType)
        }

        is Result2.Success -> {
            // The screen learns of success through OnSuccess, whose message is empty by default.
            this.liveEvents.value = FenvoVoViewModel.Event.OnSuccess()
            if (stateType == BaseViewModel.StateType.DEFAULT)
                state.value = BaseViewModel.ViewState.ContentState(requestType)
        }
    }
}
