package com.calbedex.android_sdk.repository

import android.app.Application
import app.db.entity.SeenEntity
import backend.BackendServer
import com.calbedex.android_sdk.CalbedexMeEnv
import com.calbedex.android_sdk.CalbedexMeError
import com.calbedex.android_sdk.db.StorifymeDatabase
import com.calbedex.android_sdk.shared.AdsConfigProvider
import com.calbedex.android_sdk.shared.StoryType
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import model.StoryResponse
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.AppPreferences
import repository.StoriesRepository
import sdk.SdkInstance
import widget.stories.Resource

/**
 * L6 data and L7 cache of the stories SDK against the backend stand-in (stubs/backend, seed.json "stories"),
 * with SdkInstance set up as App does. HttpService keeps the first base URL it sees, so the server keeps one port
 * for the whole class; "down" stops it and "up" starts it again on that port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesDataTest {
    private lateinit var sdk: SdkInstance
    private val errors = ArrayList<CalbedexMeError>()

    @Before
    fun setUp() {
        StorifymeDatabase.instance = null
        down()
        up()
        val app = RuntimeEnvironment.getApplication()
        // the app's environment setting points it at the stand-in (the SDK's account and app GUID: the stand-in's)
        AppPreferences(app).apply { setEnvironment("CUSTOM"); putString("base_url", server!!.baseUrl()) }
        sdk = SdkInstance(app.applicationContext, CalbedexMeEnv.EU)
        SdkInstance.instance = sdk
        sdk.templatesRepository = TemplatesRepository(sdk.database)
        sdk.errorReporter = SdkInstance.ErrorReporter { errors.add(it) }
    }

    @After
    fun tearDown() {
        sdk.scope.cancel()
        sdk.database.close()
        StorifymeDatabase.instance = null
        System.clearProperty(SdkInstance.ACCOUNT_KEY_PROPERTY) // the next start shares the stand-in's again
    }

    private fun load(widgetId: Long = WIDGET) =
        runBlocking { StoriesRepository(widgetId, null, sdk.database).loadData().toList() }

    private fun handles(state: Resource<StoryResponse>) = state.data!!.stories.map { it.story.handle }

    private fun storedTemplate(): String? =
        sdk.database.openHelper.readableDatabase.query("SELECT html FROM story_template").use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    @Test
    fun widgetStoriesAndAdsLoadAndAreStored_baseTemplateFetched() = runBlocking {
        val states = load()
        assertEquals(listOf("Loading", "Loaded"), states.map { it.javaClass.simpleName })
        val data = states.last().data!!
        // the live story is pinned first, the others keep the server's order
        assertEquals(listOf("glass-care", "new-in-kitchen", "table-ideas"), handles(states.last()))
        assertEquals("Inspiration", data.widget!!.settings!!.title)
        val stored = sdk.database.storiesDao.getStories(WIDGET, "")
        assertEquals(3, stored.size)
        // published_at is read as UTC ISO time, not replaced by "now"
        assertEquals(1735894800000L, stored.first { it.handle == "glass-care" }.publishedAt!!.time)
        assertEquals("t1", sdk.database.shortsDao.getBaseTemplate()!!.baseTemplateLastHash)

        val adsConfig = data.widget!!.adsConfig!!
        assertEquals(AdsConfigProvider.STORIFYME, adsConfig.provider)
        val ads = StoriesRepository(WIDGET, null, sdk.database).loadAds(adsConfig).toList().last().data!!.ads!!
        assertEquals(listOf("winter-sale"), ads.map { it.handle })
        assertEquals(StoryType.AD, ads[0].storyType)

        // the new template hash starts the base template fetch in the background
        val deadline = System.currentTimeMillis() + 5000
        while (storedTemplate() == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(storedTemplate()!!.contains("id=\"story\""))
        assertTrue(errors.isEmpty())
    }

    @Test
    fun adsConfigWithoutProvider_isStorifyMe() {
        restartWith { it.getAsJsonObject("stories").getAsJsonArray("widgets")[0].asJsonObject.getAsJsonObject("adsConfig").remove("provider") }
        assertEquals(AdsConfigProvider.STORIFYME, load().last().data!!.widget!!.adsConfig!!.provider)
    }

    @Test
    fun storedStoriesShowWhenServerIsDown_failedRefreshSilent() {
        load()
        down()
        val states = load()
        assertEquals(listOf("Loading", "Loaded"), states.map { it.javaClass.simpleName })
        assertEquals(listOf("glass-care", "new-in-kitchen", "table-ideas"), handles(states.last()))
        assertEquals(CalbedexMeError.ErrorType.NETWORK_ERROR, errors.single().type)
    }

    @Test
    fun secondLoad_seenStoriesLast_unchangedRefreshNotReEmitted_changedOneIs() = runBlocking {
        load()
        sdk.database.storiesDao.insertSeen(SeenEntity(WIDGET, 1, ""))
        val again = load()
        assertEquals(listOf("Loading", "Loaded"), again.map { it.javaClass.simpleName })
        assertEquals(listOf("glass-care", "table-ideas", "new-in-kitchen"), handles(again.last()))

        // the server drops a story: the stored copy, then the refreshed one; the dropped row is deleted
        restartWith { it.getAsJsonObject("stories").getAsJsonArray("widgets")[0].asJsonObject.getAsJsonArray("stories").remove(1) }
        val changed = load()
        assertEquals(listOf("Loading", "Loaded", "Loaded"), changed.map { it.javaClass.simpleName })
        assertEquals(listOf("glass-care", "new-in-kitchen"), handles(changed.last()))
        assertEquals(2, sdk.database.storiesDao.getStories(WIDGET, "").size)
    }

    @Test
    fun failuresWithNothingStoredAreEmittedAndReported() {
        down()
        val offline = load()
        assertEquals(listOf("Loading", "Failed"), offline.map { it.javaClass.simpleName })
        assertTrue(offline.last().error is IOException)
        up()

        // unknown widget: the server answers 404
        val unknown = load(999)
        assertEquals(listOf("Loading", "Failed"), unknown.map { it.javaClass.simpleName })
        assertTrue(unknown.last().error is IOException)
        assertEquals(CalbedexMeError.ObjectType.WIDGET, errors.last().objectType)

        // a widget of another account is fetched and saved but never read back
        System.setProperty(SdkInstance.ACCOUNT_KEY_PROPERTY, "other-account")
        val other = load()
        assertEquals(listOf("Loading", "Failed"), other.map { it.javaClass.simpleName })
        assertEquals(CalbedexMeError.ErrorType.STORY_LOAD_FAILED, errors.last().type)
    }

    @Test
    fun baseTemplate_failedFetchIsRetried_successIsNotRepeated() = runBlocking {
        down()
        sdk.refreshBaseTemplate()
        assertNull(storedTemplate())
        up()
        sdk.refreshBaseTemplate()
        val first = storedTemplate()!!
        restartWith { it.getAsJsonObject("stories").addProperty("baseTemplate", "<html>changed</html>") }
        sdk.refreshBaseTemplate()
        assertEquals(first, storedTemplate())
    }

    companion object {
        const val WIDGET = 101L

        private var server: BackendServer? = null
        private var port = 0

        fun up(seed: Path? = null) {
            if (server == null) server = BackendServer.start(port, seed).also { port = it.port() }
        }

        fun down() {
            server?.stop()
            server = null
        }

        /** Restarts the stand-in on its port with an edited copy of seed.json. */
        fun restartWith(edit: (JsonObject) -> Unit) {
            val seed = JsonParser.parseString(Files.readString(Path.of("stubs/backend/seed.json"))).asJsonObject
            edit(seed)
            val file = Files.createTempFile("seed", ".json")
            Files.writeString(file, seed.toString())
            down()
            up(file)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = down()
    }
}
