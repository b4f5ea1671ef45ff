/*
 * Drives a sign-up form: the register button validates the name, surname, email and password
 * fields and the consent checkbox, then hands a RegisterUserRequest to RegisterViewModel. Its
 * registerResult events come back through handleEvent. On EU success, analytics and marketing SDKs
 * are notified and LoginViewModel.passwordLogin signs the new user in; that model's OnLoginSuccess
 * event then pops the navigation stack. Start-up requests the EU registration conditions, whose
 * event wires the clarification link to the contracts screen. Meanwhile a text watcher recolours
 * four password-rule icons as the user types, and navigation arguments prefill the name, surname
 * and email.
 */
package net.galviza.client.karacaeu.ui.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.AppEventsHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelteno.insider.Insider
import com.seltanor.Seltanor
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseFormBinding
import app.forms.FormUtils
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.login.LoginViewModel
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import net.galviza.client.karacaeu.util.EventHelper
import app.register.nav.ActionRegisterToContracts
import app.register.nav.RegisterFocusListener
import app.register.nav.RegisterFragmentArgs
import api.request.RegisterUserRequest
import toolbar.ToolbarConfig

@ToolbarConfig(backDrawableId = R.drawable.ic_arrow_back, hasBrandMark = true)
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment<BaseFormBinding, RegisterViewModel>() {

    override val layoutId: Int = R.layout.fragment_register
    override fun getScreenName(): String = "signup"
    override val viewModel: RegisterViewModel by viewModels()
    /**
     * Scoped to this fragment by viewModels(), so it is a separate instance from any login
     * screen's model; its loginEvents are observed in setupViews and fed by the auto-login in
     * handleEvent.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    private val navArgs: RegisterFragmentArgs by navArgs()

    override fun onBindingInflated() {
        binding.register.setSafeOnClickListener {
            // All four validations run before any result is combined, so every invalid field can
            // show its error in one tap; each call yields true when the field passes, which the
            // combined check below relies on.
            val nameError = FormUtils.validateField(binding.name, null)
            val surnameError = FormUtils.validateField(binding.surname, null)
            val mailError = FormUtils.validateField(binding.email, null)
            val passwordError = FormUtils.validateField(binding.registerPassword, null)
            // The consent checkbox is not one of the FormUtils fields, so its error label is
            // toggled by hand on every tap.
            if (!binding.kvkk.isChecked) {
                binding.kvkkError.visibility = View.VISIBLE
            } else {
                binding.kvkkError.visibility = View.GONE
            }
            // A request is sent only when all four fields pass and consent is checked; otherwise
            // nothing happens beyond the errors already shown.
            if (nameError and surnameError and mailError and passwordError && binding.kvkk.isChecked) {
                viewModel.registerUser(
                    RegisterUserRequest(
                        binding.email.text,
                        binding.name.text,
                        binding.surname.text,
                        binding.registerPassword.text,
                        binding.newsletter.isChecked,
                        binding.kvkk.isChecked
                    )
                )
            }
        }

        // The host activity must be a MainNavHostActivity; in any other activity the cast throws
        // ClassCastException.
        binding.login.setSafeOnClickListener {
            (requireActivity() as MainNavHostActivity).navController.popBackStack()
        }

        binding.details.setSafeOnClickListener {
            // A new dialog is built on each tap; the close button is looked up only after
            // setContentView, and the safe call skips wiring if the layout has no such view.
            val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
            dialog.setContentView(R.layout.layout_kvkk_eu)

            val closeBtn = dialog.findViewById<ImageView>(R.id.closeDialog)

            closeBtn?.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        // Only non-null navigation arguments overwrite the fields, so a field whose argument is
        // absent keeps whatever it held.
        navArgs.name?.let {
            binding.name.setText(it)
        }
        navArgs.surname?.let {
            binding.surname.setText(it)
        }
        navArgs.email?.let {
            binding.email.setText(it)
        }

        binding.registerPassword.etInput.setOnFocusChangeListener(
            RegisterFocusListener(this)
        )

        binding.registerPassword.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Each rule turns green or dark grey on its own. Length needs more than 7 characters.
            // Symbol counts anything neither letter nor digit, but the isNotBlank check ignores
            // whitespace. For "Pass word1": 10 characters, green; 'P', green; lowercase, green;
            // the filtered symbols are just " ", which is blank, so grey.
            override fun afterTextChanged(p0: Editable?) {
                // Any exception, such as a missing start drawable on a rule view, is swallowed, so
                // typing never crashes and the icons keep their previous tint.
                kotlin.runCatching {
                    p0.toString().let { sequence ->
                        val charTraverse = sequence
                        val symbol = sequence
                        val lowercase = sequence
                        val uppercase = sequence

                        val charSymbol =
                            if (charTraverse.length > 7) resources.getColor(R.color.green, null) else resources.getColor(
                                R.color.dark_grey, null
                            )
                        val uppercaseSymbol =
                            if (uppercase.filter { char -> char.isUpperCase() }.isNotBlank()) resources.getColor(
                                R.color.green, null
                            ) else resources.getColor(R.color.dark_grey, null)
                        val lowercaseSymbol =
                            if (lowercase.filter { digitSymbol -> digitSymbol.isLowerCase() }.isNotBlank()) resources.getColor(
                                R.color.green, null
                            ) else resources.getColor(R.color.dark_grey, null)
                        val symbolColor =
                            if (symbol.filter { digitSymbol -> !digitSymbol.isLetter() && !digitSymbol.isDigit() }.isNotBlank()) resources.getColor(
                                R.color.green, null
                            ) else resources.getColor(R.color.dark_grey, null)

                        // Index 0 of compoundDrawables is the left drawable; the tint is set on
                        // the drawable itself, so it persists until the next change.
                        binding.passwordRuleLength.compoundDrawables[0].setTint(charSymbol)
                        binding.passwordRuleUppercase.compoundDrawables[0].setTint(uppercaseSymbol)
                        binding.passwordRuleLowercase.compoundDrawables[0].setTint(lowercaseSymbol)
                        binding.passwordRuleSymbol.compoundDrawables[0].setTint(symbolColor)
                    }
                }
            }
        })
    }

    override fun initStartRequest() {
        // The answer arrives as OnRegisterConditionsSuccessEU in handleEvent; until then the
        // clarification link has no click handler.
        viewModel.getRegisterConditionsEu()
    }

    override fun setupViews() {
        // Both observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and re-added with a new view.
        viewModel.registerResult.observe(viewLifecycleOwner) { event -> handleEvent(event) }
        loginViewModel.loginEvents.observe(viewLifecycleOwner) { event ->
            if (event is LoginViewModel.LoginEvent.OnLoginSuccess) {
                // The pop is inclusive, so archiveReceiptsFragment is removed along with
                // everything above it. The pop-to-register action has already taken the sign-in
                // flow off the stack; then this screen alone is popped.
                if (!findNavController().popBackStack(R.id.archiveReceiptsFragment, true))
                    // popBackStack returns false when archiveReceiptsFragment is not on the back
                    // stack; then only the top entry is popped.
                    findNavController().popBackStack()
            }
        }
    }

    fun handleEvent(event: RegisterViewModel.RegisterEvent) {
        when (event) {
            is RegisterViewModel.RegisterEvent.OnRegisterSuccessEU -> {
                // These credentials come from the view model and are reused for the automatic
                // sign-in at the end of this branch.
                val uid = event.uid
                val password = event.password
                val bundle = Bundle().apply {
                    putString("method", "Email")
                    putString("modal", "Default")
                }
                EventHelper.firebaseAnalytics?.logEvent("sign_up", bundle)
                val seltanorConfig = AppConfig.userProfile
                val altarexPref = altarexPref

                // The Seltanor sign-up is sent only when AppConfig.user is set and its email is
                // non-empty.
                if (seltanorConfig != null) {
                    // Collects the profile properties sent with the Seltanor sign-up; token,
                    // language and country are read from altarexPref.
                    val properties = HashMap<String, String>()
                    properties["OM.AppVersion"] = "1.6.9"
                    val token = altarexPref.getTokenId()
                    properties["OM.sys.TokenID"] = token
                    val lng = altarexPref.getLanguage()
                    properties["OM.p_lng"] = lng
                    properties["OM.p_site"] = AppConfig.site
                    val shippingCountry = altarexPref.getCountry()
                    properties["OM.p_shippingCountry"] = shippingCountry
                    val environment = if ("PROD" == "PROD")
                        AppConfig.appId
                        else
                            AppConfig.appId.take(8) + "-test-android-app"
                    properties["OM.sys.AppID"] = environment
                    val mailAddress = seltanorConfig.getEmail()
                    if (mailAddress != null && mailAddress.isNotEmpty()) {
                        Seltanor.CallAPI()?.signUp(mailAddress, properties)
                    }
                }

                val bundle2 = Bundle().apply {
                    putString("fb_registration_method", "email")
                }
                AppEventsHolder.logger?.logEvent("fb_mobile_complete_registration", bundle2)

                // Insider is notified of the sign-up, and its email opt-in mirrors the newsletter
                // checkbox at the moment of success.
                Insider.Instance.signUpConfirmation()
                Insider.Instance.getCurrentUser().setEmailOptin(binding.newsletter.isChecked)
                // A null uid or password becomes an empty string; the outcome returns through the
                // loginEvents observer set up in setupViews.
                loginViewModel.passwordLogin(uid ?: "", password ?: "", true, false)
            }

            is RegisterViewModel.RegisterEvent.OnRegisterSuccess -> {

                // From checkout the user goes back to the previous screen; otherwise setGraph
                // swaps in the bottom navigation graph, which resets the stack to that graph's
                // start destination.
                if (navArgs.fromCheckout) {
                    findNavController().popBackStack()
                } else {
                    findNavController().setGraph(R.navigation.bottom_nav_graph)
                }
            }

            is RegisterViewModel.RegisterEvent.OnRegisterFailed -> {
                // The alert cannot be dismissed by tapping outside and has one button labelled
                // with the cancel string.
                AltarexAlertDialog.FACTORY.newAlert(requireContext(), event.errorMessage) {
                    cancelable = false
                    acceptText = getString(R.string.dialog_cancel)
                }.show()
                // The stored user id is cleared after every failed attempt.
                altarexPref.setUserId(null)
            }

            is RegisterViewModel.RegisterEvent.OnContractSuccess -> {
                // Only the first contract is passed on; an empty list passes null.
                findNavController().navigate(
                    ActionRegisterToContracts(event.contracts.firstOrNull())
                )
            }

            is RegisterViewModel.RegisterEvent.OnRegisterConditionsSuccessEU -> {
                // Each conditions event replaces the link's handler; when mobileContent is null,
                // tapping the link does nothing.
                binding.clarificationText.setSafeOnClickListener {
                    event.conditionResponse.mobileContent?.let { mobileHtml ->
                        findNavController().navigate(
                            ActionRegisterToContracts(mobileHtml)
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }

}
