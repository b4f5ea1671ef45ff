package net.galviza.client.karacaeu.ui.dialog

import android.app.Application
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryDialogViewModel.Event
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryDialogViewModel.UiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain

/** G12 fast-delivery location: city, then district (G13 sheet picks), then finish stores the choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastDeliveryDialogViewModelTest {
    private val graph = JobGraph()

    @After
    fun tearDown() = graph.stop()

    @Test
    fun theChosenCityAndDistrictAreSentAndKept() {
        val vm = FastDeliveryDialogViewModel(graph.dataManager, graph.prefs) // DI case 17
        vm.dispatchEvent(Event.FinishClicked) // nothing chosen yet: nothing is sent
        vm.dispatchEvent(Event.SelectCityClick)
        untilMain("cities") { vm.viewStateData.value == UiState.CitiesLoaded }
        vm.selectedCity.value = vm.cities!!.single { it.name == "Berlin" }
        vm.dispatchEvent(Event.SelectDistrictClick)
        untilMain("districts") { vm.viewStateData.value == UiState.DistrictsLoaded }
        vm.selectedDistrict.value = vm.districts!!.single { it.name == "Mitte" }
        vm.dispatchEvent(Event.FinishClicked)
        untilMain("saved") { vm.viewStateData.value == UiState.AddressSaved }

        assertEquals("Berlin", graph.prefs.getString("fast_delivery_city_name"))
        assertEquals("Mitte", graph.prefs.getString("fast_delivery_district_name"))
        assertEquals("11", graph.prefs.getString("fast_delivery_district_id"))
        assertEquals(1, graph.server.shop.received.count { it["type"].asString == "location" })
        assertTrue(FastDeliveryDialogViewModel(graph.dataManager, graph.prefs).hasSavedDistrict)
    }
}
