/*
 * Lets the user edit profile fields, verify a phone number and submit the update, all through an
 * AccountViewModel shared at activity level. On each resume it asks for the user's details. The
 * view model then emits states through state2: one fills the form, one moves to the next screen
 * after a code is sent, and one shows a success dialog after an update. The button handlers
 * validate their form views before calling the view model. Pausing resets the shared state and
 * verification values.
 */
package net.galviza.client.karacaeu.ui.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import api.request.UpdateProfileRequest
import app.databinding.FormBinding
import app.forms.FormUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.galviza.client.karacaeu.base.extension.observe
import com.pelteno.insider.Insider
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import app.image.InsiderTracker

@AndroidEntryPoint
@MenuItemId(menuItemId = 2131361843)
@ToolbarConfig(hasBrandMark = false, backDrawableId = R.drawable.ic_arrow_back_black)
class EditAccountFragment :
    Hilt_EditAccountFragment<FormBinding, AccountViewModel>() {

    override val layoutId: Int = R.layout.fragment_account_edit

    /**
     * Scoped to the activity, so this screen and the other account screens it navigates to share
     * one AccountViewModel instance and its live values.
     */
    override val viewModel: AccountViewModel by activityViewModels()

    override fun setUpViewModelStateObservers() {
        observe(viewLifecycleOwner, viewModel.state2, ::onStateChanged)
    }

    private fun onStateChanged(state: AccountViewModel.AccountState?) { // null: a screen cleared the shared state
        when (state) {
            is AccountViewModel.AccountState.PhoneCodeSentState -> {
                findNavController().navigate(EditAccountFragmentDirections.actionEditAccourtFragmentToProfileInfoFragment())
            }

            is AccountViewModel.AccountState.ProfileUpdatedState -> {
                // Runs only once the update has succeeded: it copies the checkbox's current value
                // to the Insider user and then refreshes the tracked profile.
                Insider.Instance.currentUser.setEmailOptin(binding.rememberCheckBox.isChecked)
                InsiderTracker.helper.updateUserProfile(requireContext(), false)
                // onUserUpdate() supplies the builder block, so accepting the dialog clears
                // verification and pops back to the previous screen.
                AltarexAlertDialog.FACTORY.buildSuccess(
                    requireContext(),
                    getString(R.string.edit_account_alert),
                    onUserUpdate()
                ).show()
            }

            is AccountViewModel.AccountState.OnUserDetail -> {
                val userDetail = state.userDetailResponse

                binding.setUserDetail(userDetail)
            }

            is AccountViewModel.AccountState.OnUserInfo -> {

            }
            else -> {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Resetting the shared values here keeps a screen that observes them later from acting on
        // this screen's last result.
        viewModel.state.value = null
        viewModel.verification.value = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the phone or password screen requests the
        // details again and refills the form. A missing user id is sent as an empty string.
        viewModel.getUserDetail(altarexPref.getUserId() ?: "")
    }

    /**
     * Returns a builder extension instead of applying it, so the block can be passed directly as
     * buildSuccess's last argument.
     */
    private fun onUserUpdate(): AltarexAlertDialog.Builder.() -> Unit = {
        onAccept = {
            viewModel.verification.value = null
            findNavController().popBackStack()
        }
        acceptText = getString(R.string.dialog_cancel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.personal_information))

        binding.buttonUpdate.setSafeOnClickListener {
            val context = this
            // Both validations run before the branch, so neither is skipped by short-circuiting,
            // even when the phone-verification dialog blocks the update.
            val phoneInputValidation = FormUtils.validateField(binding.editName, null)
            val verificationCodeValidation = FormUtils.validateField(binding.editSurname, null)

            // A visible OTP button means the phone number is not verified yet
            if (binding.buttonOTP.visibility == View.VISIBLE) {
                AltarexAlertDialog.FACTORY.newNonCancelable(
                    context.requireContext(),
                    "Telefon numaranızı onaylamanız gerekmektedir.",
                    null
                ).show()
            } else if (phoneInputValidation && verificationCodeValidation) {
                val gsm = binding.editName.etInput.text.toString()
                val verification = binding.editSurname.etInput.text.toString()
                val password = binding.editGSM.etInput.text.toString()
                val emailOptin = binding.rememberCheckBox.isChecked

                // The same stored user id is passed both as the first argument and inside the
                // request body.
                context.viewModel.updateUserProfile(
                    altarexPref.getUserId() ?: "",
                    UpdateProfileRequest(gsm, verification, altarexPref.getUserId() ?: "", password, emailOptin)
                )
            }
        }

        binding.buttonOTP.setSafeOnClickListener {
            val context = this

            if (FormUtils.validateField(context.binding.editGSM, null)){
                // sendPhoneVerificationCode takes no argument, so the entered number is placed in
                // the global AppConfig.gsm just before the call.
                AppConfig.gsm = context.binding.editGSM.text

                context.viewModel.sendPhoneVerificationCode()
            }
        }

        binding.btnDeleteAccount.setSafeOnClickListener {
            val context = this

            context.safeNavigateFromNavController(
                EditAccountFragmentDirections.actionEditAccourtFragmentToEditPasswordFragment())
        }

        binding.details.setSafeOnClickListener {
            val context = this

            // A new bottom sheet is built on each tap. The safe call on the close icon means a
            // layout without that view still shows the sheet, but with no close handler.
            val sheetDialog = context.let { ct -> BottomSheetDialog(ct.requireContext(), R.style.BottomSheetDialogTheme) }
            sheetDialog.setContentView(R.layout.bottom_sheet_password_hint)

            sheetDialog.findViewById<ImageView>(R.id.close_icon)?.setOnClickListener {
                sheetDialog.dismiss()
            }

            sheetDialog.show()
        }

        binding.editGSM.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Only a true value hides the OTP button and false never shows it again. Once hidden, the
        // button stays hidden for this view, and that is what allows the update branch above to
        // run.
        viewModel.verificationLive.observe(viewLifecycleOwner) {
            if (it){
                binding.buttonOTP.visibility = View.GONE
            }
        }
    }
}
