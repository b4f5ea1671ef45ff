package logging;

import android.util.Log;

/** Writes the app's diagnostic messages and caught exceptions to the log. */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    public static ErrorLogger getInstance() {
        return INSTANCE;
    }

    public static ErrorLogger instance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logException(Throwable throwable) {
        log(throwable);
    }

    /** Lifecycle trace messages of the screens. */
    public static final class LogRouter {
        public static void log(String message) {
            Log.v(TAG, String.valueOf(message));
        }
    }
}
