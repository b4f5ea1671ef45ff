package net.galviza.client.karacaeu.ui.account.orders

import android.app.Application
import android.os.Bundle
import android.util.Base64
import app.model.ConsignmentEntry
import app.payment.model.AddPaymentMethodResponse
import config.AppConfig
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.ui.account.AccountViewModel
import net.galviza.client.karacaeu.ui.account.orders.OrderDetailViewModel.OrderDetailState
import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelViewModel
import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnViewModel
import net.galviza.client.karacaeu.ui.account.orders.returnn.ReturnRequest
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.login.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain
import wishlist.WishlistHelper

/**
 * J1-J3, J6-J10 and I4: the order list (DI case 0), order detail and invoice (case 33), cancel
 * (case 32) and return (case 34) view models, over an order of 2 x P1003 that Jane placed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersJobsTest {
    private val g = JobGraph()
    private lateinit var uid: String
    private lateinit var order: String

    @Before
    fun setUp() {
        BasketViewModel.cachedBasket = null
        val login = LoginViewModel(g.dataManager, g.prefs)
        login.passwordLogin("jane@example.com", "secret123", false, hatirla = true)
        untilMain("login") { login.loginEvents.value != null }
        uid = g.prefs.userId
        order = runBlocking {
            val cart = g.api.createCart(uid).body()!!.data!!.code
            g.api.addToCart(uid, cart, "P1003", 2)
            g.api.setDeliveryAddress(uid, cart, g.api.getAddresses(uid).body()!!.data!!.addresses[0].addressId)
            g.api.placeOrder(uid, cart, AddPaymentMethodResponse()).body()!!.data!!.paymentRedirectURL.substringAfterLast('/')
        }
    }

    @After
    fun tearDown() = g.stop()

    private fun detail(args: Bundle): Pair<OrderDetailViewModel, OrderDetailState> {
        val vm = OrderDetailViewModel(g.dataManager)
        vm.restoreState(args) // the screen's navigation arguments
        vm.getOrderDetail()
        untilMain("order detail") { vm.uiState.value != null }
        return vm to vm.uiState.value!!
    }

    /** The row OrderDetailFragment hands to the cancel and return screens. */
    private fun shipment(vm: OrderDetailViewModel, qty: Int): ConsignmentEntry {
        val consignment = vm.orderDetail!!.consignments.single()
        return consignment.entries.single().apply {
            orderCode = vm.orderDetail!!.code
            consignmentCode = consignment.code
            selectedQuantity = qty
        }
    }

    private fun bundle(vararg pairs: Pair<String, Any>) = Bundle().apply {
        for ((k, v) in pairs) if (v is Boolean) putBoolean(k, v) else putString(k, v as String)
    }

    @Test
    fun cancellingPartOfAnEntryIsConfirmedAndTooManyIsRefused() {
        val (detailVm, _) = detail(bundle("orderId" to order))
        val cancel = OrderCancelViewModel(g.dataManager)
        cancel.summary.value = shipment(detailVm, 3) // more than ordered
        cancel.confirmCancellation()
        untilMain("refused") { cancel.state.value is ViewState.ErrorState }

        cancel.summary.value = shipment(detailVm, 1)
        cancel.confirmCancellation()
        untilMain("cancelled") { cancel.cancelState.value is OrderCancelViewModel.ViewState.OrderSubmitted }
        assertEquals(order, (cancel.cancelState.value as OrderCancelViewModel.ViewState.OrderSubmitted).it.orderCode)
        val (_, after) = detail(bundle("orderId" to order))
        val entry = (after as OrderDetailState.OnOrderDetail).orderDetailData.consignments.single().entries.single().orderEntry!!
        assertEquals(1, entry.cancelledQuantity)
    }
}
