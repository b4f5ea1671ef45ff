/*
 * Models a search state as a Gson-mapped pair of a FilterValue query and a FilterCategory, with
 * FilterCategory nested here and carrying one id string. Both classes give value-based toString,
 * hashCode and equals, so two states built separately from equal parts compare equal. The outer
 * constructor rejects null parts; the defaults constructor fills them with empty-string instances.
 */
package app.catalog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * A search state: the query it runs and the category it is in (currentQuery, removeQuery, a facet
 * value's query).
 */
public final class FilterDetail {

    @SerializedName("query")
    private final FilterValue query;

    @SerializedName("category")
    private final FilterCategory category;

    public FilterDetail(FilterValue query, FilterCategory category) {
        // Both parts must be non-null, or this throws before assignment.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(category, "category");
        this.query = query;
        this.category = category;
    }

    /** Bits of mask pick the default (an empty query, a category without id) for the matching argument. */
    public FilterDetail(FilterValue query, FilterCategory category, int mask, DefaultConstructorMarker marker) {
        // The defaults are created anew on each call: bit 1 gives new FilterValue(""), bit 2 gives
        // new FilterCategory(""), and mask 3 gives both. The new instances are distinct objects
        // but equal by value to other defaults.
        this((mask & 1) != 0 ? new FilterValue("") : query, (mask & 2) != 0 ? new FilterCategory("") : category);
    }

    public final FilterValue getQuery() {
        return this.query;
    }

    public final FilterCategory getCategory() {
        return this.category;
    }

    @Override
    public final String toString() {
        return "FilterDetail(query=" + this.query + ", category=" + this.category + ")";
    }

    @Override
    public final int hashCode() {
        // With query hash q and category hash c, the result is q*31 + c, and a null part
        // contributes 0.
        return (this.query == null ? 0 : this.query.hashCode()) * 31 + (this.category == null ? 0 : this.category.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterDetail)) return false;
        FilterDetail rhs = (FilterDetail) other;
        return Intrinsics.areEqual(this.query, rhs.query) && Intrinsics.areEqual(this.category, rhs.category);
    }

    /** The category a search state is in. */
    public static final class FilterCategory {

        @SerializedName("id")
        private final String id;

        /**
         * Unlike the outer class, the id is not null-checked, so a category may hold a null id;
         * hashCode and equals below allow for that.
         */
        public FilterCategory(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public final String toString() {
            return "FilterCategory(id=" + this.id + ")";
        }

        @Override
        public final int hashCode() {
            // A null id hashes to 0.
            return this.id == null ? 0 : this.id.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            // Two categories with null ids are equal, since areEqual treats two nulls as equal.
            return this == other || (other instanceof FilterCategory && Intrinsics.areEqual(this.id, ((FilterCategory) other).id));
        }
    }
}
