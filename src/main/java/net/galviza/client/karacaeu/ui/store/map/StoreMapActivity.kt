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
import d5.l_2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarScreenBinding
import com.google.android.gms.maps.OnMapReadyCallback
import f6.d
import f6.n_2
import f6.o_2
import f6.p_2
import f6.t_2
import g6.h_2
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseActivity
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU
import net.galviza.client.karacaeu.ui.store.StoreViewModel
import app.observers2.ObserverDispatcher
import storemap.SettingsMenuItemListener
import app.store.nav.StoreMapArgs
import th.m_2
import util.BasketRequestFactory
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class StoreMapActivity : BaseActivity<ToolbarScreenBinding, StoreViewModel>(), OnMapReadyCallback {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override val layoutId = R.layout.toolbar_screen

    override val viewModel: StoreViewModel by viewModels()

    private val navArgs: StoreMapArgs by navArgs()

    private val selectedStore = MutableLiveData<StoreEU>()

    private var stores: Array<StoreEU>? = null

    private var settingsItem: MenuItem? = null
    private var boundsBuilder: LatLngBounds.a_2? = null
    private lateinit var mMap: f6.a_2


    override fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }

        val supportMapFragment = supportFragmentManager.findFragmentById(R.id.mapStore) as SupportMapFragment
        l_2.e("getMapAsync must be called on the main thread.")
        val mapDelegate: p_2 = supportMapFragment.a
        val lifecycleDelegate = mapDelegate.a
        // If the delegate already exists, the callback is registered now. Otherwise this is queued
        // in h.
        if (lifecycleDelegate != null) {
            try {
                (lifecycleDelegate as o_2)
                    .b
                    .f(
                        n_2(
                            this,
                        ),
                    )
            } catch (e: RemoteException) {
                // RemoteException is checked, so it is rethrown as an unchecked runtime error.
                throw RuntimeRemoteException(e)
            }
        } else {
            mapDelegate.h.add(
                this,
            )
        }

        selectedStore.value = navArgs.selected
        this.stores = navArgs.items

        binding.itemSelectedStore.phone.setSafeOnClickListener {
            try {
                // A missing phone dials an empty number. Any failure to start the dial screen is
                // ignored.
                val phone = selectedStore.value?.address?.phone.orEmpty()
                startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
            } catch (e: Exception) {
            }

        }

        binding.itemSelectedStore.directions.setSafeOnClickListener {
            BasketRequestFactory.openDirections(
                this,
                selectedStore.value?.geoPoint?.latitude ?: 0.0,
                selectedStore.value?.geoPoint?.longitude ?: 0.0,
                selectedStore.value?.name ?: "Example Store",
            )
        }

        val languageCode = preferences.languageCode()
        val locale = Locale(languageCode)
        // This changes the default locale for the whole process, not just this screen.
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        // Only the directions label is read through the configured language. The rest of the
        // activity keeps its current resources.
        val context: Context = createConfigurationContext(config)
        binding.itemSelectedStore.directionsLabel.text = context.getString(R.string.direction)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        settingsItem = menu?.add("settings")
        settingsItem?.setIcon(R.drawable.ic_settings)
        settingsItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        settingsItem?.setOnMenuItemClickListener(SettingsMenuItemListener(this))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            // Home goes back, and the item is still passed on to the superclass.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun a(map: f6.a_2) {
        this.mMap = map
        try {
            // The settings wrapper is created once and then reused on later callbacks.
            if (mMap.b == null) {
                val settingsDelegate = mMap.a.p0()
                mMap.b = d(settingsDelegate)
            }
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            (mMap.b!!.a as h_2).D()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        try {
            mMap.a.l0(t_2(androidx.core.view.inputmethod.a_2(this, 8)))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        try {
            mMap.a.A0(f6.e_2(androidx.fragment.app.e_2(this, 6)))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        // A local copy lets the null and empty check apply to the value used below.
        val stores = this.stores
        if (!stores.isNullOrEmpty()) {
            val storeList = stores.toMutableList()

            try {
                // Clears the map first so a repeated callback does not leave duplicate markers.
                mMap.a.clear()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            boundsBuilder = LatLngBounds.a_2()
            for (store in storeList) {
                // Stores without a geoPoint are skipped and do not affect the bounds.
                val latitude: Double = store.geoPoint?.latitude ?: continue
                val longitude: Double = store.geoPoint?.longitude ?: continue
                // A store with exactly 0.0 on either axis counts as having no location and never
                // gets a marker.
                if (latitude == 0.0 || longitude == 0.0) continue
                val markerOptions = MarkerOptions()
                val drawable = ContextCompat.getDrawable(this, R.drawable.marker)
                val bitDescriptor = if (drawable != null) {
                    // Renders the drawable at its intrinsic size into a bitmap for the marker
                    // icon. If the drawable is missing, the icon descriptor is left null.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val bmp: Bitmap =
                        Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bmp)
                    drawable.draw(canvas)
                    l_2.j(bmp, "image must not be null")
                    try {
                        val descriptorFactory = m_2.d_3
                        l_2.j(descriptorFactory, "IBitmapDescriptorFactory is not initialized")
                        h6.a_2(descriptorFactory.J(bmp))
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                } else {
                    null
                }


                markerOptions.d = bitDescriptor

                val latLng = LatLng(latitude, longitude)
                markerOptions.a = latLng

                boundsBuilder?.run {
                    a = min(a, latLng.a)
                    b = max(b, latLng.a)
                    val longitude = latLng.b
                    // NaN means no longitude has been added yet, so the first point sets both
                    // edges.
                    if (c.isNaN()) {
                        c = longitude
                        d = longitude
                    } else {
                        val west: Double = c
                        val east: Double = d
                        // The span may cross the antimeridian, in which case west > east
                        val contains = if (west <= east) {
                            west <= longitude && longitude <= east
                        } else {
                            west <= longitude || longitude <= east
                        }
                        // Widen the span on the side that needs the smaller extension
                        if (!contains) {
                            // Widens toward whichever edge needs the shorter eastward gap, mod
                            // 360. With west 10, east 20 and a new longitude of -30, the west gap
                            // is 40 and the east gap is 310, so west moves to -30.
                            if (((west - longitude) + 360.0) % 360.0 < ((longitude - east) + 360.0) % 360.0) {
                                c = longitude
                            } else {
                                d = longitude
                            }
                        }
                    }
                }


                val marker = try {
                    val markerDelegate = mMap.a.J0(markerOptions)
                    if (markerDelegate != null) h6.b(markerDelegate) else null
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // Without a marker there is nothing to attach the store to, so the loop moves on.
                if (marker == null) continue
                try {
                    marker.a.n0(q5.d(store))
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        }
        // The selected store is observed only after the markers have been added.
        selectedStore.observe(this, ObserverDispatcher(this, 9))
    }
}
