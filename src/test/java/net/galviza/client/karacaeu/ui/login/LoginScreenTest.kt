/*
 * Runs the real app and drives the login screen as a user would, through tap, waitUntil and
 * dialogTexts. Each test then checks what the screen shows, what run.server received, and whether
 * the server issues tokens for given credentials. Tests start either from navigation or from the
 * signIn and placedOrder helpers, and at() waits for a destination by id. Password, Google, guest,
 * order lookup, registration and password reset flows are covered, with prefs (token, loginType,
 * userId) read back to tell whether a session was kept. The basket's static cache is cleared after
 * each test, before the app stops.
 */
package net.galviza.client.karacaeu.ui.login

import android.app.Activity
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.altarex.di.LoginFragmentDirections
import app.databinding.BasketBinding
import app.databinding.LoginBinding
import app.image.Result2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import config.SiteConfig
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.data.model.enums.LoginType
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.ui.account.orders.OrderDetailFragment
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.basket.CheckoutFragment
import net.galviza.client.karacaeu.ui.login.forgot_password.ForgotPasswordFragment
import net.galviza.client.karacaeu.ui.login.forgot_password.ForgotPasswordVerifyFragment
import net.galviza.client.karacaeu.ui.register.ContractsFragment
import net.galviza.client.karacaeu.ui.register.RegisterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppRunner
import testsupport.RunningApp
import testsupport.texts
import testsupport.tokenFor

/** I1-I9: the login screen and the screens it leads to, in the running app against the stand-in. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class LoginScreenTest {
    /**
     * One running app per test; prefs is taken from it once and read after each flow to see what
     * session was stored.
     */
    private val run = RunningApp()
    private val prefs = run.app.appPref

    @After
    fun stop() {
        // cachedBasket and cachedBasketId are read through the class, so they outlive the app;
        // without this a guest cart from one test would still be set in the next.
        BasketViewModel.cachedBasket = null
        BasketViewModel.cachedBasketId = null
        run.stop()
    }

    private fun openLogin(guestEnabled: Boolean = false): LoginBinding {
        // Navigates with the login route's three arguments, of which only guestEnabled is varied
        // here. The binding is read only after waiting for the destination, so the screen is the
        // LoginFragment when it is cast.
        run.nav.navigate(LoginFragmentDirections(guestEnabled, -1, null))
        run.waitUntil { run.nav.currentDestination?.id == R.id.loginFragment }
        return (run.screen as LoginFragment).binding
    }

    /**
     * Runs the looper until the current destination has this id, failing with waitUntil's timeout
     * error if it never does.
     */
    private fun at(destination: Int) = run.waitUntil { run.nav.currentDestination?.id == destination }

    @Test
    fun passwordLoginSavesTheSessionAndGoesBackWhereTheUserCameFrom() {
        // signIn fills and submits the form and waits until the login screen is left; the screen
        // reached is home, which the login was opened from.
        run.signIn("jane@example.com", "secret123")
        assertEquals(R.id.fag_home, run.nav.currentDestination?.id)
        assertEquals(LoginType.PASSWORD, prefs.loginType)
        assertEquals("jane@example.com", prefs.userId)
        assertTrue(prefs.token.isNotEmpty())
    }

    @Test
    fun aWrongPasswordIsShownAndNoSessionIsKept() {
        val login = openLogin()
        login.loginEmail.setText("jane@example.com")
        login.loginPassword.setText("not-her-password")
        run.tap(login.login)
        // The refusal arrives as a dialog, so the wait reads the latest dialog's texts rather than
        // a field error.
        run.waitUntil { run.app.getString(R.string.login_credentials_not_correct) in dialogTexts() }
        assertEquals(R.id.loginFragment, run.nav.currentDestination?.id)
        // An empty token and ANONYMOUS are what prefs hold when no session was saved.
        assertEquals("", prefs.token)
        assertEquals(LoginType.ANONYMOUS, prefs.loginType)
    }

    @Test
    fun eachEmptyOrWrongFieldShowsItsMessageAndNothingIsSent() {
        val login = openLogin()
        // Requests are counted before the taps, so the final check looks only at what this test's
        // taps could have sent.
        val sent = run.server.requests.size
        // Both fields are empty, and each error is read right after the tap with no wait, so the
        // check is made on the device before anything is sent.
        run.tap(login.login)
        assertEquals("E-mail is required.", login.loginEmail.tvError.text.toString())
        assertEquals("This field is required.", login.loginPassword.tvError.text.toString())
        login.loginEmail.setText("jane@")
        login.loginPassword.setText("secret123")
        run.tap(login.login)
        assertEquals("Please enter a valid e-mail address.", login.loginEmail.tvError.text.toString())
        // A filled password clears its earlier error by hiding the error view.
        assertEquals(View.GONE, login.loginPassword.tvError.visibility)

        run.tap(login.register)
        at(R.id.registerFragment)
        val form = (run.screen as RegisterFragment).binding
        form.name.setText("M")
        form.email.setText("max@")
        form.registerPassword.setText("Short#1") // 7 of the 8 characters the password rule asks
        run.tap(form.register)
        // Errors in form order: a one-letter name is too short, the surname is empty, the email is
        // incomplete, and the password falls short of the rule.
        assertEquals(
            listOf("Please enter at least 2 characters.", "This field is required.", "Please enter a valid e-mail address.", "Please check this entry."),
            listOf(form.name, form.surname, form.email, form.registerPassword).map { it.tvError.text.toString() })
        assertEquals(View.VISIBLE, form.kvkkError.visibility) // the consent box is not ticked
        assertEquals(run.app.getString(R.string.word_privacy_notice_required), form.kvkkError.text.toString())
        assertTrue(listOf(login.loginPassword, form.registerPassword).all { it.etInput.transformationMethod is PasswordTransformationMethod })
        // Neither a token request nor a POST to /users went out after the taps above.
        assertTrue(run.server.requests.drop(sent).none { it.contains("oauth/token") || it.startsWith("POST") && it.endsWith("/users") })
    }

    /** Picks this Google account in the sheet the login screen's Google button opens: the sheet's answer to the app. */
    private fun pickGoogleAccount(email: String, given: String, family: String) {
        // The logo image is the Google button: its tap starts the sign-in activity for a result,
        // which Robolectric records instead of running.
        run.tap(openLogin().logoImage)
        val phone = shadowOf(run.activity)
        val sheet = phone.nextStartedActivityForResult
        // the library's own (R8-named) factory for a signed-in account
        val account = GoogleSignInAccount.zaa("g-$given", null, email, "$given $family", given, family, null, Long.MAX_VALUE, "g-$given", emptySet<com.google.android.gms.common.api.Scope>())
        // Answers that recorded start with RESULT_OK and the account under the googleSignInAccount
        // extra, as if the sheet had returned it to the activity.
        phone.receiveResult(sheet.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
    }

    /**
     * ShadowGoogleAuthUtil answers GoogleAuthUtil.getToken with a token built from the picked
     * account's name, since Robolectric has no Play services.
     */
    @Test
    @Config(shadows = [ShadowGoogleAuthUtil::class])
    fun googleSignInWithTheEmailOfAnAccountSignsInAndClosesTheLogin() {
        pickGoogleAccount("jane@example.com", "Jane", "Doe")
        at(R.id.fag_home) // signed in: the login screen closes
        assertEquals(LoginType.GOOGLE, prefs.loginType)
        assertEquals("jane@example.com", prefs.userId) // the next calls go to her cart, not users//carts
        assertTrue(run.server.requests.any { it.startsWith("POST") && it.endsWith("user/loginWithGoogle") })
        // Jane's profile is fetched outside the app with the stored bearer token, so a 200 shows
        // the Google login yielded a session the server accepts.
        val profile = Request.Builder().header("Authorization", "Bearer " + prefs.token)
            .url(SiteConfig.getBaseUrl() + "shopcommercewebservices/v2/" + SiteConfig.siteInfo + "/users/jane@example.com").build()
        assertEquals(200, OkHttpClient().newCall(profile).execute().use { it.code })
    }

    @Test
    @Config(shadows = [ShadowGoogleAuthUtil::class])
    fun googleSignInKeepsTheGuestsBasket() {
        // Opening the cart first and waiting for cachedBasket gives the guest a cart before any
        // login.
        run.nav.navigate(R.id.action_global_cartFragment)
        run.waitUntil { run.screen is CheckoutFragment && BasketViewModel.cachedBasket != null }
        val dm = ViewModelProvider(run.activity)[BasketViewModel::class.java].dataManager
        // The add is collected to its last emission, so it has finished before the Google sign-in
        // starts.
        runBlocking { dm.addToCartEu("P1001", 1).last() }
        pickGoogleAccount("jane@example.com", "Jane", "Doe")
        run.waitUntil { run.screen !is LoginFragment }
        // After the login the same data manager reads the cart, now Jane's, and the first cart in
        // the answer is checked.
        val cart = runBlocking { (AltarexDataManager.basketFlow(dm).last() as Result2.Success).value.carts!![0] }
        assertEquals(listOf("P1001"), cart.entries.orEmpty().map { it.product!!.code }) // merged into her cart
    }

    @Test
    @Config(shadows = [ShadowGoogleAuthUtil::class])
    fun googleSignInWithANewEmailOpensRegistrationFilledFromTheGoogleAccount() {
        // An email with no account on the server leads to registration instead of a sign-in.
        pickGoogleAccount("max@example.com", "Max", "Muster")
        at(R.id.registerFragment)
        val form = (run.screen as RegisterFragment).binding
        assertEquals(listOf("Max", "Muster", "max@example.com"), listOf(form.name.text, form.surname.text, form.email.text))
        assertFalse(prefs.isLoggedIn())
    }

    @Test
    fun aGuestGivesAnEmailAtCheckoutAndGoesOnToDelivery() {
        run.nav.navigate(R.id.action_global_cartFragment)
        // The wait for cachedBasket ensures the add below has a cart to go into.
        run.waitUntil { run.screen is CheckoutFragment && BasketViewModel.cachedBasket != null }
        runBlocking { ViewModelProvider(run.activity)[BasketViewModel::class.java].dataManager.addToCartEu("P1001", 1).last() }
        // Navigates to the cart once more so the screen, whose list is then awaited with one item,
        // shows the added product.
        run.nav.navigate(R.id.action_global_cartFragment)
        // A lambda rather than a value, so each call reads the binding of whichever
        // CheckoutFragment is shown at that moment.
        val basket = { (run.screen as CheckoutFragment).binding as BasketBinding }
        run.waitUntil { run.screen is CheckoutFragment && basket().recommendList.adapter?.itemCount == 1 }
        run.tap(basket().btnContinue) // no account: the login screen with guest checkout
        at(R.id.loginFragment)
        val login = (run.screen as LoginFragment).binding
        login.emailFunnel.setText("guest@example.com")
        run.tap(login.funnelContinue)
        at(R.id.deliveryFragment)
        // The guest cart's guid: the PUT on users/anonymous/carts/<guid> is the request that
        // attached the email.
        val guid = BasketViewModel.cachedBasket!!.guid
        assertTrue(run.server.requests.any { it.startsWith("PUT") && it.endsWith("users/anonymous/carts/$guid") })
        assertEquals("guest@example.com", BasketViewModel.cachedBasketId)
        assertFalse(prefs.isLoggedIn())
    }

    @Test
    fun aGuestLooksUpAnOrderByItsCodeAndEmail() {
        // Placed through the shop API with Jane's token, beside the app; the returned order code
        // is what the lookup form takes.
        val order = run.placedOrder()
        val login = openLogin()
        run.tap(login.textOrder)
        login.orderId.setText(order)
        login.orderEmail.setText("jane@example.com")
        run.tap(login.buttonOrder)
        at(R.id.orderDetailFragment)
        val detail = run.screen as OrderDetailFragment
        run.waitUntil { detail.binding.view5E3.adapter!!.itemCount == 1 }
        // The texts are the failure message, so a missing total shows what was on screen.
        assertTrue(texts(detail.view).toString(), "€59.00" in texts(detail.view)) // 2 x P1003 at €29.50
        assertEquals("", prefs.token)
    }

    /** The register screen, reached from the login screen's register button, filled in and sent. */
    private fun register(email: String, guestEnabled: Boolean = false) {
        // guestEnabled selects the login variant that the register button is tapped from.
        run.tap(openLogin(guestEnabled).register)
        at(R.id.registerFragment)
        val form = (run.screen as RegisterFragment).binding
        form.name.setText("Max")
        form.surname.setText("Muster")
        form.email.setText(email)
        // Meets the password rule that "Short#1" failed in the validation test.
        form.registerPassword.setText("Secret#123")
        // Ticks the consent box; unticked, the form stops with the privacy notice error.
        run.tap(form.kvkk)
        run.tap(form.register)
    }

    @Test
    fun registeringCreatesTheAccountAndSignsIn() {
        register("max@example.com")
        // The token is stored first, and the move to home follows.
        run.waitUntil { prefs.token.isNotEmpty() }
        at(R.id.fag_home) // signed in: the form and the login screen close
        assertEquals("max@example.com", prefs.userId)
        assertEquals(LoginType.PASSWORD, prefs.loginType)
        // tokenFor returns a token only for credentials the server accepts, so the account exists
        // with this password.
        assertNotNull(run.server.tokenFor("max@example.com", "Secret#123"))
    }

    @Test
    fun registeringFromTheGuestLoginSignsInAndLeavesTheFormThatReplacedTheLogin() {
        register("max@example.com", guestEnabled = true) // the pop-to-register action: the login screen is gone
        run.waitUntil { prefs.token.isNotEmpty() }
        // Home is still reached even though the login screen had already been replaced by the
        // form.
        at(R.id.fag_home)
    }

    @Test
    fun registeringATakenEmailShowsTheServersMessageAndSignsNobodyIn() {
        register("jane@example.com")
        // The dialog shows the server's own message, not a text from the app.
        run.waitUntil { "User already exists" in dialogTexts() }
        assertEquals(R.id.registerFragment, run.nav.currentDestination?.id)
        assertFalse(prefs.isLoggedIn())
    }

    @Test
    fun registerShowsThePrivacyNoticeFromTheStandIn() {
        run.tap(openLogin().register)
        at(R.id.registerFragment)
        val form = (run.screen as RegisterFragment).binding
        // tap() throws on a view whose click does nothing, so the link must first get its
        // listener.
        run.waitUntil { form.clarificationText.hasOnClickListeners() }
        run.tap(form.clarificationText)
        at(R.id.contractsFragment)
        val shown = (run.screen as ContractsFragment).binding.textView.text.toString()
        assertTrue(shown, shown.contains("Stand-in privacy notice."))
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedTokenAndTheNewOneLogsIn() {
        run.tap(openLogin().forgotPassword)
        at(R.id.forgotPasswordFragment)
        val ask = (run.screen as ForgotPasswordFragment).binding
        ask.editText.setText("jane.example.com") // no @: refused, nothing sent
        run.tap(ask.button)
        // If the format error never appears, waitForDialog fails with the dialogs shown and the
        // last requests.
        run.waitForDialog(run.app.getString(R.string.error_email_format))
        assertTrue(run.server.requests.none { it.endsWith("forgottenPassword") })
        // Dismissed before retyping, so the next wait reads the dialog from the second try.
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton))
        ask.editText.setText("jane@example.com")
        run.tap(ask.button)
        run.waitUntil { run.app.getString(R.string.forgot_password_send_mail) in dialogTexts() }
        // The reset token is the one in the last passwordReset mail that the server recorded as
        // sent.
        val mailed = run.server.shop.received.last { it["type"]?.asString == "passwordReset" }["token"].asString
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton))
        at(R.id.loginFragment)

        run.nav.navigate(R.id.forgotPasswordVerifyFragment) // the mail's link
        at(R.id.forgotPasswordVerifyFragment)
        val verify = (run.screen as ForgotPasswordVerifyFragment).binding
        verify.editText.setText(mailed)
        run.tap(verify.button)
        at(R.id.defineNewPasswordFragment)
        val define = (run.screen as DefineNewPasswordFragment).binding
        // The new password and its repeat.
        define.nameInput.setText("brandnew1")
        define.phoneInput.setText("brandnew1")
        run.tap(define.submitButton)
        run.waitUntil { "Your password has been changed." in dialogTexts() }
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton))
        at(R.id.fag_home) // where the user set out to sign in
        // The old password no longer gets a token, and the new one does.
        assertNull(run.server.tokenFor("jane@example.com", "secret123"))
        assertNotNull(run.server.tokenFor("jane@example.com", "brandnew1"))
    }
}
