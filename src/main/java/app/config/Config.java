/*
 * Holds the list of ConfigEntry objects read from the "entry" key. getEntries returns the list
 * as-is, or null when the key is absent. Equality compares the lists null-safely, which for lists
 * means element by element in order, and a null list hashes to 0.
 */
package app.config;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Config {

    @SerializedName("entry")
    private List<ConfigEntry> entries;

    @Override
    public final String toString() {

        return "Config(entry=" + entries + ')';
    }

    public final List<ConfigEntry> getEntries() {

        return this.entries;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof Config)) return false;

        Config config = (Config) other;
        if (!Intrinsics.areEqual(this.entries, config.entries)) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        int result;

        List<ConfigEntry> entries = this.entries;
        result = 0;
        if (entries != null)
            result = entries.hashCode();

        return result + 0;
    }
}
