/*
 * Builds StoreViewModel directly over JobGraph's data manager, whose calls go over real HTTP to
 * the BackendServer that JobGraph starts. Results are read through await, which runs the main
 * looper until the LiveData holds a value. One test checks the loaded stores, the city list, the
 * distance and the list event, and the other counts how many events one load sends.
 */
package net.galviza.client.karacaeu.ui.store

import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import testsupport.await

/** K10: the store list (GET store-finder) with its cities and distances, as StoreFragment loads it (DI case 44). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreViewModelTest {
    private val g = JobGraph()

    @After
    fun tearDown() = g.stop()

    @Test
    fun theStoresArriveWithTheirCitiesAndTheDistanceFromTheUser() {
        val vm = StoreViewModel(g.dataManager)
        // The location is set before getStores so that distanceFromPhone is computed during the
        // load. The range 1.5 to 2.5 around the 2 km offset shows the distance is in kilometres.
        vm.userLocation = Location("").apply { latitude = 52.5163; longitude = 13.3777 } // about 2 km west
        vm.getStores()
        val stores = await(vm.storesEUPublic)!!
        assertEquals(listOf("Berlin Mitte"), stores.map { it.displayName })
        assertEquals(listOf("Berlin"), vm.cities)
        assertTrue(stores[0].distanceFromPhone in 1.5f..2.5f)
        assertEquals(stores, vm.getStoresWithCoordinates())
        assertEquals(StoreViewModel.StoreListEvent.OnStoreListResultEU(stores), vm.listResult.value)
    }

    @Test
    fun oneStoreListGivesOneListEvent() {
        val vm = StoreViewModel(g.dataManager)
        val events = ArrayList<StoreViewModel.StoreListEvent>()
        // observeForever needs no lifecycle owner. It is registered before getStores so the load's
        // event is caught, and a count of exactly 1 catches a repeated post.
        vm.listResult.observeForever { events.add(it) }
        vm.getStores()
        await(vm.storesEUPublic)
        assertEquals(1, events.size)
    }
}
