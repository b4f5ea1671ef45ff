package net.galviza.client.karacaeu.ui.others.brands

import android.app.Application
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain

/** D5 manufacturers (BrandsFragment) and D6 the brands page (BrandseuFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandsViewModelTest {
    private val graph = JobGraph()

    @After
    fun tearDown() = graph.stop()

    @Test
    fun manufacturersAreListed() {
        val vm = BrandsViewModel(graph.dataManager) // DI case 6
        vm.getManufacturers()
        untilMain("manufacturers") { vm.state.value is ViewState.SuccessState }
        val data = vm.uiState.value as BrandsViewModel.UiState.OnData
        assertEquals(listOf("Altarex", "Nordvik"), data.manufacturers!!.map { it.name })
    }

    @Test
    fun theBrandsPageReplacesTheStateWithItsContent() {
        val vm = BrandsViewModel(graph.dataManager)
        vm.getBrands(null)
        untilMain("brands") { vm.uiState.value != null }
        val brands = vm.uiState.value as BrandsViewModel.UiState.OnBrands
        assertTrue(brands.brands!!.mobileContent!!.contains("Nordvik"))
    }
}
