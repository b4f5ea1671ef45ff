/*
 * Three static helpers: a hash-style combining step, logging a RemoteException, and building a
 * string.
 */
package androidx.window.embedding;

import android.os.RemoteException;

import com.huawei.hms.maps.max;

public final class g_2 {
    /**
     * Adds the float's raw bits to offset, then multiplies; for 0.0f, offset 5, multiplier 31 the
     * result is 155.
     */
    public static int a(float value, int offset, int multiplier) {
        return (offset + Float.floatToIntBits(value)) * multiplier;
    }

    /**
     * The exception text is appended after whatever sb already holds.
     */
    public static void c(RemoteException remoteException, StringBuilder sb, String tag) {
        sb.append(remoteException.toString());
        max.b(tag, sb.toString());
    }

    public static StringBuilder b(String prefix, int count, String suffix) {
        return new StringBuilder().append(prefix).append(count).append(suffix);
    }
}
