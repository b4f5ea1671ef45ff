/*
 * Holds a badge's integer type and name as an immutable value, with value-based equality, hash and
 * text. Only the name has a getter.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RecommendedProductBadge {
    @SerializedName("type")
    private final Integer type;

    @SerializedName("name")
    private final String name;

    @Override
    public final String toString() {
        return "RecommendedProductBadge(type=" + this.type + ", name=" + this.name + ')';
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Either value may be null. RecommendedProduct passes the badge JSON's "type" and "name" here.
     */
    public RecommendedProductBadge(Integer type, String name) {
        super();
        this.type = type;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecommendedProductBadge)) {
            return false;
        } else {
            RecommendedProductBadge that = (RecommendedProductBadge) other;
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, that.name);
            }
        }
    }

    /**
     * Hashes as type hash × 31 + name hash, with nulls counting as 0. Type 2 with a null name
     * gives 62.
     */
    @Override
    public final int hashCode() {
        int nameHash = this.type == null ? 0 : this.type.hashCode();
        int result = nameHash * 31;
        if (this.name != null) {
            nameHash = this.name.hashCode();
        } else {
            nameHash = 0;
        }

        return result + nameHash;
    }
}
