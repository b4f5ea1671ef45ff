package net.galviza.client.karacaeu.ui.basket

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.AbstractDeliveryBinding
import app.databinding.AddressFormBinding2
import app.databinding.LoginBinding2
import app.databinding.CheckBoxFormBinding2
import app.databinding.DialogBinding
import app.databinding.WebViewBinding5
import app.image.Result2
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.ui.account.AccountViewModel
import net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateFragment
import net.galviza.client.karacaeu.ui.basket.address.AddressSelectorFragment
import net.galviza.client.karacaeu.ui.login.LoginFragment
import net.galviza.client.karacaeu.ui.login.dialogTexts
import net.galviza.client.karacaeu.ui.login.pick
import net.galviza.client.karacaeu.ui.login.signIn
import net.galviza.client.karacaeu.ui.login.tap
import net.galviza.client.karacaeu.ui.login.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppRunner
import testsupport.RunningApp
import testsupport.texts

/** G6 delivery, G9 payment, G10 3-D Secure page, G11 thank-you: a signed-in shopper's and a guest's order from the basket on. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class CheckoutScreenTest {
    private val run = RunningApp()
    private val basketVm get() = ViewModelProvider(run.activity)[BasketViewModel::class.java]

    @After
    fun stop() {
        BasketViewModel.cachedBasket = null
        BasketViewModel.cachedBasketId = null
        run.stop()
    }

    private fun cart() = runBlocking { (AltarexDataManager.basketFlow(basketVm.dataManager).last() as Result2.Success).value.carts!![0] }


    /** Jane signs in (the login screen's call), fills her basket and continues to the delivery screen. */
    private fun toDelivery(): DeliveryFragment {
        run.signIn()
        run.nav.navigate(R.id.action_global_cartFragment)
        run.idleUntil { run.screen is CheckoutFragment && BasketViewModel.cachedBasket != null }
        // the signed-in user's cart may still be on its way: add once the stand-in takes it
        run.idleUntil { runBlocking { basketVm.dataManager.addToCartEu("P1001", 1).last() } is Result2.Success }
        run.nav.navigate(R.id.action_global_cartFragment)
        run.idleUntil { run.screen is CheckoutFragment && BasketViewModel.cachedBasket?.entries?.size == 1 }
        run.tap(((run.screen as CheckoutFragment).binding as app.databinding.BasketBinding).btnContinue)
        run.idleUntil { run.screen is DeliveryFragment }
        return run.screen as DeliveryFragment
    }

    /** The delivery screen shows the saved address, which goes on the cart; continue opens payment. */
    private fun toPayment(onDelivery: () -> Unit = {}): PaymentFragment {
        val delivery = toDelivery()
        val binding = delivery.binding as AbstractDeliveryBinding
        run.idleUntil { cart().billingAddress != null && delivery.viewModel.shippingAddress.get() != null }
        onDelivery()
        run.tap(binding.btnContinue)
        run.idleUntil { run.screen is PaymentFragment }
        return run.screen as PaymentFragment
    }

    /** The payment screen's conditions load and the order is prepared (pay enabled); the shopper consents and pays. */
    private fun to3dSecure(payment: PaymentFragment = toPayment()): WebViewBinding5 {
        val binding = payment.binding as CheckBoxFormBinding2
        run.idleUntil { binding.confirmButton.isEnabled }
        run.tap(binding.checkBox)
        run.tap(binding.confirmButton)
        run.idleUntil { run.screen is Payment3dFragment }
        return (run.screen as Payment3dFragment).binding as WebViewBinding5
    }

    /** Fills the address form's shipping address with a Berlin address and saves it; back on the delivery screen once the saved message is accepted. */
    private fun saveAddress() {
        run.idleUntil { run.screen is AddressAddUpdateFragment }
        val form = (run.screen as AddressAddUpdateFragment).binding as AddressFormBinding2
        form.leftPanel.apply {
            run.tap(countryLabel.etInput) // the city first (picking it clears the street lines): from the country's list
            run.pick("Berlin")
            addressEdit.setText("Max"); titleEdit.setText("Muster"); zipEdit.setText("015112345678")
            noteEdit.setText("10115"); cityEdit.setText("Gartenweg"); phoneEdit.setText("5"); emailEdit.setText("Mitte")
        }
        run.tap(form.submitButton)
        run.idleUntil { dialogTexts().isNotEmpty() }
        run.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.negativeButton))
        run.idleUntil { run.screen is DeliveryFragment }
    }

    @Test
    fun g10_aGuestGoesToLoginAndBackContinuesAsGuestAndTheBankPageLeavesTheOrderUnpaid() {
        run.nav.navigate(R.id.action_global_cartFragment)
        run.idleUntil { run.screen is CheckoutFragment && BasketViewModel.cachedBasket != null }
        runBlocking { listOf("P1001", "P1003").forEach { basketVm.dataManager.addToCartEu(it, 1).last() } }
        run.nav.navigate(R.id.action_global_cartFragment)
        val basket = { (run.screen as CheckoutFragment).binding as app.databinding.BasketBinding }
        run.idleUntil { run.screen is CheckoutFragment && basket().recommendList.adapter?.itemCount == 2 }
        run.tap(basket().btnContinue)
        run.idleUntil { run.screen is LoginFragment }
        run.activity.onBackPressedDispatcher.onBackPressed() // back: the basket comes back with its saved view state
        run.idleUntil { run.screen is CheckoutFragment && basket().recommendList.adapter?.itemCount == 2 }
        run.tap(basket().btnContinue)
        run.idleUntil { run.screen is LoginFragment }
        val login = (run.screen as LoginFragment).binding as LoginBinding2
        assertTrue(login.registerText.isShown) // "continue as guest", before the guest form
        assertFalse(login.emailFunnel.isShown)
        run.tap(login.registerText)
        login.emailFunnel.setText("guest@example.com")
        run.tap(login.funnelContinue)
        run.idleUntil { run.screen is DeliveryFragment }

        val shipping = ((run.screen as DeliveryFragment).binding as AbstractDeliveryBinding).selectedShipping
        run.waitUntil { shipping.addressBox.visibility == View.GONE } // no address yet: no card
        assertFalse(texts(run.screen.requireView()).toString(), texts(run.screen.requireView()).any { "null" in it })
        run.tap(shipping.btnNewAddress)
        run.idleUntil { run.screen is AddressAddUpdateFragment }
        run.tap(((run.screen as AddressAddUpdateFragment).binding as AddressFormBinding2).submitButton) // an empty form
        assertTrue(texts(run.screen.requireView()).contains("Please fill in the Street field."))
        saveAddress()
        run.idleUntil { cart().billingAddress != null } // the guest's own address goes on the cart for delivery and billing
        assertEquals(listOf("Max", "Max"), listOf(cart().deliveryAddress!!.firstName, cart().billingAddress!!.firstName))
        run.tap(((run.screen as DeliveryFragment).binding as AbstractDeliveryBinding).btnContinue)
        run.idleUntil { run.screen is PaymentFragment }

        val webView = to3dSecure(run.screen as PaymentFragment).webView
        val bankPage = shadowOf(webView).lastLoadedUrl
        assertTrue(bankPage, bankPage.contains("/payment/3ds/"))
        // as the WebView would: the bank's page sends the shopper on to its failure URL, where the page finishes
        val body = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(bankPage).build()).execute().use { it.body!!.string() }
        val failUrl = run.server.baseUrl() + Regex("url=/([^\"]+)").find(body)!!.groupValues[1]
        shadowOf(webView).webViewClient.onPageFinished(webView, failUrl)
        run.idleUntil { dialogTexts().isNotEmpty() }
        assertTrue(dialogTexts().contains("Ödeme iptal edildi."))
        run.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.negativeButton)) // its accept button
        run.idleUntil { run.screen is PaymentFragment }
    }

    @Test
    fun g6_theSavedAddressGoesOnTheCartAndContinueOpensPayment() {
        toPayment {
            assertEquals("Hauptstr. 1", cart().deliveryAddress!!.line1)
            assertEquals("Hauptstr. 1", cart().billingAddress!!.line1)
        }
    }

    @Test
    fun g6_theAddressCardSaysHowToChangeItAndChangeOpensTheSelector() {
        val card = (toDelivery().binding as AbstractDeliveryBinding).selectedShipping
        run.idleUntil { card.addressBox.isShown }
        assertEquals(listOf("Edit", "Remove", "Change"), texts(card.addressBox).takeLast(3))
        run.tap(card.changeAddressText)
        run.idleUntil { run.screen is AddressSelectorFragment }
    }

    @Test
    fun g9_theTermsAreShownAndWithoutConsentNothingGoesOn() {
        val binding = toPayment().binding as CheckBoxFormBinding2
        run.idleUntil { binding.confirmButton.isEnabled }
        assertTrue(binding.titleText.text.contains("Terms and conditions"))
        assertTrue(binding.messageText.text.contains("Privacy"))
        assertEquals(run.app.getString(R.string.word_accept_terms), binding.checkBox.text.toString()) // the consent box says what it accepts
        run.tap(binding.confirmButton) // consent not given
        run.idleUntil { dialogTexts().isNotEmpty() }
        assertTrue(dialogTexts().contains(run.app.getString(R.string.approve_agreements)))
        assertTrue(run.screen is PaymentFragment)
    }

    @Test
    fun g11_thePaidPageNamesTheOrderAndTheBasketIsCleared() {
        val web = shadowOf(to3dSecure().webView)
        val order = web.lastLoadedUrl.substringAfterLast('/')
        // the bank's page calls the app's JavaScript bridge once paid (the stand-in's page stays unpaid)
        (web.getJavascriptInterface("Android") as Payment3dFragment).callBack("status=ok;orderCode=$order;")
        run.idleUntil { run.screen is PaymentSuccessFragment }
        val thanks = (run.screen as PaymentSuccessFragment).binding as DialogBinding
        run.idleUntil { thanks.subtitleView.text.toString() == order }
        run.idleUntil { BasketViewModel.cachedBasket?.entries.isNullOrEmpty() } // the basket is cleared
        val orders = runBlocking { (basketVm.dataManager.getOrdersEu().last() as Result2.Success).value }
        assertEquals(1, orders.orderData!!.orders!!.size)
    }

    @Test
    fun g11_theAccountsUserInfoStateLeavesThePaidPageShowing() {
        val web = shadowOf(to3dSecure().webView)
        (web.getJavascriptInterface("Android") as Payment3dFragment).callBack("status=ok;orderCode=${web.lastLoadedUrl.substringAfterLast('/')};")
        run.idleUntil { run.screen is PaymentSuccessFragment }
        val thanks = run.screen as PaymentSuccessFragment
        thanks.viewModel.state2.value = AccountViewModel.AccountState.OnUserInfo()
        run.idleUntil { true }
        assertTrue(run.screen === thanks && thanks.isResumed)
    }
}
