package net.galviza.client.karacaeu.ui.categories

import android.app.Application
import net.galviza.client.karacaeu.ui.categories.CategoriesViewModel.CatalogState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain

/** D1 categories tree and D2 its nested list (CategoriesFragment.getCatalog, then a row with children). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesViewModelTest {
    private val graph = JobGraph()

    @After
    fun tearDown() = graph.stop()

    @Test
    fun theTreeLoadsAndARowWithChildrenHoldsTheNestedList() {
        val vm = CategoriesViewModel(graph.dataManager) // DI case 10
        vm.getCatalog()
        untilMain("categories") { vm.exposedState.value != null }
        val shown = (vm.exposedState.value as CatalogState.OnCategoriesData).categories
        assertEquals(listOf("Kitchen", "Tableware"), shown.map { it.name })
        assertEquals(shown, vm.categories)
        // D2: NestedCategoriesFragment lists the children of the tapped row
        assertEquals(listOf("Cookware", "Cutlery"), vm.categories!![0].children!!.map { it.name })
    }
}
