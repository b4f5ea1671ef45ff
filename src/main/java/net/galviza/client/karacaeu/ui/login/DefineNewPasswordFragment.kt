/*
 * Lets the user set a new password. The submit click checks two input fields, and if both validate
 * and match, it hands the password to DefineNewPasswordViewModel and hides the keyboard. A failed
 * validation is logged to analytics, and when the second field fails it is also shown in an alert.
 * Results come back through the view model's events stream, which setUpViewModelStateObservers
 * routes to onStateChanged. That turns them into a success dialog that pops back to
 * landing_destination, or a token error alert that navigates up.
 */
package net.galviza.client.karacaeu.ui.login

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.AbstractEditBinding
import app.forms.validateField
import net.galviza.client.karacaeu.base.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.util.EventHelper
import toolbar.ToolbarConfig

@ToolbarConfig(
    backDrawableId = R.drawable.ic_back_white,
    hasBrandMark = true
)
@AndroidEntryPoint
class DefineNewPasswordFragment : Hilt_DefineNewPasswordFragment<AbstractEditBinding, DefineNewPasswordViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_define_new_password
    override val viewModel: DefineNewPasswordViewModel by viewModels()

    override fun init() {
        binding.submitButton.setSafeOnClickListener {
            val password = binding.nameInput.text
            val isPasswordValid = binding.nameInput.validateField(null)
            val redefinePassword = binding.phoneInput.text
            // The repeat field is validated with the first field passed in, while the first field
            // is validated on its own with null.
            val isRedefinePasswordValid = binding.phoneInput.validateField(binding.nameInput)

            if (isPasswordValid && isRedefinePasswordValid) {
                // The password is sent only when both fields validate and hold equal text; if
                // valid texts differ, the click ends here.
                if (password == redefinePassword) {
                    viewModel.definePassword(password)
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
                }
            } else {
                // The logged message always comes from the second field's error view, even when
                // only the first field failed.
                val message = binding.phoneInput.tvError.text.toString()
                val params = Bundle().apply {
                    putString("form_name", "new_password_form")
                    putString("form_field", "rewrite_password")
                    putString("error_message", message)
                }
                // When analytics is null, the safe call skips logging.
                EventHelper.analytics?.logEvent("validation_error", params)

                if (isRedefinePasswordValid.not()) {
                    // This alert appears only when the repeat field fails, and it is made
                    // non-cancelable.
                    AltarexAlertDialog.buildAlert(requireContext(), "Şifreler aynı değil!") {
                        this.isCancelable = false
                    }.show()
                }
            }
        }
    }

    override fun setUpViewModelStateObservers() {
        // Events are observed with this fragment as owner.
        observe(this, viewModel.events, ::onStateChanged)
    }

    private fun onStateChanged(state: DefineNewPasswordViewModel.ViewEvent) {
        when (state) {
            is DefineNewPasswordViewModel.ViewEvent.OnPasswordSuccess -> {
                // No dialog is shown if the fragment has no context.
                context?.let {
                    // A null success message is shown as empty text.
                    AltarexAlertDialog.buildSuccess(it, state.success.message.orEmpty()) {
                        // Accepting and dismissing both close the sign-in flow (landing_destination),
                        // back to the screen it was started from.
                        this.onAccept = {
                            findNavController().popBackStack(R.id.landing_destination, false)
                        }
                        this.onDismiss = {
                            findNavController().popBackStack(R.id.landing_destination, false)
                        }
                    }.show()
                }
            }
            is DefineNewPasswordViewModel.ViewEvent.OnErrorToken -> {
                context?.let {
                    AltarexAlertDialog.buildAlert(it, state.message) {
                        this.dismissText = "KAPAT"
                        this.acceptText = "GİRİŞ YAP"
                        // Only the "GİRİŞ YAP" button navigates up one step; "KAPAT" just closes
                        // the alert.
                        this.onAccept = {
                            findNavController().navigateUp()
                        }
                    }.show()
                }
            }
            else -> {
                // other states need no handling here
            }
        }
    }
}
