// Stand-in for com.huawei.hms:hianalytics (not served): SDK log switch.
package com.huawei.hms.analytics;

public final class HiAnalyticsTools {
    public static boolean logEnabled;

    private HiAnalyticsTools() {}

    public static void enableLog() {
        logEnabled = true;
    }
}
