package androidx.room;

/**
 * Shrinker outline of the app's toString code: appends two labelled values.
 */
public final class u_2 {
    public static void e(StringBuilder sb, String firstLabel, Object firstValue, String secondLabel, Object secondValue) {
        sb.append(firstLabel);
        sb.append(firstValue);
        sb.append(secondLabel);
        sb.append(secondValue);
    }
}
