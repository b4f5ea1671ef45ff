/*
 * Checks three brand listings in the running app, two of which end on the product list for the
 * chosen brand or manufacturer, while the third is a web page. The run starts without a country,
 * so the catalog is reached through the app's navigation action. Lists are polled with until for
 * their expected item counts before rows are read or tapped. The product list's back stack
 * arguments show which brand or manufacturer it was opened for.
 */
package net.galviza.client.karacaeu.ui.others.brands

import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.brands.BrandseuFragment
import net.galviza.client.karacaeu.ui.others.brands_new.BrandsNewFragment
import net.galviza.client.karacaeu.ui.productList.ProductListFragment
import net.galviza.client.karacaeu.ui.search.productNames
import net.galviza.client.karacaeu.ui.search.rowsOf
import net.galviza.client.karacaeu.ui.search.tapRow
import net.galviza.client.karacaeu.ui.search.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppRunner
import testsupport.RunningApp

/** D5 manufacturers, D6 the brands page and D7 the catalog brands, each leading to a brand's products. */
@RunWith(AppRunner::class)
@Config(application = App::class, qualifiers = "h3000dp") // a tall screen: every row of a list is laid out
class BrandsScreenTest {
    private val run = RunningApp(country = null) // a first start: the welcome screen, then the catalog through the app's links

    @After
    fun stop() = run.stop()

    /**
     * Waits until the nav controller's current destination has the given id.
     */
    private fun at(destination: Int) = run.until { run.nav.currentDestination?.id == destination }

    @Test
    fun catalogBrandsListAndABrandOpensItsProducts() {
        run.nav.navigate(R.id.action_to_brands)
        at(R.id.goBrandsFragment)
        // The list is read from the fragment's binding after arrival, since the fragment exists
        // only once navigation has finished.
        val list = (run.screen as BrandsNewFragment).binding.recyclerView
        run.until { list.adapter?.itemCount == 2 } // the brands' logos
        run.tapRow(list, 1)
        at(R.id.productListFragment)
        // The tapped brand's name reaches the product list as its toolbar title argument.
        assertEquals("Nordvik", run.nav.currentBackStackEntry!!.arguments!!.getString("toolbarTitle"))
        val plp = (run.screen as ProductListFragment).binding.productRecycler
        run.until { plp.adapter?.itemCount == 3 }
    }

    @Test
    fun manufacturersListAndOneOpensTheListForIt() {
        val list = (run.open(R.id.brandsFragment) as BrandsFragment).binding.list
        run.until { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Altarex", "Nordvik"), run.rowsOf(list).map { it.first() })
        run.tapRow(list, 0)
        at(R.id.productListFragment)
        // The first manufacturer is passed on as its id in string form, not as its name.
        assertEquals("1", run.nav.currentBackStackEntry!!.arguments!!.getString("manufacturer"))
        val plp = (run.screen as ProductListFragment).binding.productRecycler
        run.until { plp.adapter?.itemCount == 3 } // Altarex's products only
        val altarex = listOf("Cast Iron Pan 28 cm", "Stock Pot 6 l", "Chef Knife 20 cm")
        // Sorting by the expected list's order makes the comparison ignore the order the rows are
        // shown in.
        assertEquals(altarex, run.productNames(plp, altarex).sortedBy { altarex.indexOf(it) })
    }

    @Test
    fun theBrandsPageShowsItsContent() {
        val web = (run.open(R.id.brandseuFragment) as BrandseuFragment).binding.webView
        run.until { shadowOf(web).lastLoadData != null }
        // The brands page is loaded as data rather than a URL, so the shadow's last loaded data
        // holds its content.
        assertTrue(shadowOf(web).lastLoadData.data.contains("Nordvik"))
    }
}
