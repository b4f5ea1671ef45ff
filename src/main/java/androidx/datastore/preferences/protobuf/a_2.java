package androidx.datastore.preferences.protobuf;

import android.util.Log;

/**
 * Shrinker outlines of the app's code.
 */
public final class a_2 {
    /** One hash step over a non-null field: (hash + value.hashCode()) * multiplier. */
    public static int c(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The exception text is added to the end of what sb already holds, then logged as an error. */
    public static void i(Exception exception, StringBuilder sb, String tag) {
        sb.append(exception.toString());
        Log.e(tag, sb.toString());
    }
}
