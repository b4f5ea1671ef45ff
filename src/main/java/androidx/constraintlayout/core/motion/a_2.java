package androidx.constraintlayout.core.motion;

/**
 * Shrinker outline of the app's toString code: appends the last value and the closing char.
 */
public final class a_2 {
    public static String c(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
