package net.galviza.client.karacaeu.ui.search.barcode

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain

/** D11 typed barcode (BarcodeManuelFragment): the first hit opens the product; none gives NoResults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeViewModelTest {
    private val graph = JobGraph()
    private val vm = BarcodeViewModel(graph.dataManager) // DI case 3

    @After
    fun tearDown() = graph.stop()

    @Test
    fun aKnownCodeFindsItsProductAndAnUnknownOneShowsNoResults() {
        vm.getProduct("P1003")
        untilMain("hit") { vm.uiState.value != BarcodeViewModel.ViewState.Idle }
        val hit = vm.uiState.value as BarcodeViewModel.ViewState.OnSearchData
        assertEquals("P1003", hit.value.products!!.first().code)

        vm.getProduct("0000000")
        untilMain("no results") { vm.uiState.value == BarcodeViewModel.ViewState.NoResults }
    }
}
