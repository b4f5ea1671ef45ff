/*
 * Runs the whole app through its screens to test the address selector, the address form and the
 * fast-delivery location dialog. A signed-in shopper with one product in the basket goes from the
 * basket to delivery and then to the selector, whose rows are laid out by hand so they can be read
 * and tapped. Saved addresses are checked through the data manager of the activity's
 * BasketViewModel, and the fast-delivery choices through the app's shared preferences. The static
 * cachedBasket is cleared after each test.
 */
package net.galviza.client.karacaeu.ui.basket.address

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractDeliveryBinding
import app.databinding.AddressFormBinding2
import app.databinding.BasketBinding
import app.databinding.RecyclerViewBinding
import app.image.Result2
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.basket.CheckoutFragment
import net.galviza.client.karacaeu.ui.basket.DeliveryFragment
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryAddressSelectorSheet
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog
import net.galviza.client.karacaeu.ui.login.pick
import net.galviza.client.karacaeu.ui.login.signIn
import net.galviza.client.karacaeu.ui.login.tap
import testsupport.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRunner
import testsupport.RunningApp

/** G7 address selector (pick or delete a saved address), G8 the address form reached from it, G12/G13 fast delivery. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class AddressScreenTest {
    private val run = RunningApp()
    /**
     * A getter, so each read asks the activity's ViewModelProvider, which hands back the same view
     * model while the activity lives.
     */
    private val dm get() = ViewModelProvider(run.activity)[BasketViewModel::class.java].dataManager

    @After
    fun stop() {
        // cachedBasket is static and outlives the running app, so it is cleared before the app
        // stops.
        BasketViewModel.cachedBasket = null
        run.stop()
    }

    /** The dialog destination now shown (dialogs are not the nav host's primary fragment). */
    private inline fun <reified T : Fragment> dialog(): T? =
        run.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * The first lines of the saved addresses, read fresh from the data manager; the cast and !!
     * throw if the call fails or has no value.
     */
    private fun savedAddresses() = runBlocking { (dm.getAddressesEU().last() as Result2.Success).value!!.addresses.map { it.line1 } }

    /**
     * Every adapter position is scrolled to and laid out in turn, so rows beyond the visible area
     * are bound too.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.adapter!!.itemCount).map { row(list, it) }

    /** The row the list shows for adapter position [i], scrolled into view. */
    private fun row(list: RecyclerView, i: Int): View {
        // A RecyclerView binds holders only during layout, so after scrolling it is measured and
        // laid out by hand at a fixed 1080 by 2000 size; without that the holder lookup can return
        // null and the !! throws.
        list.scrollToPosition(i)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Jane, signed in with a pan in her basket, on the delivery screen's shipping address. */
    private fun toSelector(): RecyclerView {
        run.signIn()
        run.nav.navigate(R.id.action_global_cartFragment)
        run.idleUntil { run.screen is CheckoutFragment && BasketViewModel.cachedBasket != null }
        // The add's result is not checked here; the wait below for one entry covers it.
        runBlocking { dm.addToCartEu("P1001", 1).last() }
        run.nav.navigate(R.id.action_global_cartFragment)
        run.idleUntil { run.screen is CheckoutFragment && BasketViewModel.cachedBasket?.entries?.size == 1 }
        run.tap(((run.screen as CheckoutFragment).binding as BasketBinding).btnContinue)
        // Waits until the delivery view model holds a shipping address, since its change link is
        // tapped next.
        run.idleUntil { (run.screen as? DeliveryFragment)?.viewModel?.shippingAddress?.get() != null }
        run.tap(((run.screen as DeliveryFragment).binding as AbstractDeliveryBinding).selectedShipping.changeAddressText)
        run.idleUntil { run.screen is AddressSelectorFragment }
        val list = ((run.screen as AddressSelectorFragment).binding as RecyclerViewBinding).recyclerView
        // Two rows mean the one saved address plus the "add new" row.
        run.idleUntil { list.adapter?.itemCount == 2 } // the saved address and "add new"
        return list
    }

    @Test
    fun g7_aSavedAddressIsPickedForShippingOrDeleted() {
        // A var, since the selector is left and opened again and its new list must be fetched.
        var list = toSelector()
        assertTrue(texts(rows(list)[0]).joinToString(), texts(rows(list)[0]).any { it.contains("Hauptstr. 1") })
        run.tap(rows(list)[0]) // pick it
        run.idleUntil { run.screen is DeliveryFragment }

        run.tap(((run.screen as DeliveryFragment).binding as AbstractDeliveryBinding).selectedShipping.changeAddressText)
        run.idleUntil { run.screen is AddressSelectorFragment }
        list = ((run.screen as AddressSelectorFragment).binding as RecyclerViewBinding).recyclerView
        run.idleUntil { list.adapter?.itemCount == 2 }
        run.tap(rows(list)[0].findViewById(R.id.titleText)) // delete it
        // Only the "add new" row remains once the deletion is done.
        run.idleUntil { list.adapter?.itemCount == 1 }
        assertEquals(emptyList<String>(), savedAddresses())
    }

    @Test
    fun g8_aMissingFieldShowsItsErrorAndACompleteAddressIsSaved() {
        val list = toSelector()
        run.tap(rows(list)[1]) // the "add a new delivery address" button row
        run.idleUntil { run.screen is AddressAddUpdateFragment }
        val form = (run.screen as AddressAddUpdateFragment).binding as AddressFormBinding2
        run.tap(form.leftPanel.countryLabel.etInput)
        run.pick("Berlin") // the city
        form.leftPanel.apply { // the shipping address
            addressEdit.setText("Max") // first name
            titleEdit.setText("Muster") // last name
            noteEdit.setText("10115") // postal code
            cityEdit.setText("Gartenweg") // street
            phoneEdit.setText("5") // house number
            emailEdit.setText("Mitte") // district
        }
        run.tap(form.submitButton) // no phone number: its error names the field
        // The phone field's error is the fill-area warning formatted with the phone label, while
        // the name field has none; the saved list still holds only the first address, so nothing
        // was saved.
        assertEquals(run.app.getString(R.string.warning_fill_area_msg, run.app.getString(R.string.input_phone)), form.leftPanel.phoneLayout.error)
        assertEquals(null, form.leftPanel.nameLayout.error)
        assertEquals(listOf("Hauptstr. 1"), savedAddresses())

        // With a phone number set, the same form is sent again, and the wait polls until a second
        // address exists.
        form.leftPanel.zipEdit.setText("015112345678")
        run.tap(form.submitButton)
        run.idleUntil { savedAddresses().size == 2 }
        // The new address is taken as the last in the list.
        val saved = runBlocking { (dm.getAddressesEU().last() as Result2.Success).value!!.addresses.last() }
        assertEquals(listOf("Max", "Muster", "015112345678"), listOf(saved.firstName, saved.lastName, saved.phone))
    }

    @Test
    fun g12_g13_theCityAndDistrictPickedForFastDeliveryAreKept() {
        run.nav.navigate(R.id.location) // the home toolbar's location icon
        // Waits until the dialog's view exists, since its binding is read next.
        run.idleUntil { dialog<FastDeliveryLocationDialog>()?.view != null }
        val location = dialog<FastDeliveryLocationDialog>()!!.binding
        // Waits for the sheet's list to fill, taps the first row whose texts include the name,
        // then waits until the sheet has closed.
        fun pick(name: String) { // in the selector sheet the city or district field opens
            run.idleUntil { (dialog<FastDeliveryAddressSelectorSheet>()?.binding?.list?.adapter?.itemCount ?: 0) > 0 }
            run.tap(rows(dialog<FastDeliveryAddressSelectorSheet>()!!.binding.list).first { name in texts(it) })
            run.idleUntil { dialog<FastDeliveryAddressSelectorSheet>() == null }
        }
        run.tap(location.titleText)
        pick("Berlin")
        run.tap(location.subtitleText)
        pick("Mitte")
        assertEquals(listOf("Berlin", "Mitte"), listOf(location.titleText.text.toString(), location.subtitleText.text.toString()))
        // The footer confirms; the dialog then closes and the choices are kept in preferences.
        run.tap(location.footerText)
        run.idleUntil { dialog<FastDeliveryLocationDialog>() == null }
        val prefs = run.app.appPref.mPrefs
        // Each key is "fast_delivery_" plus its suffix; a missing key reads as null and fails the
        // match.
        assertEquals(listOf("Berlin", "Mitte", "11"), listOf("city_name", "district_name", "district_id").map { prefs.getString("fast_delivery_$it", null) })
    }
}
