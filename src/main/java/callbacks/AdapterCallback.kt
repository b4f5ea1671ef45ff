package callbacks

import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.Marker
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU
import net.galviza.client.karacaeu.ui.store.map.HmsMapActivity

/**
 * Marker tap on the Huawei store map: selects the store kept on the marker's tag and consumes the
 * click (the same as the Google store map's marker-click handler).
 */
class AdapterCallback(private val activity: HmsMapActivity) : HuaweiMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        activity.selectedStore.value = marker.tag as StoreEU?
        return true
    }
}
