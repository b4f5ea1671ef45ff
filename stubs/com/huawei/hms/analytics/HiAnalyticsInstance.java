// Stand-in for com.huawei.hms:hianalytics (not served): records events (over the default parameters) in memory;
// sends nothing.
package com.huawei.hms.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class HiAnalyticsInstance {
    private Bundle defaultParams;
    /** Recorded events; the name is under "_name". */
    public final List<Bundle> events = new ArrayList<>();

    HiAnalyticsInstance() {}

    public void addDefaultEventParams(Bundle params) {
        defaultParams = params == null ? null : new Bundle(params);
    }

    public void onEvent(String name, Bundle params) {
        Bundle event = new Bundle();
        if (defaultParams != null) event.putAll(defaultParams);
        if (params != null) event.putAll(params);
        event.putString("_name", name);
        synchronized (events) { events.add(event); }
    }
}
