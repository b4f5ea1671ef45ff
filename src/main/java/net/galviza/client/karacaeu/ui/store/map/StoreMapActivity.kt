/*
 * Shows the stores passed in through navigation arguments as markers on a map and keeps one
 * selected store, which the toolbar's call and directions buttons act on. init sets up the
 * toolbar, requests the map asynchronously and loads the selected store and store list from the
 * arguments. onMapReady installs the tap listeners, places a marker for each store with usable
 * coordinates, tags it with its store and only then registers the observer on the selection. All
 * selection changes go through the selectedStore LiveData.
 */
package net.galviza.client.karacaeu.ui.store.map

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.RemoteException
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.navArgs
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarScreenBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseActivity
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU
import net.galviza.client.karacaeu.ui.store.StoreViewModel
import app.observers2.ObserverDispatcher
import storemap.SettingsMenuItemListener
import app.store.nav.StoreMapArgs
import helper.BasketRequestFactory
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class StoreMapActivity : Hilt_StoreMapActivity<ToolbarScreenBinding, StoreViewModel>(), OnMapReadyCallback {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override val layoutId = R.layout.activity_store_map

    override val viewModel: StoreViewModel by viewModels()

    private val navArgs: StoreMapArgs by navArgs()

    /**
     * Starts as the navigation argument's store, is replaced by a tapped marker's store and is set
     * to null by a tap on empty map; the call and directions buttons read its value at click time.
     */
    private val selectedStore = MutableLiveData<StoreEU>()

    /**
     * Null entries are removed in init; when this is null or empty, onMapReady places no markers.
     */
    private var stores: Array<StoreEU>? = null

    private var settingsItem: MenuItem? = null
    /**
     * Takes in the position of each marker placed in onMapReady.
     */
    var boundsBuilder: LatLngBounds.Builder? = null
    /**
     * Assigned only in onMapReady, so any read before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap


    override fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }

        val supportMapFragment = supportFragmentManager.findFragmentById(R.id.mapStore) as SupportMapFragment
        supportMapFragment.getMapAsync(this)

        selectedStore.value = navArgs.selected
        this.stores = navArgs.list?.filterNotNull()?.toTypedArray()

        binding.appBar.startLayout.setSafeOnClickListener {
            try {
                // With no selected store or no phone, the dialer opens with an empty number; an
                // exception from startActivity, such as no app handling ACTION_DIAL, is swallowed.
                val phone = selectedStore.value?.address?.phone.orEmpty()
                startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
            } catch (e: Exception) {
            }

        }

        binding.appBar.endLayout.setSafeOnClickListener {
            // Without a geo point, directions go to 0.0, 0.0, and without a name a fixed
            // placeholder label is used.
            BasketRequestFactory.openDirections(
                this,
                selectedStore.value?.geoPoint?.latitude ?: 0.0,
                selectedStore.value?.geoPoint?.longitude ?: 0.0,
                selectedStore.value?.name ?: "Example Store",
            )
        }

        // Locale.setDefault changes the default for the whole process, and the label is read from
        // a context built for the saved language, so it follows the app setting rather than the
        // system language.
        val languageCode = appPref.getLanguage()
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        val context: Context = createConfigurationContext(config)
        binding.appBar.nameText.text = context.getString(R.string.direction)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        settingsItem = menu?.add("settings")
        settingsItem?.setIcon(R.drawable.ic_settings)
        settingsItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        settingsItem?.setOnMenuItemClickListener(SettingsMenuItemListener(this))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back; the call still goes on to super.
        if(item.itemId == android.R.id.home){
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onMapReady(map: GoogleMap) {
        this.mMap = map
        try {
            // Map calls here are wrapped so that a checked RemoteException is rethrown as the
            // unchecked RuntimeRemoteException.
            mMap.uiSettings
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        try {
            // A tapped marker selects its store; the selected-store observer moves the camera.
            mMap.setOnMarkerClickListener { marker ->
                selectedStore.value = marker.tag as StoreEU?
                true
            }
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        try {
            // A tap on the map clears the selection, which shows all stores again.
            mMap.setOnMapClickListener { selectedStore.value = null }
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        val stores = this.stores
        if (!stores.isNullOrEmpty()) {
            val storeList = stores.toMutableList()

            try {
                // Clearing first means a repeated map callback does not stack a second set of
                // markers.
                mMap.clear()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            boundsBuilder = LatLngBounds.Builder()
            for (store in storeList) {
                // A store is skipped when either coordinate is missing or exactly 0.0, so a store
                // at latitude 0.0 gets no marker either.
                val latitude: Double = store.geoPoint?.latitude ?: continue
                val longitude: Double = store.geoPoint?.longitude ?: continue
                if (latitude == 0.0 || longitude == 0.0) continue
                val markerOptions = MarkerOptions()
                // The marker drawable is drawn into an ARGB_8888 bitmap at its intrinsic size for
                // each store; if the drawable cannot be loaded, the icon is set to null.
                val drawable = ContextCompat.getDrawable(this, R.drawable.marker)
                val bitDescriptor = if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val bmp: Bitmap =
                        Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bmp)
                    drawable.draw(canvas)
                    BitmapDescriptorFactory.fromBitmap(bmp)
                } else {
                    null
                }


                markerOptions.icon(bitDescriptor)

                val latLng = LatLng(latitude, longitude)
                markerOptions.position(latLng)

                boundsBuilder?.include(latLng)


                val marker = try {
                    mMap.addMarker(markerOptions)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // addMarker may return null; that store then gets no tag and cannot be selected by
                // tapping.
                if (marker == null) continue
                try {
                    // The tag is what the marker click listener casts back to StoreEU.
                    marker.tag = store
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        }
        // Registered after the markers exist, with the activity as lifecycle owner; LiveData hands
        // an active observer the current value, so the store from the navigation arguments is
        // delivered at once.
        selectedStore.observe(this, ObserverDispatcher(this, 9))
    }
}
