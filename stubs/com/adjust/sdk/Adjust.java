// Stand-in for com.adjust.sdk:adjust-android (not served): records config, events, opened URLs and the push token
// in memory; sends nothing.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    public static AdjustConfig config;
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    public static final List<Uri> openedUrls = new ArrayList<>();
    public static String pushToken;
    public static boolean resumed;

    private Adjust() {}

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    /** Events tracked before onCreate are dropped, as the SDK does. */
    public static void trackEvent(AdjustEvent event) {
        if (config == null || event == null || !event.isValid()) return;
        synchronized (trackedEvents) { trackedEvents.add(event); }
    }

    public static void appWillOpenUrl(Uri url, Context context) {
        if (url != null) synchronized (openedUrls) { openedUrls.add(url); }
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
