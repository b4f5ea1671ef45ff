package net.galviza.client.karacaeu.ui.basket

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.AbstractDeliveryBinding
import app.databinding.CheckBoxFormBinding2
import app.databinding.DialogBinding
import app.databinding.WebViewBinding5
import app.image.Result2
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.ui.login.dialogTexts
import net.galviza.client.karacaeu.ui.login.signIn
import net.galviza.client.karacaeu.ui.login.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppRunner
import testsupport.RunningApp

/** G6 delivery, G9 payment, G10 3-D Secure page, G11 thank-you: a signed-in shopper's order from the basket on. */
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
        runBlocking { basketVm.dataManager.addToCartEu("P1001", 1).last() }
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
    private fun to3dSecure(): WebViewBinding5 {
        val payment = toPayment()
        val binding = payment.binding as CheckBoxFormBinding2
        run.idleUntil { binding.confirmButton.isEnabled }
        run.tap(binding.checkBox)
        run.tap(binding.confirmButton)
        run.idleUntil { run.screen is Payment3dFragment }
        return (run.screen as Payment3dFragment).binding as WebViewBinding5
    }

    @Test
    fun g6_theSavedAddressGoesOnTheCartAndContinueOpensPayment() {
        toPayment {
            assertEquals("Hauptstr. 1", cart().deliveryAddress!!.line1)
            assertEquals("Hauptstr. 1", cart().billingAddress!!.line1)
        }
    }

    @Test
    fun g9_theTermsAreShownAndWithoutConsentNothingGoesOn() {
        val binding = toPayment().binding as CheckBoxFormBinding2
        run.idleUntil { binding.confirmButton.isEnabled }
        assertTrue(binding.titleText.text.contains("Terms and conditions"))
        assertTrue(binding.messageText.text.contains("Privacy"))
        run.tap(binding.confirmButton) // consent not given
        run.idleUntil { dialogTexts().isNotEmpty() }
        assertTrue(dialogTexts().contains(run.app.getString(R.string.approve_agreements)))
        assertTrue(run.screen is PaymentFragment)
    }

    @Test
    fun g10_theBankPageLeavesTheOrderUnpaidAndTheScreenGoesBackToPayment() {
        val webView = to3dSecure().webView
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
}
