/*
 * A key and value pair read from JSON. Both are final, a fresh instance sets both to the empty
 * string, and equality compares the two strings by value.
 */
package app.cms.link;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EntryParameter {
    @SerializedName("key")
    private final String key;
    @SerializedName("value")
    private final String value;

    public EntryParameter() {
        this.key = "";
        this.value = "";
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Skips null checks because the constructor sets both strings non-null. For key "a" and value
     * "", the result is 97 * 31 + 0 = 3007.
     */
    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "EntryParameter(key=" + this.key + ", value=" + this.value + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryParameter)) {
            return false;
        }
        EntryParameter entryParameter = (EntryParameter) obj;
        if (!Intrinsics.areEqual(this.key, entryParameter.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, entryParameter.value);
    }
}
