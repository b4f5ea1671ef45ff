package androidx.core.graphics;

/**
 * Named form of the shrinker outline a_2.g: appends the last value and the closing char.
 */
public final class GraphicsOutlines {
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
