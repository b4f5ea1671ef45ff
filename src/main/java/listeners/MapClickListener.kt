package listeners

import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import net.galviza.client.karacaeu.ui.store.map.HmsMapActivity

/**
 * Map tap on the Huawei store map: clears the selected store, so the map shows all stores again
 * (the same as the Google store map's map-click handler). kind is the merged-lambda selector.
 */
class MapClickListener(private val activity: HmsMapActivity, private val kind: Int) : HuaweiMap.OnMapClickListener {
    override fun onMapClick(point: LatLng) {
        activity.selectedStore.value = null
    }
}
