package net.galviza.client.karacaeu.ui.categories

import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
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
import org.robolectric.annotation.Config
import testsupport.AppRunner
import testsupport.RunningApp

/** D1 the category tree and D2 the nested subcategory screen, from the app's categories link. */
@RunWith(AppRunner::class)
@Config(application = App::class, qualifiers = "h3000dp") // a tall screen: every row of a list is laid out
class CategoriesScreenTest {
    private val run = RunningApp(country = null) // a first start: the welcome screen, then the catalog through the app's links

    @After
    fun stop() = run.stop()

    private fun openTree(): CategoriesFragment {
        run.nav.navigate(R.id.action_to_categories)
        run.until { run.nav.currentDestination?.id == R.id.categoriesFragment }
        return run.screen as CategoriesFragment
    }

    private fun plp(): ProductListFragment {
        run.until { run.nav.currentDestination?.id == R.id.productListFragment }
        val plp = run.screen as ProductListFragment
        run.until { plp.binding.coordinator.visibility == android.view.View.VISIBLE }
        return plp
    }

    @Test
    fun aParentOpensItsPanelAndASubcategoryListsItsProducts() {
        val tree = openTree().binding
        run.until { tree.primaryList.adapter?.itemCount == 2 }
        assertEquals(listOf("Kitchen", "Tableware"), run.rowsOf(tree.primaryList).map { it.first() })
        run.tapRow(tree.primaryList, 0)
        run.until { tree.secondaryList.adapter?.itemCount == 2 }
        assertEquals(listOf("Cookware", "Cutlery"), run.rowsOf(tree.secondaryList).map { it.first() })
        fun y(v: android.view.View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        val row = tree.primaryList.getChildAt(0) // a chosen tree's row shows its label in the name's place
        assertEquals(y(row.findViewById(R.id.textView)), y(row.findViewById(R.id.descriptionText)))
        assertTrue(y(tree.scrollView) < y(tree.primaryList) + tree.primaryList.height) // the panel lies over the main list
        assertTrue(y(tree.titleView) + tree.titleView.height <= y(tree.scrollView)) // and leaves the search label whole
        run.tapRow(tree.secondaryList, 1)
        val list = plp().binding.productRecycler
        run.until { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Chef Knife 20 cm", "Cutlery Set 24 pieces"),
            run.productNames(list, listOf("Chef Knife 20 cm", "Cutlery Set 24 pieces")).map { it.orEmpty() }.sorted())
    }

    @Test
    fun aSubcategoryWithChildrenOpensTheNestedScreenWhoseChildListsItsProducts() {
        val tree = openTree().binding
        run.tapRow(tree.primaryList, 1) // Tableware
        run.until { tree.secondaryList.adapter?.itemCount == 2 }
        run.tapRow(tree.secondaryList, 1) // Glasses, which has its own children
        run.until { run.nav.currentDestination?.id == R.id.nestedCategoriesFragment }
        val nested = (run.screen as NestedCategoriesFragment).binding.recyclerView
        run.until { nested.adapter?.itemCount == 1 }
        assertEquals("Wine Glasses", run.rowsOf(nested)[0].first())
        run.tapRow(nested, 0)
        val list = plp().binding.productRecycler
        run.until { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Wine Glasses Set of 4"), run.productNames(list, listOf("Wine Glasses Set of 4")))
    }
}
