/*
 * Runs the login screen, which offers email and password login, guest checkout by email, Google
 * sign-in and order tracking by email and order id. Click handlers validate fields with FormUtils,
 * log a validation_error analytics event for each failing field, and pass valid input to the
 * fragment-scoped LoginViewModel. Results come back as LoginEvent values, observed from
 * setUpViewModelStateObservers and handled in onStateChanged, which shows dialogs, records
 * tracking and navigates. Google sign-in opens the account picker through a launcher registered
 * when the fragment is built, then fetches an OAuth token on the IO dispatcher before calling
 * loginWithGoogle. Basket events from the login view model are copied into the activity-scoped
 * BasketViewModel, and AccountViewModel is activity-scoped too, so other screens see the user
 * detail and wishlist refreshed here.
 */
package net.galviza.client.karacaeu.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.LoginBinding
import app.forms.FormUtils
import app.image.Analytics
import app.altarex.di.ActionGlobalFragmentOrderDetailFragment
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.pelteno.insider.Insider
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.ActionLoginFragmentPopToRegisterFragment
import login.ActionLoginFragmentToRegisterFragment
import login.LoginFragmentArgs
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.observe
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.account.AccountViewModel
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.data.model.enums.LoginType
import net.galviza.client.karacaeu.util.EventHelper
import net.galviza.client.karacaeu.util.analytics.AdjustHelper
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@AndroidEntryPoint
@MenuItemId(R.id.menu_profile)
@ToolbarConfig(hasBrandMark = true, backDrawableId = R.drawable.ic_arrow_left)
class LoginFragment : Hilt_LoginFragment<LoginBinding, LoginViewModel>() {

    override val layoutId: Int = R.layout.activity_login
    override fun getScreenName() = "login"

    override val viewModel: LoginViewModel by viewModels()

    /**
     * Supplies guestEnabled for the register route, and nextDestination and productID for where to
     * go after a successful login.
     */
    private val args: LoginFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so the user detail and wishlist set on login are seen by other
     * fragments in the same activity.
     */
    private val accountVM: AccountViewModel by activityViewModels { defaultViewModelProviderFactory }

    private val basketViewModel: BasketViewModel by activityViewModels()

    /**
     * Registered in a property initializer because the activity-result API only accepts
     * registration before the fragment is started; launching it later from a click is allowed.
     */
    private val registerForActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            onSignInResult(result)
        })

    private fun onSignInResult(result: ActivityResult) {
        // A cancelled or failed picker is ignored here.
        if (result.resultCode == Activity.RESULT_OK) {
            val completedTask = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // getResult throws ApiException when sign-in failed; the outer catch logs its
                // status code and nothing else happens.
                val account: GoogleSignInAccount = completedTask.getResult(ApiException::class.java)
                viewModel.savedEmail = account.givenName
                viewModel.savedPassword = account.familyName
                viewModel.savedToken = account.email

                // GoogleAuthUtil.getToken is a blocking call that may not run on the main thread,
                // hence the IO dispatcher.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // With no Android account no token can be requested, so the coroutine ends
                        // without a login attempt; a null email likewise skips loginWithGoogle.
                        val androidAccount = account.account ?: return@launch
                        val token = GoogleAuthUtil.getToken(requireContext(), androidAccount, "oauth2:profile email")
                        account.email?.let { email ->
                            viewModel.loginWithGoogle(token, email)
                        }
                    } catch (e: Exception) {
                        // Any failure here is only logged and no login event is produced. That
                        // includes a network error, or requireContext throwing because the
                        // fragment was detached before the coroutine ran.
                        Log.w("GOOGLE LOGIN", "token fetch failed", e)
                    }
                }
            } catch (e: ApiException) {
                Log.w("GOOGLE LOGIN", "signInResult:failed code=" + e.statusCode)
            }
        }
    }

    override fun init() {
        // Gives the layout's data binding access to the view model.
        binding.vm = viewModel

        binding.login.setSafeOnClickListener {
            // Both fields are validated before either result is checked, so both show their errors
            // at once rather than stopping at the first invalid one.
            val isValidEmail = FormUtils.validateField(binding.loginEmail, null)
            val isValidPassword = FormUtils.validateField(binding.loginPassword, null)

            // Email validation error
            if (!isValidEmail) {
                // Reads whatever text is in the email field's error view after validation and
                // sends it as the event's error_message.
                val emailErrorMsg = binding.loginEmail.tvError.text.toString()

                val params = Bundle()
                params.putString("form_name", "login_form")
                params.putString("form_field", "email")
                params.putString("error_message", emailErrorMsg)
                EventHelper.analytics?.logEvent("validation_error", params)
            }

            // Password validation error
            if (!isValidPassword) {
                val passwordErrorMsg = binding.loginPassword.tvError.text.toString()

                val params = Bundle()
                params.putString("form_name", "login_form")
                params.putString("form_field", "password")
                params.putString("error_message", passwordErrorMsg)
                EventHelper.analytics?.logEvent("validation_error", params)
            }

            if (isValidEmail and isValidPassword) {
                viewModel.passwordLogin(
                    binding.loginEmail.text,
                    binding.loginPassword.text,
                    false,
                    hatirla = true,
                )
            }
        }

        binding.forgotPassword.setSafeOnClickListener {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment))
        }

        binding.register.setSafeOnClickListener {
            // The guestEnabled flag picks between the two register actions and is passed through
            // as the first argument. The three nulls leave the fields empty that the
            // Google-rejected path fills in.
            val directions: NavDirections = if (args.guestEnabled) {
                ActionLoginFragmentPopToRegisterFragment(true, null, null, null)
            } else {
                ActionLoginFragmentToRegisterFragment(false, null, null, null)
            }
            safeNavigateFromNavController(directions)
        }

        binding.logoImage.setOnClickListener {
            // Each click builds a new sign-in client whose options request the email.
            registerForActivityResult.launch(getGoogleSignInClient(requireContext()).getSignInIntent())
        }

        binding.textOrder.setSafeOnClickListener {
            // Visibility is read before the toggle. A visible panel is about to close, so it gets
            // the down arrow; a hidden one gets the up arrow.
            val arrowIcon = if (binding.layoutOrder.isVisible) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
            binding.textOrder.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_track_order, 0, arrowIcon, 0)
            binding.layoutOrder.visibility = if (binding.layoutOrder.isVisible) View.GONE else View.VISIBLE
            // Posting defers the scroll until after the next layout pass, so a newly shown panel
            // has been measured and the scroll reaches its bottom.
            binding.scrollView.post(Runnable {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            })
        }

        binding.buttonOrder.setSafeOnClickListener {
            val isValidEmail = FormUtils.validateField(binding.orderEmail, null)
            // Kotlin's infix and evaluates both operands, so the order id is validated and shows
            // its error even when the email is already invalid.
            if (isValidEmail and FormUtils.validateField(binding.orderId, null)) {
                val orderId: String? = binding.orderId.text
                val email: String? = binding.orderEmail.text
                findNavController().navigate(ActionGlobalFragmentOrderDetailFragment(orderId, null, true, email))
            }
        }
    }

    /** The Google sign-in client asking for the account's email (I2). */
    private fun getGoogleSignInClient(context: Context): GoogleSignInClient =
        GoogleSignIn.getClient(context, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())

    override fun setUpViewModelStateObservers() {
        // Both streams are routed through observe, so events reach onStateChanged and
        // onBasketStateChanged on the fragment's lifecycle.
        observe(viewModel.loginEvents, ::onStateChanged)
        observe(viewModel.basketEvents, ::onBasketStateChanged)
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume rather than in init; each call replaces the earlier listener, so
        // only one guest login is sent per click.
        binding.funnelContinue.setSafeOnClickListener {
            if (FormUtils.validateField(binding.emailFunnel, null)) {
                viewModel.guestLogin(binding.emailFunnel.text)
            }
        }
    }

    private fun onStateChanged(state: LoginViewModel.LoginEvent?) {
        when (state) {
            is LoginViewModel.LoginEvent.OnError -> {
                // A non-cancelable alert with a null message is shown, then showLoginForm brings
                // the form back.
                AltarexAlertDialog.buildAlert(requireContext(), null) {
                    cancelable = false
                }.show()
                viewModel.showLoginForm()
            }
            is LoginViewModel.LoginEvent.OnLoginSuccess -> {
                AdjustHelper.EventType.LOGIN.track()

                val params = Bundle()
                val loginMethod = "Email"
                params.putString("method", loginMethod)
                params.putString("modal", "Default")
                EventHelper.analytics?.logEvent("login", params)

                Analytics.tracker.trackLogin(AppConfig.userProfile, altarexPref)

                Insider.Instance.tagEvent("login")
                        .build()

                // Resets the basket id cached on BasketViewModel's companion, which is shared by
                // every instance.
                BasketViewModel.cachedBasketId = null

                // The user detail is updated only when a profile is present; a null profile leaves
                // the previous value.
                AppConfig.userProfile?.let(accountVM.userDetail::setValue)

                accountVM.getWishlist("BASIC")

                // A nextDestination of -1 means only the login screen is popped. Otherwise it is
                // popped and, only when productID is null, the app navigates to nextDestination;
                // with a productID set it is popped alone.
                if (args.nextDestination != -1) {
                    findNavController().popBackStack()
                    if (args.productID == null) {
                        findNavController().navigate(args.nextDestination)
                    }
                } else {
                    findNavController().popBackStack()
                }

            }
            is LoginViewModel.LoginEvent.LoginFailure -> {
                // The dialog's only button uses the cancel string as its accept text.
                AltarexAlertDialog.buildAlert(
                    requireContext(),
                    requireContext().getString(R.string.login_credentials_not_correct)
                ) {
                    cancelable = false
                    acceptText = getString(R.string.dialog_cancel)
                }.show()
                // After rejected credentials the stored login type is set back to ANONYMOUS.
                altarexPref.setLoginType(LoginType.ANONYMOUS)
            }
            is LoginViewModel.LoginEvent.EmptyEvent -> {
            }
            is LoginViewModel.LoginEvent.OnContract -> {
            }
            is LoginViewModel.LoginEvent.GuestLoginSuccess -> {
                // The form is restored and the login screen popped before the checkout is opened.
                viewModel.showLoginForm()
                findNavController().popBackStack()
                // The action is looked up from whichever destination is current after the pop, not
                // from the login screen.
                findNavController().navigate(R.id.action_nav_basket_to_nav_checkout)
            }
            is LoginViewModel.LoginEvent.OnOrderTrackSuccess -> {
                // After an order track succeeds, the order-track user held in AppConfig is
                // cleared.
                AppConfig.orderTrackUser = null
            }
            is LoginViewModel.LoginEvent.GoogleLoginRejected -> {
                // Opens registration with the values saved from the Google account passed as its
                // three extra arguments, then restores the login form behind it.
                safeNavigateFromNavController(ActionLoginFragmentPopToRegisterFragment(
                    false,
                    viewModel.savedEmail,
                    viewModel.savedPassword,
                    viewModel.savedToken
                ))
                viewModel.showLoginForm()
            }
            null -> {
            }
        }
    }

    private fun onBasketStateChanged(state: BasketViewModel.BasketEvent.OnBasketData?) {
        // Null events are dropped, so the shared basket events never receive null from this
        // screen.
        if (state == null) return

        basketViewModel.basketEvents.value = state
    }
}
