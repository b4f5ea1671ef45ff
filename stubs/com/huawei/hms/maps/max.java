// Stand-in for the HMS maps logger (obfuscated name the code calls): max.b(tag, msg) logs at debug level.
package com.huawei.hms.maps;

import android.util.Log;

public final class max {
    private max() {}

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
