package androidx.core.util;

/**
 * Named form of the shrinker outline a_2.d: starts a builder holding the given text.
 */
public final class StringBuilderOutlines {
    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }
}
