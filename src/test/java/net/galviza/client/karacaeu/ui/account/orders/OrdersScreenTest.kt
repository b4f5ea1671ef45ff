/*
 * Tests the orders area: list and search, the order detail and its invoice, cancelling, returning,
 * cargo tracking and the guest lookup by code and email. Each test first places orders on the
 * server with placedOrder, then walks the screens. orders() signs in and opens the list from the
 * account menu. detail() builds on orders() to open the one order. cancelScreen() adds handOn(),
 * so the cancel screen finds the chosen line in the activity-scoped OrderDetailViewModel. Results
 * are checked on screen and, for cancellations, by reading the order back with getOrderDetails.
 */
package net.galviza.client.karacaeu.ui.account.orders

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.altarex.di.LoginFragmentDirections
import app.databinding.ItemOrderDetailBinding
import config.AppConfig
import config.SiteConfig
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.account.AccountFragment
import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelConfirmFragment
import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelFragment
import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnConfirmFragment
import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnFragment
import net.galviza.client.karacaeu.ui.login.LoginFragment
import net.galviza.client.karacaeu.ui.login.dialogTexts
import net.galviza.client.karacaeu.ui.login.pick
import net.galviza.client.karacaeu.ui.login.placedOrder
import net.galviza.client.karacaeu.ui.login.shopApi
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.ui.login.signIn
import net.galviza.client.karacaeu.ui.login.tap
import testsupport.texts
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
import testsupport.press
import java.io.File

/** J1-J10: Jane's orders, reached from the account menu, against the stand-in's orders. */
@RunWith(AppRunner::class)
@Config(application = App::class, qualifiers = "h2000dp") // the order detail lists its lines below a long header
class OrdersScreenTest {
    private val run = RunningApp()

    @After
    fun stop() = run.stop()

    private fun at(destination: Int) = run.waitUntil { run.nav.currentDestination?.id == destination }

    private fun orders(): app.databinding.RecommendedSearchBinding {
        // Signing in happens here rather than in a @Before, so the guest-lookup and tracking-page
        // tests run signed out.
        run.signIn()
        run.nav.navigate(R.id.accountFragment)
        at(R.id.accountFragment)
        run.tap((run.screen as AccountFragment).binding.textOrders)
        at(R.id.myOrdersFragment)
        return (run.screen as OrdersFragment).binding
    }

    private fun rowView(list: RecyclerView, position: Int): View {
        run.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the order from the list, as a tap on its row does. */
    private fun detail(): OrderDetailFragment {
        val list = orders().list
        // detail() expects exactly one order, so its callers place a single order first.
        run.waitUntil { list.adapter!!.itemCount == 1 }
        run.tap(rowView(list, 0))
        at(R.id.orderDetailFragment)
        val screen = run.screen as OrderDetailFragment
        // The lines of the order load after the detail screen shows, so the wait ends once at
        // least one is bound.
        run.waitUntil { screen.binding.view5E3.adapter!!.itemCount > 0 }
        return screen
    }

    /** The order line the detail screen hands on to the cancel and return screens (that hand-over is not in the source). */
    private fun handOn(screen: OrderDetailFragment, line: Int = 0) {
        // A ViewModelProvider keyed on the activity returns the instance shared by every fragment
        // asking that activity. The shipment set here is what the next screen reads.
        val vm = ViewModelProvider(screen.requireActivity() as FragmentActivity)[OrderDetailViewModel::class.java]
        vm.shipment = (screen.binding.view5E3.adapter as net.galviza.client.karacaeu.base.view.adapter.BaseAdapter<*, app.model.ConsignmentEntry>).items[line]
    }

    /** The cancel screen for the first line of the order the detail screen shows. */
    private fun cancelScreen(): app.databinding.OrderCancelBinding {
        handOn(detail())
        run.nav.navigate(R.id.orderCancelFragment)
        at(R.id.orderCancelFragment)
        return (run.screen as OrderCancelFragment).binding
    }

    private fun confirmCancel() =
        run.tap(((run.screen as OrderCancelConfirmFragment).binding as app.databinding.AbstractOrderCancelBinding).firstButton)

    /** How many of the order's single line the shop now holds as cancelled. */
    private fun cancelledQuantity(order: String) = runBlocking { run.shopApi().getOrderDetails("jane@example.com", order).body()!!.data!! }
        .consignments.single().entries.single().orderEntry!!.cancelledQuantity

    @Test
    fun theOrderListShowsJanesOrdersAndTheSearchFiltersByCode() {
        // placedOrder returns the new order's code, which the search below filters by.
        val first = run.placedOrder("P1003", 1)
        val second = run.placedOrder("P1001", 1)
        val screen = orders()
        run.waitUntil { screen.list.adapter!!.itemCount == 2 }
        // related products (the Seltanor zone 3 the screen asks for): the catalog's products in stock, the newest first
        val related = screen.recommended.recyclerView.adapter as net.galviza.client.karacaeu.ui.home.homev2.ProductHomeAdapter
        run.waitUntil { related.itemCount > 0 }
        assertEquals(listOf("P2001", "P1004", "P1003", "P1002", "P1001"), related.currentList.map { it.productId })
        // A full code leaves only its own order in the list.
        screen.input.setText(second)
        run.waitUntil { screen.list.adapter!!.itemCount == 1 }
        // The lowercase code still matches one order, so the search ignores case.
        screen.input.setText(first.lowercase())
        run.waitUntil { screen.list.adapter!!.itemCount == 1 }
        // Clearing the field brings both orders back.
        screen.input.setText("")
        run.waitUntil { screen.list.adapter!!.itemCount == 2 }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
    fun anOrdersTrackButtonShowsWholeOnAPhone() {
        run.placedOrder("P1003", 1)
        val list = orders().list
        val button = DataBindingUtil.getBinding<app.databinding.CartItemBinding2>(rowView(list, 0))!!.trackButton
        val shown = android.graphics.Rect()
        run.waitUntil { button.getGlobalVisibleRect(shown) }
        // A visible height equal to the button's full height means no part of it is clipped.
        assertEquals(shown.toString(), button.height, shown.height()) // whole: not under the search field
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        for (a in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) // a finger on it opens the order
            // The touch lands 10 px below the button's top, inside the button, and is sent to the
            // row as a down and an up.
            rowView(list, 0).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, a, 10f, button.top + 10f, 0))
        at(R.id.orderDetailFragment)
    }

    @Test
    fun theOrderDetailShowsItsLinesAndTheInvoiceOpensAsAPdf() {
        run.placedOrder("P1003", 2)
        val screen = detail()
        val line = DataBindingUtil.getBinding<ItemOrderDetailBinding>(rowView(screen.binding.view5E3, 0))!!
        assertTrue(texts(screen.view).toString(), "€59.00" in texts(screen.view)) // 2 x P1003 at €29.50
        assertEquals(View.VISIBLE, line.newTotal.visibility)
        run.tap(line.newTotal)
        val pdf = File(run.app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "invoice.pdf")
        try {
            // waitUntil throws IllegalStateException when it gives up. The catch turns that into a
            // failure listing the last five server requests.
            run.waitUntil { pdf.exists() && shadowOf(run.activity).peekNextStartedActivity() != null }
        } catch (e: IllegalStateException) {
            throw AssertionError("no invoice opened; last calls: ${run.server.requests.takeLast(5)}", e)
        }
        // The file's first four bytes must be the PDF signature.
        assertEquals("%PDF", pdf.readBytes().copyOf(4).toString(Charsets.US_ASCII))
        // The started intent wraps the one that opens the file in EXTRA_INTENT, as a chooser does,
        // so the type is checked on the inner intent.
        val opened = shadowOf(run.activity).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", opened.type)
    }

    @Test
    fun anOrderLineWithItsOrderEntryHashes() {
        val line = app.model.ConsignmentEntry(app.model.OrderEntry()) // as the detail screen wraps an unconsigned entry
        // An entry built from an empty OrderEntry must hash without throwing, and its hashCode and
        // equals must agree so the set finds it.
        assertTrue(hashSetOf(line).contains(line))
    }

    @Test
    fun anOrderLookedUpWithAnotherEmailIsRefused() {
        val order = run.placedOrder()
        // Opens the login screen directly; the order lookup form is reached from there without
        // signing in.
        run.nav.navigate(LoginFragmentDirections(false, -1, null))
        at(R.id.loginFragment)
        val login = (run.screen as LoginFragment).binding
        run.tap(login.textOrder)
        login.orderId.setText(order)
        login.orderEmail.setText("someone@example.com")
        run.tap(login.buttonOrder)
        // A code paired with an email other than the order's is refused with a message dialog.
        run.waitUntil { dialogTexts().any { "No order with this code and email" in it } }
    }

    @Test
    fun cancellingOneOfTwoOffersNoMoreThanWasOrderedAndIsShownOnTheOrder() {
        val order = run.placedOrder("P1003", 2)
        val cancel = cancelScreen()
        run.tap(cancel.includedHeader.totalText)
        // pick returns the number of options offered, here 2: one per piece ordered.
        assertEquals(2, run.pick("1")) // 1 or 2 of the 2 ordered, no more
        run.tap(cancel.confirmButton)
        at(R.id.orderCancelConfirmFragment)
        confirmCancel()
        at(R.id.orderDetailFragment)
        // The server now records exactly one cancelled piece on the order's single line.
        assertEquals(1, cancelledQuantity(order))
    }

    @Test
    fun aDeliveredLineIsReturnedWithAReasonAndTheLabelIsOffered() {
        val order = run.placedOrder("P1003", 2)
        // Marking the order delivered on the server is what makes its lines returnable.
        run.server.shop.deliver(order)
        val detail = detail()
        handOn(detail)
        run.nav.navigate(R.id.action_return)
        at(R.id.orderReturnFragment)
        val form = (run.screen as OrderReturnFragment).binding
        run.tap(form.infoBinding.statusText)
        // One piece is chosen to return, then a reason is required before the submit accepts a
        // tap.
        run.pick("1")
        press(form.submitButton) // no reason yet: the submit refuses the tap
        assertEquals(R.id.orderReturnFragment, run.nav.currentDestination?.id)
        run.tap(form.infoBinding.cancelText)
        run.pick("Arrived damaged")
        press(form.submitButton)
        at(R.id.orderReturnConfirmFragment)
        run.tap((run.screen as OrderReturnConfirmFragment).binding.confirmButton)
        at(R.id.orderReturnSuccessFragment)
        // The return's label URL is read from AppConfig.clickHandler after the success screen
        // shows. It must point at a return media file.
        val label = AppConfig.clickHandler!!.returnRequestInfo!!.returnLabelDownloadUrl!!
        assertTrue(label, label.contains("/medias/return-RET"))
    }

    @Test
    fun aGuestOpensTheOrderByItsCodeAndEmail() {
        val order = run.placedOrder("P1003", 2)
        run.nav.navigate(LoginFragmentDirections(false, -1, null))
        at(R.id.loginFragment)
        val login = (run.screen as LoginFragment).binding
        run.tap(login.textOrder)
        login.orderId.setText(order)
        // With the email matching the order, the detail screen opens without a sign-in and shows
        // the order's total.
        login.orderEmail.setText("jane@example.com")
        run.tap(login.buttonOrder)
        at(R.id.orderDetailFragment)
        val screen = run.screen as OrderDetailFragment
        run.waitUntil { screen.binding.view5E3.adapter!!.itemCount == 1 }
        assertTrue(texts(screen.view).toString(), "€59.00" in texts(screen.view))
    }

    @Test
    fun aDeliveredOrderShowsItsCargoStepsInTheTrackingDialog() {
        val order = run.placedOrder("P1003", 1)
        run.server.shop.deliver(order)
        val button = detail().binding.singleStoreButton
        run.waitUntil { button.visibility == View.VISIBLE }
        run.tap(button)
        run.waitUntil { ShadowDialog.getLatestDialog() is CargoTrackingDialog }
        val dialog = ShadowDialog.getLatestDialog() as CargoTrackingDialog
        val steps = dialog.findViewById<RecyclerView>(R.id.recyclerView_5)
        // A delivered order has exactly two cargo steps. Each row's texts are read by position,
        // the step name being the second.
        run.waitUntil { steps.childCount == 2 }
        assertEquals(listOf("Handed to the carrier", "Delivered"), (0 until 2).map { texts(steps.getChildAt(it))[1] }) // date, step, place
        run.tap(dialog.findViewById(R.id.imageView_3))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theTrackingPageLoadsTheUrlItIsOpenedWith() {
        val url = SiteConfig.getBaseUrl() + "track/TRK1"
        // The tracking screen is opened straight with a url argument, without going through an
        // order.
        run.open(R.id.main_trackOrderFragment, bundleOf("url" to url))
        val screen = run.screen as OrderTrackingFragment
        run.waitUntil { shadowOf(screen.binding.webView).lastLoadedUrl != null }
        assertEquals(url, shadowOf(screen.binding.webView).lastLoadedUrl)
    }

    @Test
    fun cancellingMoreThanIsLeftIsRefusedByTheShop() {
        val order = run.placedOrder("P1003", 2)
        val cancel = cancelScreen()
        run.tap(cancel.includedHeader.totalText)
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Two options, one per piece ordered; scrolling brings the second into view before it is
        // picked.
        run.waitUntil { options.adapter!!.itemCount == 2 }
        options.scrollToPosition(1) // each row (cell_simple_text) is as tall as the list
        run.pick("2")
        run.tap(cancel.confirmButton)
        at(R.id.orderCancelConfirmFragment)
        runBlocking { run.shopApi().cancelOrderEntry("jane@example.com", order, "P1003", "1", "$order-1") } // meanwhile, on another device
        confirmCancel()
        // The server refuses cancelling 2 when only one piece is left uncancelled, and the
        // quantity stays at the 1 from the other device.
        run.waitUntil { dialogTexts().any { "Cannot cancel 2" in it } }
        assertEquals(1, cancelledQuantity(order))
    }
}
