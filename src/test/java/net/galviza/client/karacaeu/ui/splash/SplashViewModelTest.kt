/*
 * Runs SplashViewModel's start-up chain against a freshly seeded server and records every
 * SplashState in order. start copies the seed file and lets each test edit the JSON. It hands the
 * edited copy to JobGraph through the backend.seed system property, which is cleared at once so
 * later graphs use the default seed. launch calls selectApiBaseUrl before getAppVersion, the order
 * SplashFragment uses. The tests then check the state sequence and what the app config wrote into
 * the preferences and static fields, which tearDown resets.
 */
package net.galviza.client.karacaeu.ui.splash

import android.app.Application
import android.os.Looper
import app.network.interceptor.BaseUrlInterceptor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import config.AppConfig
import net.galviza.client.karacaeu.ui.locale.LocaleViewModel
import net.galviza.client.karacaeu.ui.splash.SplashViewModel.SplashState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.JobGraph
import java.io.File
import testsupport.await

/**
 * A2 (data side): the splash chain version check, app config (stored into the preferences) and
 * initial locations, run as SplashFragment runs it (selectApiBaseUrl, then getAppVersion), against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    private lateinit var g: JobGraph
    private lateinit var vm: SplashViewModel
    /**
     * Filled by an observeForever observer, so it keeps every state in the order emitted, not only
     * the latest.
     */
    private val states = ArrayList<SplashState>()

    /** Starts the stand-in, with the seed changed by [seed], and the view model as the DI's case 43 builds it. */
    private fun start(seed: (JsonObject) -> Unit = {}) {
        val json = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed(json)
        // A temporary copy, so the seed file on disk is never changed.
        val file = File.createTempFile("seed", ".json").apply { writeText(json.toString()); deleteOnExit() }
        System.setProperty("backend.seed", file.path)
        // The finally block clears the property even when JobGraph fails to start.
        try {
            g = JobGraph()
        } finally {
            System.clearProperty("backend.seed")
        }
        vm = SplashViewModel(g.dataManager, g.prefs, BaseUrlInterceptor(g.prefs))
        vm.getSplashState().observeForever { states.add(it) }
    }

    private fun launch() {
        vm.selectApiBaseUrl()
        vm.getAppVersion()
    }

    @After
    fun tearDown() {
        g.stop()
        AppConfig.isMaintenanceActive = false
        LocaleViewModel.countries = listOf()
    }

    @Test
    fun launchStoresTheAppConfigAndLoadsTheLocales() {
        start()
        launch()
        await(vm.getSplashState()) { it == SplashState.LocalesLoaded }
        // The full sequence: home navigation, then OnClarity(false), then the locales.
        assertEquals(listOf(SplashState.NavigateHome, SplashState.OnClarity(false), SplashState.LocalesLoaded), states)
        // A version check that passes leaves appVersionValidLive unset.
        assertNull(vm.appVersionValidLive.value)
        val base = g.server.baseUrl()
        val prefs = g.prefs
        assertTrue(prefs.getBoolean("altarex_game_key", false))
        assertEquals(base + "game/europe-site", prefs.getString("altarex_game_url"))
        assertEquals(base + "widgets/initialize/examplestore-de", prefs.getString("wawlabs_init"))
        assertEquals(base + "schemas/autocomplete/altarex-de", prefs.getString("wawlabs_search"))
        assertEquals("stand-in", prefs.getString("wawlabs_uid"))
        assertFalse(prefs.getBoolean("game_competition", true))
        assertFalse(AppConfig.isMaintenanceActive)
        assertEquals(app.gift.StorifymeResponse(101, true), prefs.storifyme) // home's stories, for the stored language "en"
        assertEquals(listOf("DE", "GB", "FR", "NL"), LocaleViewModel.countries.map { it.isocode })
    }

    @Test
    fun aRequiredUpdateStopsTheChainAtTheVersionCheck() {
        start { it.addProperty("minAppVersion", "80") } // the app sends version 79
        launch()
        assertEquals(true, await(vm.appVersionValidLive) { it == true })
        // Drains the main looper a few times with short sleeps, giving any later step a chance to
        // emit; the chain must still have emitted nothing.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(emptyList<SplashState>(), states)
        // The app config step never ran, so its flag keeps the default false.
        assertFalse(g.prefs.getBoolean("altarex_game_key", false))
    }

    @Test
    fun storiesTakeTheHomepageWidgetOfTheStoredLanguageAndGoHomeBeforeTheLocales() {
        start {
            val config = it.getAsJsonObject("appConfig")
            // With the stored language set to de, the widget id 42 from the de key must be chosen
            // over the 7 of the EN key.
            config.addProperty("storifyme.Homepage.EN", "7")
            config.addProperty("storifyme.Homepage.de", "42")
        }
        g.prefs.setLanguage("de")
        launch()
        await(vm.getSplashState()) { it == SplashState.LocalesLoaded }
        assertEquals(listOf(SplashState.NavigateHome, SplashState.OnClarity(false), SplashState.LocalesLoaded), states)
        assertEquals(42, g.prefs.storifyme.responseId)
        assertTrue(g.prefs.storifyme.status)
    }

    @Test
    fun failedStepsStillReachTheLocalesAndAMaintenanceErrorIsShownOnceTheVersionDialogWasShown() {
        // every request refused (a token the shop doesn't know): the chain still ends loaded and
        // drops an earlier stories widget
        start()
        g.prefs.setStorifyme(app.gift.StorifymeResponse(5, true))
        g.prefs.setAccessToken("stale")
        launch()
        await(vm.getSplashState()) { it == SplashState.LocalesLoaded }
        // Only LocalesLoaded is emitted, with no home navigation or OnClarity, when the earlier
        // steps fail.
        assertEquals(listOf<SplashState>(SplashState.LocalesLoaded), states)
        // A stories entry saved before launch ends up with its status turned off.
        assertFalse(g.prefs.storifyme.status)
        assertFalse(g.prefs.getBoolean("altarex_game_key", false))
        // Stopped here because the second part starts a new graph through start.
        g.stop()

        // maintenance announced by app-config: the stand-in refuses the locations (503)
        states.clear()
        start { it.getAsJsonObject("appConfig").addProperty("maintenance.active", "TRUE") }
        // Removes the stale token left from the first part, so requests are accepted again.
        g.prefs.clearTokens()
        // Sets the version-dialog flag, which the test name ties to the maintenance error being
        // shown.
        g.prefs.putBoolean("app_version_check_shown", true)
        launch()
        val error = await(vm.getSplashState()) { it is SplashState.OnError } as SplashState.OnError
        assertTrue(AppConfig.isMaintenanceActive)
        // The error carries the 503 status and names the step that failed.
        assertEquals("503", error.errorCode)
        assertEquals("Initial Location", error.errorMessage)
    }
}
