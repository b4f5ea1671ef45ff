/*
 * Gson-mapped search filter holding a result limit, orderBy and sortBy, each nullable and written
 * under its annotated JSON name. Its fields are final, and equals and hashCode cover all three,
 * treating two nulls as equal.
 */
package search;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilter {

    @SerializedName("limit")
    private final Integer limit;

    @SerializedName("orderBy")
    private final String orderBy;

    @SerializedName("sortBy")
    private final String sortBy;

    // Bit 2 of the mask leaves orderBy unset
    public SearchFilter(Integer limit, String orderBy, int mask) {
        // sortBy is always null from this constructor. Only the value-2 bit is tested, so mask 3
        // also drops orderBy, while mask 1 keeps it.
        this(limit, (mask & 2) != 0 ? null : orderBy, (String) null);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("SearchFilter(limit=");
        builder.append(this.limit);
        builder.append(", orderBy=");
        builder.append(this.orderBy);
        builder.append(", sortBy=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.sortBy, ')');
    }

    /**
     * Full constructor; the mask constructor delegates here with sortBy null.
     */
    public SearchFilter(Integer limit, String orderBy, String sort) {
        this.limit = limit;
        this.orderBy = orderBy;
        this.sortBy = sort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFilter)) {
            return false;
        }
        SearchFilter searchFilter = (SearchFilter) obj;
        // Intrinsics.areEqual treats two nulls as equal, so SearchFilter(null, null, null) equals
        // any other all-null filter.
        return Intrinsics.areEqual(this.limit, searchFilter.limit) && Intrinsics.areEqual(this.orderBy, searchFilter.orderBy) && Intrinsics.areEqual(this.sortBy, searchFilter.sortBy);
    }

    @Override
    public final int hashCode() {
        Integer num = this.limit;
        int sortByHash = 0;
        // Hash is (limit*31 + orderBy)*31 + sortBy with nulls as 0; SearchFilter(10, null, null)
        // gives 10*31 = 310, then 310*31 = 9610.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.orderBy;
        int orderByHash = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String sort = this.sortBy;
        if (sort != null) {
            sortByHash = sort.hashCode();
        }
        return orderByHash + sortByHash;
    }
}
