// Stand-in for com.huawei.hms:maps (not served): a marker icon (a drawable resource id).
package com.huawei.hms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
