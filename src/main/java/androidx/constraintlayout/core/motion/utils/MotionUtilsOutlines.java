package androidx.constraintlayout.core.motion.utils;

/**
 * Named form of the shrinker outline a_2.b: one hash step over a non-null list.
 */
public final class MotionUtilsOutlines {
    public static int addListHash(Object list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }
}
