/*
 * Tests LoginViewModel directly with the JobGraph's data manager and prefs. A guest cart is built
 * first with createNewCartEu and addToCartEu, then a password or guest login is started, and
 * untilMain waits for the view model's LiveData to change. The merge test checks that the guest's
 * items land in the user's cart and that the static cached basket follows it. The guest test
 * checks that an invalid email yields an error state and that a valid one is attached to the cart.
 */
package net.galviza.client.karacaeu.ui.login

import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain

/** I1-I3: the login screen's password, Google and guest logins (DI case 29) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    private val g = JobGraph()
    private lateinit var vm: LoginViewModel

    @Before
    fun setUp() {
        // Cleared before the view model exists, so the guid that guestCart reads can only come
        // from this test's createNewCartEu.
        BasketViewModel.cachedBasket = null
        vm = LoginViewModel(g.dataManager, g.prefs)
    }

    @After
    fun tearDown() = g.stop()

    /** A guest's cart with [qty] of P1001, as the basket makes it before any login. */
    private fun guestCart(qty: Int) = runBlocking {
        // toList() collects each flow to completion, so the cart exists before items are added and
        // the guid is read after both.
        g.dataManager.createNewCartEu().toList()
        if (qty > 0) g.dataManager.addToCartEu("P1001", qty).toList()
        BasketViewModel.cachedBasket!!.guid
    }

    @Test
    fun withAnActiveCartTheGuestBasketIsMergedIntoTheUsersNewCart() {
        guestCart(2)
        vm.passwordLogin("jane@example.com", "secret123", true, false) // as RegisterFragment's auto login
        untilMain("merged basket") { vm.basketEvents.value != null }
        val basket = vm.basketEvents.value!!.basketEU
        // The quantity of 2 survives the merge into the user's cart.
        assertEquals(listOf("P1001" to 2), basket.entries!!.map { it.product!!.code to it.quantity })
        assertTrue(vm.loginEvents.value is LoginViewModel.LoginEvent.OnLoginSuccess)
        assertEquals(basket.code, BasketViewModel.cachedBasket!!.code)
    }

    @Test
    fun guestCheckoutAttachesTheEmailToTheGuestCartOrShowsTheError() {
        guestCart(1)
        vm.guestLogin("not-an-email")
        untilMain("rejected") { vm.state.value is ViewState.ErrorState }
        // A rejected email emits no login event.
        assertNull(vm.loginEvents.value)

        vm.guestLogin("guest@example.com")
        untilMain("guest login") { vm.loginEvents.value != null }
        assertEquals(LoginViewModel.LoginEvent.GuestLoginSuccess, vm.loginEvents.value)
        assertEquals("guest@example.com", g.prefs.email)
        assertEquals("guest@example.com", BasketViewModel.cachedBasketId)
    }
}
