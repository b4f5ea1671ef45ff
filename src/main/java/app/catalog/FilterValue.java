/*
 * Wraps the query string of a search state for Gson. The constructor rejects null, and the class
 * prints, hashes and compares by that string alone.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * The query string of a search state ("query": {"value": ":relevance:brand:x"}).
 */
public final class FilterValue {

    @SerializedName("value")
    private final String value;

    public FilterValue(String value) {
        // A null value throws here, so any instance made through this constructor holds a string.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "FilterValue(value=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, so equal values hash alike; a null field yields 0.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FilterValue && Intrinsics.areEqual(this.value, ((FilterValue) other).value));
    }
}
