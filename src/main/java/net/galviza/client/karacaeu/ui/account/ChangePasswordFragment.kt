/*
 * Lets the user change their password. The click handler validates three form fields and, only if
 * all pass, sends a ChangePasswordRequest with the user id to AccountViewModel. The result comes
 * back through the view model's state2 rather than as a return value. Because the view model is
 * scoped to the activity and shared with other account screens, state2 may hold states those
 * screens set. This fragment reacts only to PasswordChangedState, by showing a success dialog.
 */
package net.galviza.client.karacaeu.ui.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import net.galviza.client.karacaeu.base.extension.observe
import app.databinding.EditFormBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import api.request.ChangePasswordRequest
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import app.forms.FormUtils

@MenuItemId(R.id.accountFragment)
@ToolbarConfig(
    backDrawableId = R.drawable.ic_chevron_left,
    hasBrandMark = false
)
class ChangePasswordFragment: Hilt_ChangePasswordFragment<EditFormBinding, AccountViewModel>() {

    override val layoutId: Int = R.layout.fragment_account_password
    override val viewModel: AccountViewModel by activityViewModels()

    override fun setUpViewModelStateObservers() {
        // The observer is registered with the fragment itself as lifecycle owner, not with its
        // view lifecycle.
        observe(this, viewModel.state2, ::onStateChanged)
    }

    private fun onStateChanged(state: AccountViewModel.AccountState?) { // null: a screen cleared the shared state
        when (state) {
            is AccountViewModel.AccountState.PasswordChangedState -> {
                // Accepting the success dialog pops this screen off the back stack. Its button
                // label is the dialog_cancel string.
                AltarexAlertDialog.buildSuccess(requireContext(), getString(R.string.change_password_success_dialog)) {
                    this.onAccept = {
                        findNavController().popBackStack()
                    }
                    acceptText = getString(R.string.dialog_cancel)
                }.show()
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.change_password))
        binding.buttonChangePassword.setSafeOnClickListener {
            // Every field is validated so that each one shows its own error
            val isPasswordValid = FormUtils.validateField(binding.editPassword, null)
            val isNewPasswordValid = FormUtils.validateField(binding.editNewPassword, null)
            // Only the confirmation field is given a second field, editNewPassword, to validate
            // against. The other two fields pass null.
            val isNewPasswordConfirmValid = FormUtils.validateField(binding.editNewPasswordConfirm, binding.editNewPassword)
            // If any field fails, no request is sent.
            if (isPasswordValid && isNewPasswordValid && isNewPasswordConfirmValid) {
                // Values are trimmed before sending, so " abc " is sent as "abc".
                val password = binding.editPassword.etInput.text.toString().trim()
                val newPassword = binding.editNewPassword.etInput.text.toString().trim()
                val newPasswordConfirm = binding.editNewPasswordConfirm.etInput.text.toString().trim()
                // Nothing is returned here. Success shows up later as PasswordChangedState on
                // state2.
                viewModel.changePassword(
                    altarexPref.getUserId(),
                    ChangePasswordRequest(password, newPassword, newPasswordConfirm)
                )
            }
        }
    }
}
