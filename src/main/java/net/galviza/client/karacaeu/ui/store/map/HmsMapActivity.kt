/*
 * Shows a set of stores as markers on a Huawei map inside a toolbar activity and lets the user
 * open directions to one selected store. init reads the store array and the initially selected
 * store from navigation args. onCreate creates the map view and requests the map asynchronously.
 * onMapReady then places one marker per store that has coordinates and collects their positions
 * into a bounds builder. selectedStore is shared between the directions button, which reads it,
 * and an observer registered once the map exists.
 */
package net.galviza.client.karacaeu.ui.store.map

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.navArgs
import callbacks.AdapterCallback
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MapToolbarBinding
import listeners.MapClickListener
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseActivity
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU
import net.galviza.client.karacaeu.ui.store.StoreViewModel
import app.observers2.ScreenUpdateObserver
import storemap.SettingsMenuItemListener
import app.store.nav.HmsMapActivityArgs
import helper.BasketRequestFactory

@AndroidEntryPoint
class HmsMapActivity : Hilt_HmsMapActivity<MapToolbarBinding, StoreViewModel>(), OnMapReadyCallback {

    @get:LayoutRes
    override val layoutId = R.layout.activity_store_map_hms

    lateinit var mMap: HuaweiMap
    /**
     * Created fresh in onMapReady only when stores is non-empty; it stays null otherwise, so any
     * reader must handle null.
     */
    var boundsBuilder: LatLngBounds.Builder? = null
    private val args: HmsMapActivityArgs by navArgs()
    var stores: Array<StoreEU>? = null
    var settingsItem: MenuItem? = null
    /**
     * Seeded from the navigation argument in init, but only observed from onMapReady, so the
     * observer first receives the latest value once the map is ready.
     */
    val selectedStore = MutableLiveData<StoreEU>()

    override val viewModel: StoreViewModel by viewModels()

    override fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_back)
        }
        selectedStore.value = args.selected
        // Null entries in the argument list are dropped; a null list leaves stores null, and
        // onMapReady then adds no markers.
        stores = args.list?.filterNotNull()?.toTypedArray()
        binding.header.endLayout.setSafeOnClickListener {
            val current: StoreEU? = selectedStore.value
            // With no selected store, or one without a geoPoint, coordinates fall back to 0.0, 0.0
            // and the name to the fixed label.
            BasketRequestFactory.openDirections(
                this,
                current?.geoPoint?.latitude ?: 0.0,
                current?.geoPoint?.longitude ?: 0.0,
                current?.name ?: "Altarex"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the map view's saved state under this key; on a first launch the bundle is
        // null.
        val mapViewBundle = savedInstanceState?.getBundle("MapViewBundleKey")
        // The map view's onCreate has to run before getMapAsync requests the map.
        binding.mapView.onCreate(mapViewBundle)
        MapsInitializer.setApiKey("YOUR_HMS_MAPS_API_KEY")
        binding.mapView.getMapAsync(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Kept in a field so the item can be reached later; with a null menu nothing is added and
        // the item stays null.
        settingsItem = menu?.add("settings")
        settingsItem?.setIcon(R.drawable.ic_settings)
        settingsItem?.setShowAsAction(MenuItemCompat.SHOW_AS_ACTION_IF_ROOM) // TODO: Deprecated.
        settingsItem?.setOnMenuItemClickListener(SettingsMenuItemListener(this))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onMapReady(map: HuaweiMap) {
        mMap = map
        map.uiSettings?.setMapToolbarEnabled(false)
        mMap.setOnMapClickListener(MapClickListener(this, 7))
        mMap.setOnMarkerClickListener(AdapterCallback(this))

        if (!stores.isNullOrEmpty()) {
            val storeList = stores?.toList() ?: ArrayList()
            // Removes any existing markers first, so a repeated map-ready call does not duplicate
            // them.
            mMap.clear()
            boundsBuilder = LatLngBounds.Builder()
            for (store in storeList) {
                val lat = store.geoPoint?.latitude
                val long = store.geoPoint?.longitude
                // A store missing either coordinate gets no marker and does not widen the bounds.
                if (lat != null && long != null) {
                    val options = MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_altarex_marker))
                        .position(LatLng(lat, long))
                    boundsBuilder?.include(options.position)
                    val marker = mMap.addMarker(options)
                    // The store is kept on the marker so a marker click can resolve it
                    marker?.tag = store
                }
            }
        }

        // Registered after the markers are placed, so the first delivery of the selection happens
        // on a populated map.
        selectedStore.observe(this, ScreenUpdateObserver(this, 2))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back; the super call still runs afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
