package androidx.concurrent.futures;

/**
 * Shrinker outline of the app's text code: appends two parts, then returns the text.
 */
public final class a_2 {
    public static String d(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
