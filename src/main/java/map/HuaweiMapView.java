/*
 * Wraps a Huawei Maps MapView as a MapContainer. The constructor creates the MapView first and
 * only then, if apiKey is non-null, passes the key to the static MapsInitializer.setApiKey; a null
 * apiKey skips that call.
 */
package map;

import mapcore.MapContainer;

import android.content.Context;
import android.view.View;

import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.MapsInitializer;

public final class HuaweiMapView extends MapContainer {

    public MapView mapView;

    public HuaweiMapView(Context context, String apiKey) {
        super(context);
        mapView = new MapView(context);
        if (apiKey != null) {
            MapsInitializer.setApiKey(apiKey);
        }
    }

    @Override
    public final View getView() {
        return mapView;
    }
}
