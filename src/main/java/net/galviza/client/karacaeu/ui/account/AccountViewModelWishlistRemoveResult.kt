/*
 * Handles removal of one wishlist item. Success first posts OnWishlistRemove with the caller's
 * product, then reloads the full wishlist rather than editing the cached list. A failure prints
 * the stack trace, sets ErrorState and triggers no reload.
 */
package net.galviza.client.karacaeu.ui.account

import app.catalog.Product
import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

internal fun AccountViewModel.handleWishlistRemoveResult(
    result: Result2<*>,
    refreshMode: BaseViewModel.StateType,
    actionType: BaseViewModel.RequestType,
    product: Product
) {
    when (result) {
        is Result2.Loading -> {
            if (refreshMode == BaseViewModel.StateType.DEFAULT || refreshMode == BaseViewModel.StateType.ONLY_START_PROGRESS)
                state.value = BaseViewModel.ViewState.LoadingState(actionType)
        }
        is Result2.Success -> {
            state2.value = AccountViewModel.AccountState.OnWishlistRemove(product)
            // Starts a separate getWishlist collector. Its own Loading, Success or Error states
            // reach state independently of the SuccessState set just below.
            getWishlist("FULL")
            if (refreshMode == BaseViewModel.StateType.DEFAULT)
                state.value = BaseViewModel.ViewState.SuccessState(actionType)
        }
        is Result2.Failure -> {
            result.error.printStackTrace()
            state.value = BaseViewModel.ViewState.ErrorState(result.error, actionType)
        }
    }
}
