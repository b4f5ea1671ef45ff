package net.galviza.client.karacaeu.ui.productList

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBinding2
import com.google.gson.JsonParser
import app.altarex.di.ApplicationComponent
import app.altarex.di.PlpDirections
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.ui.productList.productFilter.ProductFilterFragment
import net.galviza.client.karacaeu.ui.search.productNames
import net.galviza.client.karacaeu.ui.search.rowsOf
import net.galviza.client.karacaeu.ui.search.rowView
import net.galviza.client.karacaeu.ui.search.shopGet
import net.galviza.client.karacaeu.ui.search.signIn
import testsupport.tap
import net.galviza.client.karacaeu.ui.search.tapRow
import testsupport.texts
import net.galviza.client.karacaeu.ui.search.until
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppRunner
import testsupport.RunningApp

/** D3 the product list (sort, wishlist, open a product), opened by PlpDirections. */
@RunWith(AppRunner::class)
@Config(application = App::class, qualifiers = "h3000dp") // a tall screen: every row of a list is laid out
class ProductListScreenTest {
    private val run = RunningApp(country = null) // a first start: the welcome screen, then the catalog through the app's links

    @After
    fun stop() = run.stop()

    private fun openKitchen(): ProductListFragment {
        run.nav.navigate(PlpDirections("Kitchen", "kitchen", false, null, null, null, null, "altarexScore", false))
        run.until { run.nav.currentDestination?.id == R.id.productListFragment }
        val plp = run.screen as ProductListFragment
        run.until { plp.binding.productRecycler.adapter?.itemCount == 4 }
        return plp
    }

    private fun RecyclerView.names() = run.productNames(this, NAMES)

    @Test
    fun aSortFromTheSheetReordersTheListAndAProductOpens() {
        val plp = openKitchen()
        tap(plp.binding.subtitleText)
        val sheet = ShadowDialog.getLatestDialog()
        val options = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        run.until { options.adapter?.itemCount == 4 }
        val descending = run.rowsOf(options).indexOfFirst { "Price descending" in it }
        run.tapRow(options, descending)
        val list = plp.binding.productRecycler
        // the first row as laid out (no nested waits: the list may be rebuilt while a wait scrolls it)
        run.until { texts(list.findViewHolderForAdapterPosition(0)?.itemView).any { it.endsWith("Cutlery Set 24 pieces") } }
        assertEquals(listOf("Cutlery Set 24 pieces", "Stock Pot 6 l", "Cast Iron Pan 28 cm", "Chef Knife 20 cm"), list.names())
        assertTrue(texts(list.findViewHolderForAdapterPosition(0)?.itemView).contains("Nordvik Cutlery Set 24 pieces")) // the maker's name first

        run.tapRow(list, 0)
        run.until { run.nav.currentDestination?.id == R.id.productDetailFragment }
        assertEquals("P1004", run.nav.currentBackStackEntry!!.arguments!!.getString("productId"))
    }

    @Test
    fun onlyADiscountedRowShowsItsListPrice() {
        val list = openKitchen().binding.productRecycler
        val names = list.names()
        fun listPrice(name: String) = run.rowView(list, names.indexOf(name)).findViewById<View>(R.id.counterView).visibility
        assertEquals(View.VISIBLE, listPrice("Cast Iron Pan 28 cm")) // 39.90 instead of 49.90
        assertEquals(View.INVISIBLE, listPrice("Stock Pot 6 l"))
    }

    @Test
    fun aSignedInUsersHeartWishesTheProductAndAGuestsAsksForLogin() {
        val guestList = openKitchen().binding.productRecycler
        tap(run.rowView(guestList, 0).findViewById(R.id.iconView))
        run.until { run.nav.currentDestination?.id == R.id.loginFragment }
        run.nav.popBackStack()
        run.until { run.nav.currentDestination?.id == R.id.productListFragment }

        run.signIn()
        val plp = run.screen as ProductListFragment
        run.until { plp.binding.productRecycler.adapter?.itemCount == 4 }
        tap(run.rowView(plp.binding.productRecycler, 0).findViewById(R.id.iconView))
        run.until { run.shopGet("wishlist/all?fields=BASIC").contains("P1001") }
    }

    @Test
    fun theFastDeliveryBoxFollowsTheChosenDistrictAndClearsWithIt() {
        val plp = openKitchen()
        // what the fast delivery dialog hands back to the list: its choice saved, then this result
        val result = run.nav.currentBackStackEntry!!.savedStateHandle.getLiveData<Any>("fast_delivery_result_state_key")
        run.app.appPref.putString("fast_delivery_district_id", "11")
        result.value = true
        run.until { plp.binding.checkBox.isChecked }
        run.app.appPref.putString("fast_delivery_district_id", "") // the dialog's clear
        result.value = true
        run.until { !plp.binding.checkBox.isChecked }
    }

    companion object {
        val NAMES = listOf("Cast Iron Pan 28 cm", "Stock Pot 6 l", "Chef Knife 20 cm", "Cutlery Set 24 pieces",
            "Dinner Plate Set of 6", "Wine Glasses Set of 4")
    }

    /** The kitchen list with 20 tea towels more, once its first page (20 of the 24) is shown. */
    private fun kitchenWithTwentyTeaTowels(): ProductListFragment {
        for (i in 1..20) run.server.shop.addProduct(JsonParser.parseString("""{"code": "P3${100 + i}", "name": "Tea Towel $i",
            "price": 5.0, "stock": 9, "categories": ["cookware"], "manufacturer": "Altarex"}""").asJsonObject)
        run.nav.navigate(PlpDirections("Kitchen", "kitchen", false, null, null, null, null, "altarexScore", false))
        run.until { run.nav.currentDestination?.id == R.id.productListFragment }
        val plp = run.screen as ProductListFragment
        run.until { plp.binding.productRecycler.adapter?.itemCount == 20 } // the stand-in's page of 20 of the 24
        return plp
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the list scrolls
    fun scrollingToTheEndOfAPageAppendsTheNextOne() {
        val list = kitchenWithTwentyTeaTowels().binding.productRecycler
        list.smoothScrollToPosition(19)
        run.until { list.adapter?.itemCount == 24 }
        assertEquals(listOf("Tea Towel 17", "Tea Towel 18", "Tea Towel 19", "Tea Towel 20"),
            (20..23).map { Regex("Tea Towel \\d+").find(texts(run.rowView(list, it)).joinToString())!!.value })
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the list scrolls
    fun aNextPageThatFailedOfflineLoadsOnTheNextScrollOnceBackOnline() {
        val plp = kitchenWithTwentyTeaTowels()
        val list = plp.binding.productRecycler
        // offline: the shop's host no longer resolves
        val hosts = (run.app.generatedComponent() as ApplicationComponent).hostSelectionInterceptorProvider.get()
        val online = hosts.host
        hosts.host = "http://shop.invalid/".toHttpUrl()
        list.smoothScrollToPosition(19)
        run.until { plp.viewModel.state.value is BaseViewModel.ViewState.ErrorState }
        hosts.host = online // back online: the next scroll asks for the page again
        list.smoothScrollBy(0, -200)
        run.until { list.adapter?.itemCount == 24 }
    }

    @Test
    fun aFacetNarrowsTheListAndClearingItBringsAllBack() {
        val plp = openKitchen()
        tap(plp.binding.titleText)
        run.until { run.nav.currentDestination?.id == R.id.productFilterFragment }
        val filter = (run.screen as ProductFilterFragment).binding
        run.until { filter.filterLayout.childCount == 2 }
        val brand = filter.filterLayout.getChildAt(1)
        val values = brand.findViewById<RecyclerView>(R.id.recyclerView_2)
        run.until { values.adapter?.itemCount == 2 }
        run.tapRow(values, run.rowsOf(values).indexOfFirst { "Nordvik" in it.joinToString() })
        tap(filter.firstButton) // back to the list with the facet applied
        run.until { run.nav.currentDestination?.id == R.id.productListFragment }
        val list = (run.screen as ProductListFragment).binding.productRecycler
        run.until { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Cutlery Set 24 pieces"), list.names())

        tap((run.screen as ProductListFragment).binding.titleText)
        run.until { run.nav.currentDestination?.id == R.id.productFilterFragment }
        tap((run.screen as ProductFilterFragment).binding.secondButton) // clear
        run.until { run.nav.currentDestination?.id == R.id.productListFragment }
        val again = (run.screen as ProductListFragment).binding.productRecycler
        run.until { again.adapter?.itemCount == 4 }
    }

    @Test
    fun aChosenFacetShowsItsCountAndKeepsItsSectionWhenTheSameFacetsComeAgain() {
        tap(openKitchen().binding.titleText)
        run.until { run.nav.currentDestination?.id == R.id.productFilterFragment }
        val screen = run.screen as ProductFilterFragment
        val filter = screen.binding.filterLayout
        fun brand() = DataBindingUtil.getBinding<ListItemBinding2>(filter.getChildAt(1))!!
        fun chooseNordvik() {
            val before = screen.viewModel.productResponse
            run.until { filter.childCount == 2 && run.rowsOf(brand().recyclerView).any { "Nordvik" in it.joinToString() } }
            run.tapRow(brand().recyclerView, run.rowsOf(brand().recyclerView).indexOfFirst { "Nordvik" in it.joinToString() })
            run.until { screen.viewModel.productResponse.let { it != null && it !== before } }
        }
        chooseNordvik()
        chooseNordvik() // the same facets again: their sections come from the cache
        assertEquals(2, filter.childCount)
        assertEquals(View.VISIBLE, brand().valueText.visibility)
        assertEquals("1", brand().valueText.text.toString())
    }
}
