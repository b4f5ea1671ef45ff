// Stand-in for com.huawei.hms:location (not served): the SDK's log, written to android.util.Log.
package log;

public class Logger {
    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
