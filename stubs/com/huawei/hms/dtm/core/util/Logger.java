// Stand-in for com.huawei.hms:dtm-api's logger (not served): writes to android.util.Log.
package com.huawei.hms.dtm.core.util;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
