// Stand-in for com.huawei.hms:dtm-api's SafeBundle (not served): Bundle reads that never throw.
package com.huawei.hms.dtm.core.safe;

import android.os.Bundle;

public final class SafeBundle {
    private final Bundle bundle;

    public SafeBundle(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The value as a string ("" when absent or unreadable). */
    public String getString(String key) {
        try {
            Object value = bundle.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
