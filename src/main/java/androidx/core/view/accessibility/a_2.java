package androidx.core.view.accessibility;

/**
 * Shrinker outline of the app's toString code: appends the last flag and the closing char.
 */
public final class a_2 {
    public static String c(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
