// Stand-in for com.huawei.hms:maps (not served): a marker on the map, shown by MapView as one row.
package com.huawei.hms.maps.model;

import android.view.View;

public final class Marker {
    private final MarkerOptions options;
    private Object tag;
    /** The row that shows this marker. */
    public final View view;

    public Marker(MarkerOptions options, View view) {
        this.options = options;
        this.view = view;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
