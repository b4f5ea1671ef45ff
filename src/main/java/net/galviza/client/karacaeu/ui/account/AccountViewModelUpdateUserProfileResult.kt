package net.galviza.client.karacaeu.ui.account

import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import config.AppConfig
import user.UserProfile

/**
 * Handles the profile update. The returned profile replaces the global AppConfig.userProfile
 * before ProfileUpdatedState is posted, so an observer of that state reads the new profile from
 * AppConfig. The userDetail LiveData is not updated. A failure prints the stack trace and sets
 * ErrorState, and leaves the stored profile unchanged.
 */
internal fun AccountViewModel.handleUpdateUserProfileResult(
    result: Result2<UserProfile>,
    refreshMode: BaseViewModel.StateType,
    actionType: BaseViewModel.RequestType
) {
    when (result) {
        is Result2.Loading -> {
            if (refreshMode == BaseViewModel.StateType.DEFAULT || refreshMode == BaseViewModel.StateType.ONLY_START_PROGRESS)
                state.value = BaseViewModel.ViewState.LoadingState(actionType)
        }
        is Result2.Success -> {
            val userProfile = result.value
            AppConfig.userProfile = userProfile
            state2.value = AccountViewModel.AccountState.ProfileUpdatedState
            if (refreshMode == BaseViewModel.StateType.DEFAULT)
                state.value = BaseViewModel.ViewState.SuccessState(actionType)
        }
        is Result2.Failure -> {
            result.error.printStackTrace()
            state.value = BaseViewModel.ViewState.ErrorState(result.error, actionType)
        }
    }
}
