/*
 * Describes one search filter group decoded from JSON: a name, a priority, category, multi-select
 * and visibility flags, and its list of FacetValue options. The no-argument constructor sets
 * defaults that stay in place for any key the JSON omits. The public expanded field has no
 * SerializedName and is left out of equals, hashCode and toString, so changing it never affects
 * how two facets compare.
 */
package productsearch;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Facet {
    @SerializedName("category")
    private final boolean category;
    @SerializedName("multiSelect")
    private final boolean multiSelect;
    @SerializedName("name")
    private final String name;
    @SerializedName("priority")
    private final int priority;
    @SerializedName("values")
    private final List<FacetValue> values;
    @SerializedName("visible")
    private final boolean visible;

    public Facet() {
        this.category = false;
        this.multiSelect = false;
        this.name = "";
        this.priority = 0;
        // The default is Kotlin's EmptyList singleton, so values is an empty list rather than null
        // when the JSON has no "values" key.
        this.values = EmptyList.INSTANCE;
        this.visible = false;
    }

    public final String getName() {
        return this.name;
    }

    public final List<FacetValue> getValues() {
        return this.values;
    }

    public int hashCode() {
        int result = this.category ? 1 : 0;
        result = (result * 31) + (this.multiSelect ? 1 : 0);
        // Fields are folded in declaration order with the multiplier 31; with all defaults the sum
        // is 0*31+0, then name "" adds 0, priority 0 adds 0, and the empty list adds its hash of
        // 1.
        result = ((((result * 31) + this.name.hashCode()) * 31) + this.priority) * 31 + this.values.hashCode();
        result = (result * 31) + (this.visible ? 1 : 0);
        return result;
    }

    public String toString() {
        return "Facet(category=" + this.category + ", multiSelect=" + this.multiSelect + ", name=" + this.name + ", priority=" + this.priority + ", values=" + this.values + ", visible=" + this.visible + ")";
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Facet)) return false;
        Facet rhs = (Facet) other;
        if (this.category != rhs.category) return false;
        if (this.multiSelect != rhs.multiSelect) return false;
        if (!Intrinsics.areEqual(this.name, rhs.name)) return false;
        if (this.priority != rhs.priority) return false;
        if (!Intrinsics.areEqual(this.values, rhs.values)) return false;
        if (this.visible != rhs.visible) return false;
        return true;
    }

    /**
     * Only this field can change after construction; it is not used by equals or hashCode.
     */
    public boolean expanded = false;
}
