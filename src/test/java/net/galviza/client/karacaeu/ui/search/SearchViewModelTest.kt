/*
 * Exercises SearchViewModel against the JobGraph server. Building the view model loads the initial
 * terms and products into initResults. typed sends one query and returns each result's mpn once
 * searchState reports data for that exact query. Which search path runs depends on the
 * wawlabs_init and wawlabs_search preferences, so the second test writes them before building the
 * view model. getUrlAlias resolves a path and publishes the resulting link on links.
 */
package net.galviza.client.karacaeu.ui.search

import android.app.Application
import net.galviza.client.karacaeu.ui.search.SearchViewModel.SearchState
import net.galviza.client.karacaeu.ui.search.SearchViewModel.ViewEvent
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain

/**
 * D9 search: popular terms and trend products on open, then results as the user types, through
 * PrimeWidgets or, when app-config gave WawLabs URLs, through WawLabs; a link result's alias.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {
    private val graph = JobGraph()

    // Search calls absolute hosts; the DI's client sends them to the chosen base URL (case 16).
    private val dataManager = graph.dataManager

    @After
    fun tearDown() = graph.stop()

    private fun SearchViewModel.typed(query: String, wawLabs: Boolean): List<String?> {
        if (wawLabs) sendSearchWawLabs(query) else sendSearch(query)
        untilMain("results for $query") { (searchState.value as? SearchState.OnSearchData)?.query == query }
        return (searchState.value as SearchState.OnSearchData).result!!.products!!.data!!.map { it.mpn }
    }

    @Test
    fun primeWidgetsShowTermsAndTrendsThenResultsAndALinkResolves() {
        val vm = SearchViewModel(graph.prefs, SeltanorHelper(), dataManager) // DI case 42
        untilMain("init") { vm.initResults.value != null }
        assertEquals(listOf("pan", "knife", "plates"), vm.initResults.value!!.searchTerms!!.data!!.map { it.name })
        // Typing knife gives one result, the product with mpn P1003.
        assertEquals(listOf("P1003"), vm.typed("knife", wawLabs = false))

        vm.getUrlAlias("/c/kitchen", "Kitchen")
        untilMain("link") { vm.links.value != null }
        val link = vm.links.value as ViewEvent.OnLink
        assertEquals("Kitchen", link.title)
        assertEquals("CATEGORY", link.link!!.type)
        assertEquals("kitchen", link.link!!.params!!.id)
    }

    @Test
    fun withWawLabsUrlsTheSearchGoesThereAndRecordsTheEvent() {
        // Written before construction, because initResults starts loading right after the view
        // model is built.
        graph.prefs.putString("wawlabs_init", graph.server.baseUrl() + "widgets/initialize/examplestore-de")
        graph.prefs.putString("wawlabs_search", graph.server.baseUrl())
        val vm = SearchViewModel(graph.prefs, SeltanorHelper(), dataManager)
        untilMain("init") { vm.initResults.value != null }
        assertTrue(vm.initResults.value!!.products!!.data!!.isNotEmpty())
        assertEquals(listOf("P1004", "P2001", "P2002"), vm.typed("nordvik", wawLabs = true))
        // The search event is found among the requests the server received, matched by the query
        // word.
        untilMain("search event") { graph.server.shop.received.any { it.toString().contains("nordvik") } }
    }
}
