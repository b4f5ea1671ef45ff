/*
 * Drives the running app from its launcher to the store list and on to the two store map
 * activities, with every HTTP call going to the BackendServer that RunningApp starts.
 * mapIntentFromTheList is the shared first step: it waits for the list, taps its first row and
 * returns the Intent that tap started. Two of the tests replay that Intent, once into
 * StoreMapActivity and once, retargeted, into HmsMapActivity. The assertions expect the seeded
 * shop to list exactly one store, Berlin Mitte.
 */
package net.galviza.client.karacaeu.ui.store

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.databinding.MapToolbarBinding
import app.databinding.StoreBinding
import app.databinding.ToolbarScreenBinding
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.store.map.HmsMapActivity
import net.galviza.client.karacaeu.ui.store.map.StoreMapActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppRunner
import testsupport.RunningApp
import testsupport.tap
import testsupport.texts

/** K10 the store list, K11 the Google store map and K12 the Huawei (stand-in) map, from the app's start. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class StoreScreenTest {
    /**
     * JUnit 4 builds a new test object for every test method, so every test starts its own server
     * and app, and stop() closes that server afterwards.
     */
    private val run = RunningApp()

    @After
    fun stop() = run.stop()

    /** The store list as the shop serves it; a tap on a store hands the stores and the chosen one to the map. */
    private fun mapIntentFromTheList(): Intent {
        val list = ((run.open(R.id.goStoresFragment) as StoreFragment).binding as StoreBinding).listView
        // The list gets no real layout pass here, so each round measures it and lays it out at
        // 1080 by 4000 pixels. Only then does it create row views, and childCount reaches 1 once
        // the store has arrived.
        run.idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.childCount == 1
        }
        assertTrue(texts(list).toString(), texts(list).contains("Berlin Mitte"))
        tap(list.getChildAt(0))
        // The row tap launches nothing real: the shadow records the started Intent, and
        // nextStartedActivity takes it off that record.
        val started = shadowOf(run.activity).nextStartedActivity
        assertEquals(StoreMapActivity::class.java.name, started.component!!.className)
        return started
    }

    @Test
    fun theCityTypedNarrowsTheList() {
        val screen = run.open(R.id.goStoresFragment) as StoreFragment
        val list = (screen.binding as StoreBinding).listView
        val city = screen.requireView().findViewById<EditText>(R.id.search_input)
        // The test waits for the full list before typing, so the drop to 0 and back to 1 comes
        // from the filter and not from loading. The lower-case "berlin" still finds the store, so
        // the match ignores case.
        run.idleUntil { list.adapter!!.itemCount == 1 }
        city.setText("Köln") // no store there
        run.idleUntil { list.adapter!!.itemCount == 0 }
        city.setText("berlin")
        run.idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals("Berlin Mitte", screen.adapter.items[0].displayName)
    }

    @Test
    fun aStoreOfTheListOpensOnTheMapWhereItCanBeCalled() {
        // setup() runs create, start and resume with the list's Intent, so the map reads its
        // stores from that Intent's extras.
        val map = Robolectric.buildActivity(StoreMapActivity::class.java, mapIntentFromTheList()).setup().get()
        tap((map.binding as ToolbarScreenBinding).appBar.startLayout)
        val dial = shadowOf(map).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        assertEquals("+49301234567", dial.data!!.schemeSpecificPart) // the store's phone
    }

    @Test
    fun theHuaweiMapMarksEachStoreAndGivesDirections() {
        // setClass keeps the extras and changes only the target, so both maps get identical store
        // data.
        val intent = mapIntentFromTheList().setClass(run.app, HmsMapActivity::class.java)
        val map = Robolectric.buildActivity(HmsMapActivity::class.java, intent).setup().get()
        // Drains the main looper so work posted during setup, such as placing markers, has run
        // before the map's texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = map.binding as MapToolbarBinding
        assertEquals(listOf("52.52, 13.405"), texts(binding.mapView))
        tap(binding.header.endLayout)
        val directions = shadowOf(map).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // With the geo:0,0?q= form, the maps app searches for the coordinates in q, and the part
        // in brackets is the label.
        assertEquals("geo:0,0?q=52.52,13.405(berlin-mitte)", directions.data.toString())
    }
}
