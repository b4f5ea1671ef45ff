/*
 * Wraps a Google Maps MapView, created from the given context, as a MapContainer whose getView
 * returns whatever the public mapView field currently holds.
 */
package map;

import mapcore.MapContainer;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.MapView;

public final class GoogleMapView extends MapContainer {

    public MapView mapView;

    public GoogleMapView(Context context) {
        super(context);
        mapView = new MapView(context);
    }

    @Override
    public final View getView() {
        return mapView;
    }
}
