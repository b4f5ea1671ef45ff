package androidx.appcompat.widget;

/**
 * Shrinker outline of the app's code: a text prefix followed by a number, for example
 * c("playback_", 12L) gives "playback_12".
 */
public final class a_2 {
    public static String c(String prefix, long value) {
        return prefix + value;
    }
}
