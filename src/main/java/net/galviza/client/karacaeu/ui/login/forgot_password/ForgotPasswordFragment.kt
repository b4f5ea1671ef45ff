/*
 * Lets the user submit an identifier for a password reset and reports the outcome in dialogs. The
 * button handler validates the field. On failure it logs a validation_error analytics event and
 * shows a format error; otherwise it hands the text to
 * ForgotPasswordViewModel.forgottenPasswordEU. Results come back through stateLiveData: Success
 * opens a dialog whose accept pops this screen off the back stack, and OnError shows the service's
 * message.
 */
package net.galviza.client.karacaeu.ui.login.forgot_password

import android.os.Bundle
import androidx.fragment.app.viewModels
import net.galviza.client.karacaeu.base.extension.observe
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EditTextButtonBinding
import app.forms.FormUtils
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.util.EventHelper
import toolbar.ToolbarConfig

@AndroidEntryPoint
@ToolbarConfig(hasBrandMark = true, backDrawableId = R.drawable.ic_back)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<EditTextButtonBinding, ForgotPasswordViewModel>() {

    override val layoutId: Int = R.layout.fragment_forgot_password

    override val viewModel: ForgotPasswordViewModel by viewModels()

    override fun setUpViewModelStateObservers() {
        // Idle is delivered too, but onStateChanged ignores it, so only Success and OnError
        // produce a dialog.
        observe(this, viewModel.stateLiveData, ::onStateChanged)
    }

    override fun init() {
        binding.button.setSafeOnClickListener {
            if (!FormUtils.validateField(binding.editText, null)) {
                // The message is read from the field's error view after validateField has run, so
                // the logged text is whatever that view holds at this point.
                val errorMessage = binding.editText.tvError.text.toString()
                // Report the failed validation to analytics
                val bundle = Bundle()
                bundle.putString("form_name", "forgot_password_form")
                bundle.putString("form_field", "email")
                bundle.putString("error_message", errorMessage)
                // analytics is nullable, so the event is skipped when it is not set, while the
                // dialog below is still shown.
                EventHelper.analytics?.logEvent("validation_error", bundle)
                AltarexAlertDialog.nonCancelableDialog(
                    requireContext(),
                    getString(R.string.error_email_format),
                    null
                ).show()
            } else {
                viewModel.forgottenPasswordEU(binding.editText.text)
            }
        }
    }

    private fun onStateChanged(state: ForgotPasswordViewModel.State) {
        if (state is ForgotPasswordViewModel.State.Success) {
            AltarexAlertDialog.buildSuccess(requireContext(), getString(R.string.forgot_password_send_mail)) {
                onAccept = {
                    NavHostFragment.findNavController(this@ForgotPasswordFragment).popBackStack()
                }
                acceptText = getString(R.string.dialog_cancel)
            }.show()
        } else if (state is ForgotPasswordViewModel.State.OnError) {
            AltarexAlertDialog.nonCancelableDialog(
                requireContext(),
                state.error.error?.message ?: "Bir hata olu\u015ftu daha sonra tekrar deneyin",
                null
            ).show()
        }
    }
}
