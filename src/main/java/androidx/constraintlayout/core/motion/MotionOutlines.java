package androidx.constraintlayout.core.motion;

/**
 * Named form of the shrinker outline a_2.c: appends the last value and the closing char.
 */
public final class MotionOutlines {
    public static String appendTextAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
