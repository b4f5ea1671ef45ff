// Stand-in for com.huawei.hms:maps (not served): map UI switches.
package com.huawei.hms.maps;

public final class UiSettings {
    public boolean mapToolbarEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
