package net.galviza.client.karacaeu.ui.others.broken_piece

import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import testsupport.await

/** K6: the broken-part report's countries (GET get-country-list) and its photo rule (DI case 7). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FenvoVoViewModelTest {
    private val g = JobGraph()

    @After
    fun tearDown() = g.stop()

    @Test
    fun theCountriesLoadWithTheStoredCountryPreselected() {
        g.prefs.setCountry("FR")
        val vm = FenvoVoViewModel(g.dataManager, g.prefs)
        val countries = (await(vm.liveEvents) as FenvoVoViewModel.Event.OnSuccessCountries).countries
        assertEquals(listOf("DE", "GB", "FR", "NL"), countries.map { it.isocode })
        assertEquals("FR", vm.selectedCountry!!.isocode)
        vm.setPhoneCountryCode("+441234567") // the user's phone decides when it carries a known dial code
        assertEquals("GB", vm.selectedCountry!!.isocode)
    }
}
