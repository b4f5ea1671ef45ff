package net.galviza.client.karacaeu.ui.others.broken_piece

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.JobGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse

/** K6: the broken-part report's countries (GET get-country-list) and its photo rule (DI case 7). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FenvoVoViewModelTest {
    private val g = JobGraph()

    private fun <T> await(live: LiveData<T>, until: (T?) -> Boolean = { it != null }): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(live.value)) return live.value
            Thread.sleep(25)
        }
        return live.value
    }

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
