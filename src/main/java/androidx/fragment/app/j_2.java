package androidx.fragment.app;

/**
 * Shrinker outline of the app's text code: appends a value and a suffix, then returns the text.
 */
public final class j_2 {
    public static String c(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
