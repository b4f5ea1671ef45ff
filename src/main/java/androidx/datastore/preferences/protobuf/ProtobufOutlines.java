package androidx.datastore.preferences.protobuf;

/**
 * Named form of the shrinker outline a_2.c: one hash step over a non-null text field.
 */
public final class ProtobufOutlines {
    public static int addTextHash(Object text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
