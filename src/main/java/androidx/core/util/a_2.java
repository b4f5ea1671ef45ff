package androidx.core.util;

/**
 * Shrinker outline kept by the app's toString code: d(s) starts a builder holding s.
 */
public final class a_2 {
    public static StringBuilder d(String text) {
        return new StringBuilder(text);
    }
}
