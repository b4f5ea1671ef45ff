/*
 * Drives LocaleViewModel through the first-run choice. With nothing saved, no country is
 * preselected, and skip() moves from the current step to the list for the next step. setCountry
 * and setLanguage fill the selection, which saveSelection() then writes to prefs. A second test
 * checks that a saved country and language are preselected unless the ignore_saved_locale flag is
 * set. The static countries list on the companion is emptied after each test, so one test's list
 * cannot carry over into the next.
 */
package net.galviza.client.karacaeu.ui.locale

import android.app.Application
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.ui.locale.LocaleViewModel.LocaleState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.await

/**
 * A8 (data side): the first-run choice of country, language and currency from GET
 * initiallocationdetails, stepped as LocaleFragment steps it (confirm = skip), then saved (DI case 27).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleViewModelTest {
    private val g = JobGraph()

    private fun viewModel() = LocaleViewModel(g.dataManager, g.prefs, AnalyticsUserHelper(g.app, g.prefs))

    @After
    fun tearDown() {
        g.stop()
        LocaleViewModel.countries = listOf()
    }

    @Test
    fun aFirstRunPicksCountryThenLanguageAndSavesThem() {
        val vm = viewModel()
        assertNull(await(vm.selectionStateView)!!.country)
        // With no country chosen yet, skip() shows the country list instead of moving past the
        // country step.
        vm.skip()
        val countries = (vm.uiEventsView.value as LocaleState.ShowCountries).list
        assertEquals(listOf("DE", "GB", "FR", "NL"), countries.map { it.isocode })

        // Index 2 is FR in the list checked above, and choosing it already sets the currency, here
        // EUR, before any language is picked.
        vm.setCountry(countries[2])
        assertEquals("EUR", vm.selectionStateView.value!!.currency!!.isocode)
        vm.skip()
        val languages = (vm.uiEventsView.value as LocaleState.ShowLanguages).list
        assertEquals(listOf("fr"), languages.map { it.isocode })
        vm.setLanguage(languages[0])
        assertEquals("fra-site", vm.getSiteName())

        vm.saveSelection()
        assertEquals("FR", g.prefs.savedCountry())
        assertEquals("fr", g.prefs.savedLanguage())
        assertEquals("EUR", g.prefs.savedCurrency())
    }

    @Test
    fun aSavedChoiceIsPreselectedUnlessItIsToBeIgnored() {
        g.prefs.setCountry("GB")
        g.prefs.setLanguage("en")
        val selection = await(viewModel().selectionStateView)!!
        assertEquals("GB", selection.country!!.isocode)
        assertTrue(selection.country!!.isChecked)
        assertEquals("en", selection.language!!.isocode)
        assertNull(selection.currency) // none saved

        // Same prefs with the flag set: a fresh view model must leave the saved GB unselected.
        g.prefs.putBoolean("ignore_saved_locale", true)
        assertNull(await(viewModel().selectionStateView)!!.country)
    }
}
