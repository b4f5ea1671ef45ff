// Stand-in for com.huawei.hms:maps (not served): a map without tiles. Markers are rows in the MapView (title or
// coordinates); tapping a row is a marker click, tapping elsewhere a map click at the camera target.
package com.huawei.hms.maps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class HuaweiMap {
    private final LinearLayout markerList;
    private final UiSettings uiSettings = new UiSettings();
    public final List<Marker> markers = new ArrayList<>();
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    public LatLng cameraTarget = new LatLng(0, 0);
    public float cameraZoom = 1f;

    HuaweiMap(LinearLayout markerList) {
        this.markerList = markerList;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    void mapClicked() {
        if (mapClickListener != null) mapClickListener.onMapClick(cameraTarget);
    }

    public Marker addMarker(MarkerOptions options) {
        TextView row = new TextView(markerList.getContext());
        row.setText(options.getTitle() != null ? options.getTitle() : String.valueOf(options.getPosition()));
        if (options.getIcon() != null) row.setCompoundDrawablesWithIntrinsicBounds(options.getIcon().resourceId, 0, 0, 0);
        final Marker marker = new Marker(options, row);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
                if (!consumed) moveTo(marker.getPosition(), cameraZoom);
            }
        });
        markerList.addView(row);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markerList.removeAllViews();
        markers.clear();
    }

    private void moveTo(LatLng target, float zoom) {
        if (target != null) cameraTarget = target;
        if (zoom >= 0) cameraZoom = zoom;
    }

    /**
     * Applies the move at once, where the SDK animates it. A bounds update carries zoom -1, so the
     * current zoom is kept and the padding ignored, instead of the SDK zooming to fit the bounds.
     */
    public void animateCamera(CameraUpdate update) {
        moveTo(update.target, update.zoom);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
