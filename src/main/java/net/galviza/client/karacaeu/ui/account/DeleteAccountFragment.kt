/*
 * Asks the user to confirm deleting their account. Cancel pops back. Delete asks the
 * activity-scoped AccountViewModel to delete the current user's account. The checkbox's check
 * changes are handled by a DeleteAccountCheckedListener that receives this fragment. When state2
 * reports AccountDeletedState, the fragment logs out through altarexPref and navigates to the
 * authentication destination.
 */
package net.galviza.client.karacaeu.ui.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import net.galviza.client.karacaeu.base.extension.observe
import app.databinding.ButtonsCheckBinding
import callbacks.DeleteAccountCheckedListener
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@MenuItemId(R.id.accountFragment)
@ToolbarConfig(
    backDrawableId = R.drawable.ic_chevron_left,
    hasBrandMark = false
)
class DeleteAccountFragment: Hilt_DeleteAccountFragment<ButtonsCheckBinding, AccountViewModel>() {

    override val layoutId: Int = R.layout.fragment_delete_account
    override val viewModel: AccountViewModel by activityViewModels()

    override fun setUpViewModelStateObservers() {
        // Tied to viewLifecycleOwner, so state updates reach this screen only while its view
        // exists.
        observe(viewLifecycleOwner, viewModel.state2, ::onStateChanged)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.delete_account))

        binding.btnCancel.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnDeleteAccount.setSafeOnClickListener {
            // The user id is read from altarexPref at click time. The outcome arrives through
            // state2.
            viewModel.deleteAccount(altarexPref.getUserId())
        }
        binding.optionCheckBox.setOnCheckedChangeListener(DeleteAccountCheckedListener(this))
    }

    private fun onStateChanged(state: AccountViewModel.AccountState?) { // null: a screen cleared the shared state
        when (state) {
            is AccountViewModel.AccountState.AccountDeletedState -> {
                // The stored session is logged out before leaving, so the session is cleared
                // before the authentication destination opens.
                altarexPref.logOut()
                // ActionOnlyNavDirections carries only the action id, with no arguments.
                this.safeNavigateFromNavController(ActionOnlyNavDirections(R.id.toAuthentication))
            }
            else -> {}
        }
    }
}
