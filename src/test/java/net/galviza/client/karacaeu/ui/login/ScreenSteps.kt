package net.galviza.client.karacaeu.ui.login

import android.os.Looper
import android.view.View
import app.altarex.di.LoginFragmentDirections
import app.network2.ShopApi
import app.payment.model.AddPaymentMethodResponse
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.R
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.RunningApp
import testsupport.shopApiWith
import testsupport.tokenFor
import java.time.Duration
import testsupport.texts

/** What the account and order screen tests do as a user of the running app. */

/** A tap, a second after the last one (the app's safe click listener drops quicker taps). */
fun RunningApp.tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    check(view.performClick() || view is android.widget.CompoundButton) { "nothing handles a tap on $view" }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets the app run until [done] holds: the main looper with its clock moving (data binding and lists update on frames), and the stand-in's real answers. */
fun RunningApp.waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) = idleUntil(timeoutMs, 20, done)

/** Waits for a dialog showing [text]; says what is shown instead when none comes. */
fun RunningApp.waitForDialog(text: String) {
    try {
        waitUntil { text in dialogTexts() }
    } catch (e: IllegalStateException) {
        throw AssertionError("no dialog with \"$text\"; shown: ${dialogTexts()}; last calls: ${server.requests.takeLast(6)}", e)
    }
}

/** The texts of the dialog shown last, if it is still showing. */
fun dialogTexts(): List<String> =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts).orEmpty()

/** Taps the row labelled [choice] in the bottom-sheet picker shown; returns how many rows it offers. */
fun RunningApp.pick(choice: String): Int {
    fun shown() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
    waitUntil { shown()?.let { list -> (0 until list.childCount).any { choice in texts(list.getChildAt(it)) } } == true }
    val list = shown()!!
    val offered = list.adapter!!.itemCount
    val row = (0 until list.childCount).map { list.getChildAt(it) }.first { choice in texts(it) }
    tap(generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() })
    return offered
}

/** Signs in through the login screen as the account tab's login gate opens it; back on the screen before. */
fun RunningApp.signIn(email: String = "jane@example.com", password: String = "secret123") {
    nav.navigate(LoginFragmentDirections(false, -1, null))
    waitUntil { nav.currentDestination?.id == R.id.loginFragment }
    val login = (screen as LoginFragment).binding
    login.loginEmail.setText(email)
    login.loginPassword.setText(password)
    tap(login.login)
    waitUntil { nav.currentDestination?.id != R.id.loginFragment }
}

/** The shop API as another device of the user sees it (the stand-in's state, set up or checked beside the app). */
fun RunningApp.shopApi(email: String = "jane@example.com", password: String = "secret123"): ShopApi {
    val token = server.tokenFor(email, password)!!
    return shopApiWith(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
}

/** An order of [qty] x [product] that Jane placed earlier (as checkout does), to her first address. */
fun RunningApp.placedOrder(product: String = "P1003", qty: Int = 2): String {
    val email = "jane@example.com"
    val api = shopApi(email)
    return runBlocking {
        val cart = api.createCart(email).body()!!.data!!.code
        api.addToCart(email, cart, product, qty)
        api.setDeliveryAddress(email, cart, api.getAddresses(email).body()!!.data!!.addresses[0].addressId)
        api.placeOrder(email, cart, AddPaymentMethodResponse()).body()!!.data!!.paymentRedirectURL.substringAfterLast('/')
    }
}
