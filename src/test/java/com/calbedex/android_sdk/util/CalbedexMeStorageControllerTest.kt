/*
 * Checks the CalbedexMeStorageController singleton against a new SdkInstance under Robolectric. A
 * key never saved reads back as the string "null". A saved value reads back and also sits in the
 * SDK's named preferences file under the prefixed key.
 */
package com.calbedex.android_sdk.util

import android.app.Application
import com.calbedex.android_sdk.CalbedexMeEnv
import com.calbedex.android_sdk.db.StorifymeDatabase
import com.calbedex.android_sdk.repository.TemplatesRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import sdk.SdkInstance

/** L8: values the story pages store go to the SDK's preferences under "calbedex_me_<key>". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalbedexMeStorageControllerTest {
    private lateinit var sdk: SdkInstance

    @Before
    fun setUp() {
        StorifymeDatabase.instance = null
        sdk = SdkInstance(RuntimeEnvironment.getApplication().applicationContext, CalbedexMeEnv.EU)
        SdkInstance.instance = sdk
        sdk.templatesRepository = TemplatesRepository(sdk.database)
    }

    @After
    fun tearDown() {
        sdk.database.close()
        StorifymeDatabase.instance = null
    }

    @Test
    fun valuesAreKeptUnderThePrefixedKey_missingOneReadsAsNull() {
        val storage = CalbedexMeStorageController.getInstance()
        // A missing key comes back as the four-letter string "null", not as a Kotlin null.
        assertEquals("null", storage.getValue("volume"))
        storage.saveValue("volume", "muted")
        // The test does not count on the save landing at once: idling the main looper runs
        // anything it posted before the value is read.
        ShadowLooper.idleMainLooper()
        assertEquals("muted", storage.getValue("volume"))
        // Opening the preferences file directly by name, in private mode 0, shows where the value
        // is stored without going through the controller's getter.
        assertEquals("muted", RuntimeEnvironment.getApplication()
            .getSharedPreferences(SdkInstance.PREFERENCES_NAME, 0).getString("calbedex_me_volume", null))
    }
}
