package net.galviza.client.karacaeu.ui.others.brands_new

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain

/** D7 catalog brands (BrandsNewFragment): the view model loads them on creation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandsNewViewModelTest {
    private val graph = JobGraph()

    @After
    fun tearDown() = graph.stop()

    @Test
    fun catalogBrandsLoadOnCreation() {
        val vm = BrandsNewViewModel(graph.dataManager) // DI case 5
        untilMain("brands") { vm.brandsState.value != null }
        val brands = (vm.brandsState.value as BrandsNewViewModel.State.OnBrands).brands
        assertEquals(listOf("Altarex", "Nordvik"), brands.firstLevelSubCategories!!.map { it.name })
    }
}
