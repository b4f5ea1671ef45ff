/*
 * Drives the search screen, the scanner and the typed-barcode screen in the running app, waiting
 * on navigation destinations and list counts through run.until. openSearch navigates with the
 * global action and returns the SearchFragment. type sets the search text, then waits until the
 * view model reports data for exactly those words and the results list has the expected size, so
 * rows from an earlier query cannot satisfy it. The scanner tests pass codes straight to the
 * barcode view's onDecoded. They then check for either the not-found state or navigation to the
 * product's detail screen.
 */
package net.galviza.client.karacaeu.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.search.barcode.BarcodeManuelFragment
import net.galviza.client.karacaeu.ui.search.barcode.BarcodeReaderFragment
import net.galviza.client.karacaeu.ui.search.barcode.BarcodeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRunner
import testsupport.RunningApp
import testsupport.tap

/** D9 search (terms, results, a result opens, show all), D10 the scanner and D11 the typed barcode. */
@RunWith(AppRunner::class)
@Config(application = App::class, qualifiers = "h3000dp") // a tall screen: every row of a list is laid out
class SearchScreenTest {
    private val run = RunningApp(country = null) // a first start: the welcome screen, then the catalog through the app's links

    @After
    fun stop() = run.stop()

    private fun at(destination: Int) = run.until { run.nav.currentDestination?.id == destination }

    private fun openSearch(): SearchFragment {
        run.nav.navigate(R.id.action_global_searchProductsFragment)
        at(R.id.searchFragment)
        return run.screen as SearchFragment
    }

    @Test
    fun popularTermsShowAndAResultOfTypedWordsOpensWithThem() {
        val screen = openSearch() // app-config names WawLabs URLs: the search GETs them with the words as q
        val search = screen.binding
        run.until { search.rvPopularSearches.adapter?.itemCount == 3 }
        // Each popular term is the first text of its row.
        assertEquals(listOf("pan", "knife", "plates"), run.rowsOf(search.rvPopularSearches).map { it.first() })
        screen.type("knife", results = 1)
        assertTrue(run.rowsOf(search.rvSearchResults)[0].contains("Chef Knife 20 cm"))
        run.tapRow(search.rvSearchResults, 0)
        at(R.id.productDetailFragment)
        val args = run.nav.currentBackStackEntry!!.arguments!!
        assertEquals("knife", args.getString("searchQuery")) // the product opens with the words that found it
    }

    /** Types [words] and waits until their results show: [results] rows. */
    private fun SearchFragment.type(words: String, results: Int) {
        binding.etSearch.setText(words)
        run.until {
            (viewModel.searchState.value as? SearchViewModel.SearchState.OnSearchData)?.query == words &&
                binding.rvSearchResults.adapter?.itemCount == results
        }
    }

    @Test
    fun wordsNothingMatchesLeaveNoResults() {
        val search = openSearch()
        // Waits for the trending products first, so a result count of zero later proves the typed
        // words emptied the list.
        run.until { (search.binding.rvSearchResults.adapter?.itemCount ?: 0) > 0 } // the trending products
        search.type("zzzz", results = 0)
    }

    @Test
    fun withoutWawLabsInTheConfigTheTypedWordsArePostedToPrimeWidgets() {
        run.app.appPref.putString("wawlabs_init", "") // as after an app-config without search.InitUrl
        val search = openSearch()
        search.type("glasses", results = 1)
        // The typed words must have gone out as a POST to the autocomplete path, as recorded by
        // the server.
        assertTrue(run.server.requests.any { it.startsWith("POST /schemas/autocomplete/") })
    }

    @Test
    fun showAllOpensTheProductListOfTheQuery() {
        val search = openSearch().binding
        search.etSearch.setText("set")
        run.until { (search.rvSearchResults.adapter?.itemCount ?: 0) > 0 }
        // Show all leads to a product list that must hold the three products matching set.
        tap(search.btnShowAllResult)
        at(R.id.productListFragment)
        val plp = run.screen as net.galviza.client.karacaeu.ui.productList.ProductListFragment
        run.until { plp.binding.productRecycler.adapter?.itemCount == 3 }
    }

    @Test
    fun theScannerSaysSoForAnUnknownCodeAndOpensAKnownOne() {
        tap(openSearch().binding.ivBarcode)
        at(R.id.barcodeReaderFragment)
        val reader = (run.screen as BarcodeReaderFragment).binding
        // For an unknown code, the view model ends in NoResults and the hint becomes visible while
        // the reader stays open.
        reader.barcodeView.onDecoded("0000000")
        run.until { (run.screen as BarcodeReaderFragment).viewModel.uiState.value == BarcodeViewModel.ViewState.NoResults }
        assertEquals(View.VISIBLE, reader.hintText.visibility)
        reader.barcodeView.onDecoded("P1003") // scanning went on
        at(R.id.productDetailFragment)
        assertEquals("P1003", run.nav.currentBackStackEntry!!.arguments!!.getString("productId"))
    }

    @Test
    fun aTypedBarcodeOpensItsProductAndAnUnknownOneFlashesTheScreen() {
        tap(openSearch().binding.ivBarcode)
        at(R.id.barcodeReaderFragment)
        // The gallery button leads to the manual entry screen.
        tap((run.screen as BarcodeReaderFragment).binding.galleryButton)
        at(R.id.barcodeManuelFragment)
        val manual = run.screen as BarcodeManuelFragment
        manual.binding.input.setText("0000000")
        // Each typed code is submitted with the Done action, as the keyboard would submit it.
        manual.binding.input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        run.until { manual.binding.hintText.text.isNotEmpty() } // the code is not found
        manual.binding.input.setText("P1003")
        manual.binding.input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        at(R.id.productDetailFragment)
        assertEquals("P1003", run.nav.currentBackStackEntry!!.arguments!!.getString("productId"))
    }
}
