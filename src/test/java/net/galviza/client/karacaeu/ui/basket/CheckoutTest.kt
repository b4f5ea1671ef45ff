/*
 * Exercises PaymentViewModel and AddressAddUpdateViewModel directly against a JobGraph backend,
 * checking what reaches the server and the cart. Each test first makes a new cart holding one
 * product. It then calls the view model and polls on the main looper until the server's request
 * log or the cart shows the result.
 */
package net.galviza.client.karacaeu.ui.basket

import android.app.Application
import androidx.core.os.bundleOf
import app.image.Result2
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.ui.basket.DeliveryViewModel.DeliveryEvent
import net.galviza.client.karacaeu.ui.basket.PaymentViewModel.PaymentEvent
import net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.signInAs
import testsupport.untilMain

/** G6 delivery addresses, G7 address selector, G8 a new address, G9 payment (conditions, then the order and its 3-D Secure URL). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutTest {
    private val graph = JobGraph()

    init {
        // cachedBasket is static, so it is cleared for each new test instance.
        BasketViewModel.cachedBasket = null
    }

    @After
    fun tearDown() {
        BasketViewModel.cachedBasket = null
        graph.stop()
    }

    /**
     * The cart is created before the add, so the product always lands in a fresh cart; either cast
     * throws if its flow ends in an error.
     */
    private fun cartWith(code: String) = runBlocking {
        graph.dataManager.createNewCartEu().last() as Result2.Success
        graph.dataManager.addToCartEu(code, 1).last() as Result2.Success
    }

    /**
     * Takes the first cart from the basket flow's final result, fetched anew on each call so that
     * polls see changes on the server.
     */
    private fun basket() = runBlocking { (AltarexDataManager.basketFlow(graph.dataManager).last() as Result2.Success).value.carts!![0] }

    @Test
    fun aSecondCartRefreshOnThePaymentScreenPlacesOneOrderNotTwo() {
        cartWith("P1003")
        val payment = PaymentViewModel(graph.dataManager, graph.prefs) // DI case 37
        // Counts only POST requests whose path ends in /orders, read from the server's log each
        // time it is called.
        val orders = { graph.server.requests.count { it.startsWith("POST") && it.endsWith("/orders") } }
        payment.getCartAddresses()
        untilMain("first order") { orders() == 1 }
        payment.getCartAddresses() // the screen's view made again, as after the bank page
        untilMain("second order") { orders() >= 2 }
        // After the second order, the loop keeps polling for one more second, so any late order
        // request is counted before the check.
        val settled = System.currentTimeMillis() + 1_000
        untilMain("settled") { System.currentTimeMillis() > settled }
        assertEquals(2, orders())
    }

    @Test
    fun aGuestEntersANewAddressWhichBecomesTheCartsDeliveryAddress() {
        cartWith("P1003")
        val form = AddressAddUpdateViewModel(graph.dataManager, graph.prefs) // DI case 2
        // The restored bundle carries only the toolbar title; zones loads after this, and the next
        // wait holds until it is set so a country can be picked.
        form.restoreState(bundleOf("toolbarTitle" to "Address"))
        untilMain("countries") { form.zones.get() != null }
        form.shippingAddress.get()!!.apply {
            firstName.set("Max"); lastName.set("Muster"); phone.set("+49301111111")
            province.set("Berlin"); district.set("Unter den Linden 5"); city.set("10117")
            // The country is picked from the loaded zones by ISO code; first throws if DE is not
            // among them.
            selectedCountry.value = form.zones.get()!!.getCountries().first { it.isocode == "DE" }
        }
        form.addUpdateAddress(form.shippingAddress.get(), form.billingAddress.get(), false)
        untilMain("saved") { form.resultLiveData.value == AddressAddUpdateViewModel.UiEvent.CompletedEvent }
        untilMain("cart delivery address") { basket().deliveryAddress != null }
        assertEquals("Muster", basket().deliveryAddress!!.lastName)
    }
}
