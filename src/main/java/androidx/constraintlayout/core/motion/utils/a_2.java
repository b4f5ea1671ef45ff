package androidx.constraintlayout.core.motion.utils;

/**
 * Shrinker outlines of the app's hashCode/toString code.
 */
public final class a_2 {
    /** One hash step over a non-null field: (hash + value.hashCode()) * multiplier. */
    public static int b(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Text followed by a value, for example d("Shoes (", 3) gives "Shoes (3". */
    public static String d(Object text, Object value) {
        return String.valueOf(text) + value;
    }
}
