package net.galviza.client.karacaeu.ui.basket

import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.image.Result2
import net.galviza.client.karacaeu.remote.AltarexDataManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BasketBinding
import app.databinding.InputFormBinding2 as InputFormBinding
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.coupon.CouponDefineSheet
import net.galviza.client.karacaeu.ui.login.LoginFragment
import net.galviza.client.karacaeu.ui.login.dialogTexts
import net.galviza.client.karacaeu.ui.login.signIn
import net.galviza.client.karacaeu.ui.login.tap
import net.galviza.client.karacaeu.ui.login.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import app.basket.ui.DatePickerSheet
import app.basket.ui.EntryBottomSheet
import testsupport.AppRunner
import testsupport.RunningApp

/** G1 basket (CheckoutFragment), G2 EntryBottomSheet, G4 coupons (CouponDefineSheet), from the app's start. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class BasketScreenTest {
    private var started: RunningApp? = null
    private val run: RunningApp get() = started ?: RunningApp().also { started = it }
    private val basketVm get() = ViewModelProvider(run.activity)[BasketViewModel::class.java]
    private val binding get() = (run.screen as CheckoutFragment).binding as BasketBinding

    @After
    fun stop() {
        BasketViewModel.cachedBasket = null
        BasketViewModel.cachedBasketId = null
        started?.stop()
    }

    /** Puts products in the shopper's cart (the product screen's add-to-basket call), then opens the basket tab. */
    private fun basketWith(vararg codes: String): List<View> {
        run.nav.navigate(R.id.action_global_cartFragment)
        run.idleUntil { run.screen is CheckoutFragment && BasketViewModel.cachedBasket != null }
        runBlocking { codes.forEach { basketVm.dataManager.addToCartEu(it, 1).last() } }
        run.nav.navigate(R.id.action_global_cartFragment)
        return rowsWhen(codes.size)
    }

    private fun rowsWhen(count: Int): List<View> {
        run.idleUntil { run.screen is CheckoutFragment && binding.recommendList.adapter?.itemCount == count }
        return (0 until count).map { row(binding.recommendList, it) }
    }

    /** The row the list shows for adapter position [i], scrolled into view. */
    private fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The cart as the stand-in holds it (read over its API with the app's data manager). */
    private fun serverLines() = runBlocking {
        (AltarexDataManager.basketFlow(basketVm.dataManager).last() as Result2.Success).value.carts!![0].entries.orEmpty()
            .associate { it.product!!.code to it.quantity }
    }

    /** The dialog destination now shown (dialogs are not the nav host's primary fragment). */
    private inline fun <reified T : Fragment> dialog(): T? =
        run.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull() as? T

    private fun RecyclerView.rowText(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun g1_aGuestChangesQuantitiesRemovesALineAndContinuesToTheGuestLogin() {
        val rows = basketWith("P1001", "P1003")
        assertEquals("Cast Iron Pan 28 cm", binding.recommendList.rowText(rows[0], R.id.titleText))
        run.tap(rows[0].findViewById<View>(R.id.nextButton))
        run.idleUntil { BasketViewModel.cachedBasket?.entries?.get(0)?.quantity == 2 }
        assertEquals(mapOf("P1001" to 2, "P1003" to 1), serverLines())
        run.idleUntil { binding.priceText.text.toString() == BasketViewModel.cachedBasket!!.totalPrice!!.formattedValue }
        // lines: the checkout, not the empty state, and the age box only inside the (English site's) age block
        assertEquals(listOf(false, true, false), listOf(binding.btnEmptyBasket, binding.btnContinue, binding.selectAll).map { it.isShown })

        run.tap(rowsWhen(2)[1].findViewById<View>(R.id.backButton)) // a guest at quantity 1: the line goes
        rowsWhen(1)
        assertEquals(mapOf("P1001" to 2), serverLines())
        assertEquals(BasketViewModel.cachedBasket!!.totalPrice!!.formattedValue, binding.priceText.text.toString())

        run.tap(binding.btnContinue) // no account and no guest id: the login screen, guest checkout offered
        run.idleUntil { run.screen is LoginFragment }
        assertTrue(run.screen.requireArguments().getBoolean("guestEnabled"))
    }

    @Test
    fun g1_aFreshStartsBasketTabShowsOnlyTheEmptyStateAndStartShoppingOpensHome() {
        run.activity.binding.bottomNav.selectedItemId = R.id.nav_basket
        run.idleUntil { run.screen is CheckoutFragment && BasketViewModel.cachedBasket != null }
        run.waitUntil { !binding.hasPendingBindings() }
        assertEquals(listOf(true, false, false), listOf(binding.btnEmptyBasket, binding.btnContinue, binding.etCouponAdd).map { it.isShown })
        run.tap(binding.btnEmptyBasket)
        run.idleUntil { run.nav.currentDestination?.id == R.id.fag_home }
    }

    @Test
    fun g2_aSignedInShopperMovesALastPieceToFavorites() {
        val thrown = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e } // what the main looper's work throws
        run.signIn()
        val rows = basketWith("P1001", "P1004")
        run.tap(rows[1].findViewById<View>(R.id.backButton)) // quantity 1: the sheet instead of a decrement
        val sheet = ShadowDialog.getLatestDialog() as EntryBottomSheet
        run.tap(sheet.findViewById<View>(R.id.confirmButton)!!) // save to favorites
        rowsWhen(1)
        assertEquals(mapOf("P1001" to 1), serverLines())
        assertEquals(emptyList<Throwable>(), thrown) // the line's removal ran to its end
        val wishlist = runBlocking { (basketVm.dataManager.getWishlistDataEu("BASIC").last() as Result2.Success).value }
        assertEquals(listOf("P1004"), wishlist.products!!.map { it.code })
    }

    @Test
    fun g4_aSignedInShopperAppliesACouponAndAWrongCodeShowsTheServersMessage() {
        run.signIn()
        basketWith("P1001")
        run.tap(binding.etCouponAdd)
        run.idleUntil { dialog<CouponDefineSheet>() != null }
        val sheet = dialog<CouponDefineSheet>()!!.binding as InputFormBinding
        sheet.inputField.setText("SAVE10")
        run.tap(sheet.submitButton)
        run.idleUntil { binding.countText.text.toString() == "SAVE10" }
        assertEquals(BasketViewModel.cachedBasket!!.totalPrice!!.formattedValue, binding.priceText.text.toString())

        run.tap(binding.etCouponAdd) // the sheet with the applied code takes it off
        run.idleUntil { dialog<CouponDefineSheet>() != null }
        run.tap((dialog<CouponDefineSheet>()!!.binding as InputFormBinding).submitButton)
        run.idleUntil { binding.countText.text.toString() != "SAVE10" }

        run.tap(binding.etCouponAdd)
        run.idleUntil { dialog<CouponDefineSheet>() != null }
        (dialog<CouponDefineSheet>()!!.binding as InputFormBinding).apply { inputField.setText("NOPE"); run.tap(submitButton) }
        run.idleUntil { dialogTexts().isNotEmpty() }
        assertTrue(dialogTexts().contains("The coupon code NOPE is not valid"))
    }

    @Test
    fun g3_onTheEnglishSiteAKnifeWaitsForTheBuyersConfirmedAgeOfEighteen() {
        started = RunningApp(country = "GB")
        run.app.appPref.setSite("eng-site") // the UK shop, as the country screen's choice leaves it
        config.AppConfig.setSite("eng-site")
        run.signIn()
        basketWith("P1003")
        run.idleUntil { binding.ageConfirmLayout.visibility == View.VISIBLE }
        run.tap(binding.btnContinue) // neither the box nor a birth date
        assertTrue(binding.shippingText.visibility == View.VISIBLE)
        assertEquals(run.app.getString(R.string.total_empty_msg), binding.totalText.text.toString())

        fun birthDate(year: Int, confirm: Int) { // the title or the submit view
            run.tap(binding.discountText) // the birth-date field opens the date sheet
            val sheet = ShadowDialog.getLatestDialog() as DatePickerSheet
            sheet.findViewById<DatePicker>(R.id.datePicker)!!.updateDate(year, 2, 5)
            run.tap(sheet.findViewById<View>(confirm)!!)
            run.idleUntil { binding.discountText.text.toString() == "5/03/$year" }
        }
        binding.selectAll.isChecked = true
        birthDate(2015, R.id.titleView)
        run.tap(binding.btnContinue)
        assertEquals(run.app.getString(R.string.total_msg), binding.totalText.text.toString())
        assertEquals(R.id.basketFragment, run.nav.currentDestination?.id)

        birthDate(1990, R.id.submitView)
        run.tap(binding.btnContinue)
        run.idleUntil { run.nav.currentDestination?.id == R.id.deliveryFragment }
    }
}
