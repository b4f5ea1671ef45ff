/*
 * Checks, under Robolectric with a new SdkInstance for each test, how StoryPagePlaybackController
 * picks the page a slide opens on, and how it stores the last presented page for each widget id
 * under the preferences key "playback_<id>". startPlayback selects the widget and the behaviour,
 * and recordPage answers "page=N" or null. savePresentedSlide stores a page that a later
 * controller, started with the resuming behaviour, is expected to read back.
 */
package com.calbedex.android_sdk.ui.slider

import android.app.Application
import com.calbedex.android_sdk.CalbedexMeEnv
import com.calbedex.android_sdk.db.StorifymeDatabase
import com.calbedex.android_sdk.repository.TemplatesRepository
import com.calbedex.android_sdk.shared.StoryPlaybackBehaviour
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sdk.SdkInstance

/** L8: the last presented page of each slide, kept per story as JSON in the SDK's preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryPagePlaybackControllerTest {
    private lateinit var sdk: SdkInstance

    @Before
    fun setUp() {
        // Clearing the database singleton before building SdkInstance gives each test a database
        // of its own, not the one the previous tearDown closed.
        StorifymeDatabase.instance = null
        sdk = SdkInstance(RuntimeEnvironment.getApplication().applicationContext, CalbedexMeEnv.EU)
        // The controllers below are built with no arguments, so the static instance set here is
        // the only SDK these tests give them.
        SdkInstance.instance = sdk
        sdk.templatesRepository = TemplatesRepository(sdk.database)
    }

    @After
    fun tearDown() {
        sdk.database.close()
        StorifymeDatabase.instance = null
    }

    @Test
    fun lastPageIsSavedAsJsonAndResumed() {
        val viewer = StoryPagePlaybackController()
        viewer.startPlayback(7, StoryPlaybackBehaviour.RESTART_STORIES_WHEN_OPEN)
        // With RESTART_STORIES_WHEN_OPEN and nothing saved, slide 12 starts at page 1. After
        // savePresentedSlide(12, 3), the same viewer reports page 3.
        assertEquals("page=1", viewer.recordPage(12))
        viewer.savePresentedSlide(12, 3)
        assertEquals("page=3", viewer.recordPage(12))
        // The stored value is a JSON object holding widgetId 7 as a number and the pages keyed by
        // slide id as strings, here {"12": "3"}.
        val saved = JSONObject(sdk.preferences.getString("playback_7", null)!!)
        assertEquals(7L, saved.getLong("widgetId"))
        assertEquals("3", saved.getJSONObject("storiesLastPresentedSlides").getString("12"))

        // a later viewer that resumes reads the stored page back; an unseen slide has none
        val later = StoryPagePlaybackController()
        // The second controller uses the same widget id 7, so it reads the JSON the first one
        // wrote.
        later.startPlayback(7, StoryPlaybackBehaviour.ALWAYS_RESUME_STORY_WHERE_STOPPED)
        assertEquals("page=3", later.recordPage(12))
        assertNull(later.recordPage(13))
    }

    @Test
    fun restartWhenOpenStartsEachSlideAgain_otherStoriesKeepTheirOwnKey() {
        val viewer = StoryPagePlaybackController()
        viewer.startPlayback(7, StoryPlaybackBehaviour.RESTART_STORIES_WHEN_OPEN)
        viewer.recordPage(12)
        viewer.savePresentedSlide(12, 4)
        // Starting widget 7 again with the restart behaviour opens slide 12 at page 1, even though
        // page 4 was saved.
        viewer.startPlayback(7, StoryPlaybackBehaviour.RESTART_STORIES_WHEN_OPEN)
        assertEquals("page=1", viewer.recordPage(12))
        // Widget 8 reads its own key, playback_8, so the page saved for widget 7 is not found and
        // the resuming lookup yields null.
        viewer.startPlayback(8, StoryPlaybackBehaviour.ALWAYS_RESUME_STORY_WHERE_STOPPED)
        assertNull(viewer.recordPage(12))
        // unreadable stored JSON starts with an empty state instead of failing
        sdk.preferences.edit().putString("playback_9", "not json").commit()
        viewer.startPlayback(9, StoryPlaybackBehaviour.RESTART_STORIES_ON_APP_LAUNCH)
        assertEquals("page=1", viewer.recordPage(12))
    }
}
