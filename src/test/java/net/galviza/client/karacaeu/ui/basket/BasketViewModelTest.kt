/*
 * Drives BasketViewModel directly against a JobGraph data manager and preferences, and checks the
 * basket a guest sees after each cart action. Each check clears basketEvents, runs one view-model
 * call, waits on the main looper for the next event and reads its entries as pairs of product code
 * and quantity. The static cachedBasket is reset before and after each test, so one test's basket
 * cannot leak into the next.
 */
package net.galviza.client.karacaeu.ui.basket

import android.app.Activity
import android.app.Application
import app.cart.model.BasketEU
import app.image.Result2
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.ui.basket.BasketViewModel.BasketEvent
import net.galviza.client.karacaeu.ui.basket.BasketViewModel.BasketUiState
import net.galviza.client.karacaeu.ui.coupon.ApplyCouponAction
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.signInAs
import testsupport.untilMain

/** G1 basket (CheckoutFragment), G2 move to favorites (EntryBottomSheet), G4 coupons (CouponDefineSheet). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasketViewModelTest {
    private val graph = JobGraph()
    /**
     * The activity is built and set up in full because clearBasket takes it as an argument.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // DI case 4
    private val vm = BasketViewModel(graph.dataManager, SeltanorHelper(), graph.prefs, AnalyticsUserHelper(graph.app, graph.prefs))

    init {
        // cachedBasket is static on BasketViewModel, so it is reset as each test instance is made,
        // before any call reads it.
        BasketViewModel.cachedBasket = null
    }

    @After
    fun tearDown() {
        BasketViewModel.cachedBasket = null
        graph.stop()
    }

    /** Runs [action] and returns the basket the screen is then shown (the next OnBasketData). */
    private fun shown(action: () -> Unit): BasketEU {
        // Cleared first so the wait below ends only on the event this action emits, not a stale
        // one; the cast then throws if that event is not OnBasketData.
        vm.basketEvents.value = null
        action()
        untilMain("basket") { vm.basketEvents.value != null }
        return (vm.basketEvents.value as BasketEvent.OnBasketData).basketEU
    }

    /**
     * A null entries list gives an empty list; a line without a product throws.
     */
    private fun BasketEU.lines() = entries.orEmpty().map { it.product!!.code to it.quantity }

    /**
     * last() collects the add flow to its end; the cast throws unless the final result is a
     * success.
     */
    private fun add(code: String) = runBlocking { graph.dataManager.addToCartEu(code, 1).last() as Result2.Success }

    /** The screen's first load: a shopper without a cart gets a new, empty one. */
    private fun openBasket() = shown { vm.getBasket(isToTrack = true, author = "BasketPage", canBeDeleted = "true") }

    @Test
    fun aGuestChangesAQuantityRemovesALineAndClearsTheBasket() {
        assertEquals(emptyList<Any>(), openBasket().lines())
        add("P1001"); add("P1003")
        val basket = openBasket()
        assertEquals(listOf("P1001" to 1, "P1003" to 1), basket.lines())

        val pan = basket.entries!![0] // "+" on the first line, as BasketItemAdapter.Listener.onIncrease
        // The new quantity is set on the product itself, which the update call then takes with its
        // entry number, so P1001 goes from 1 to 3.
        pan.product!!.quantity = 3
        assertEquals(listOf("P1001" to 3, "P1003" to 1), shown { vm.updateProductItem(pan.product!!, pan.entryNumber!!) }.lines())

        val knife = basket.entries!![1]
        assertEquals(listOf("P1001" to 3), shown { vm.removeItem(knife.product!!, knife.entryNumber!!) }.lines())
        assertEquals(emptyList<Any>(), shown { vm.clearBasket(true, activity) }.lines())
    }
}
