package crash;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's crash-report wrapper. No crash service is linked in this build, so keys, events and
 * exceptions are kept in memory and written to the log.
 */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";
    private static final CrashReporter INSTANCE = new CrashReporter();

    public final Map<String, String> customKeys = new LinkedHashMap<>();
    public final List<String> events = new ArrayList<>();
    public final List<Throwable> exceptions = new ArrayList<>();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void logKey(String key, String value) {
        setCustomKey(key, value);
    }

    public synchronized void logEvent(String name, String value) {
        events.add(name + "=" + value);
        Log.i(TAG, name + " " + value);
    }

    public synchronized void recordException(Throwable throwable) {
        exceptions.add(throwable);
        Log.w(TAG, "recorded exception", throwable);
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }
}
