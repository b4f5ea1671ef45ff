/*
 * Tests ProductListViewModel against the JobGraph server with no UI. restoreState takes the place
 * of the fragment's navigation arguments, and refreshProducts the place of the sort sheet and
 * filter screen. loadAfter clears viewEvents before each action, so its wait only passes on the
 * response that action produced; codes then reads the product codes in list order. The second test
 * checks that a deep link of a non-category type loads nothing, and that a category deep link's id
 * replaces mainCategoryId.
 */
package net.galviza.client.karacaeu.ui.productList

import android.app.Application
import androidx.core.os.bundleOf
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain
import wishlist.WishlistHelper

/** D3 product list (restoreState from PlpDirections args, sort) and D4 filter (a facet value's query). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductListViewModelTest {
    private val graph = JobGraph()
    // DI case 39
    private val vm = ProductListViewModel(graph.dataManager, AnalyticsUserHelper(graph.app, graph.prefs), graph.prefs, WishlistHelper())

    @After
    fun tearDown() = graph.stop()

    private fun codes() = vm.productResponse!!.products.map { it.code }

    private fun loadAfter(action: () -> Unit) {
        vm.viewEvents.value = null
        action()
        untilMain("product list") { vm.viewEvents.value is ProductListViewModel.ViewEvent.OnProductResponse }
    }

    @Test
    fun aCategoryListsItsProductsInTheSortAndASortOrFacetReloadsIt() {
        loadAfter { vm.restoreState(bundleOf("mainCategoryId" to "kitchen", "sortBy" to "price-desc")) }
        // The kitchen's four products in descending price, and the sortBy argument from the bundle
        // is kept as sortKey.
        assertEquals(listOf("P1004", "P1002", "P1001", "P1003"), codes())
        assertEquals("price-desc", vm.sortKey)

        loadAfter { vm.refreshProducts(sortKey = "price-asc") } // sort sheet
        assertEquals(listOf("P1003", "P1001", "P1002", "P1004"), codes())

        // D4: ticking a facet value runs its query
        val nordvik = vm.productResponse!!.facets.first { it.name == "brand" }.values.first { it.name == "Nordvik" }
        // The facet value's own query string is sent as the query, so the server narrows the list
        // by brand to a single product.
        loadAfter { vm.refreshProducts(null, null, nordvik.query.query.value, false) }
        assertEquals(listOf("P1004"), codes())
    }

    @Test
    fun aDeepLinkOfAnotherTypeLoadsNothingAndACategoryLinkOverridesTheArgument() {
        vm.restoreState(bundleOf("mainCategoryId" to "kitchen", "deepLinkType" to "brand", "deepLinkId" to "x"))
        // Only drains pending main-thread work; nothing is expected to load.
        untilMain { true }
        assertNull(vm.productResponse)

        loadAfter { vm.restoreState(bundleOf("mainCategoryId" to "kitchen", "deepLinkType" to "category", "deepLinkId" to "plates")) }
        // The deepLinkId plates wins over mainCategoryId kitchen, so the result is the plates
        // category's only product.
        assertEquals(listOf("P2001"), codes())
    }
}
