/*
 * A key and value string read from JSON, either of which may be null, with equality and hashing by
 * value.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigEntry {

    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    /**
     * Labels the output "Entry" rather than with the class name.
     */
    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("Entry(key=").append(key).append(", value=");
        sb.append(value).append(')');
        return sb.toString();
    }

    public final String getKey() {

        return this.key;
    }

    public final String getValue() {

        return this.value;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof ConfigEntry)) return false;

        ConfigEntry configEntry = (ConfigEntry) other;
        if (!Intrinsics.areEqual(this.key, configEntry.key)) return false;

        if (!Intrinsics.areEqual(this.value, configEntry.value)) return false;

        return true;
    }

    /**
     * A null key contributes 0 before the multiply, and a null value adds nothing. For key "a" and
     * value null the result is 97 * 31 = 3007; with both null it is 0.
     */
    @Override
    public final int hashCode() {

        String key = this.key;
        int result = 0;
        int other = 0;
        if (key != null) {
            other = key.hashCode();
        }
        result = (other + result) * 31;
        String value = this.value;
        if (value != null)
            result += value.hashCode();

        return result + 0;
    }
}
