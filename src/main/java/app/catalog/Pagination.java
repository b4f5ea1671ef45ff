/*
 * Carries the page position of a paged response as four Gson-mapped ints and a sort string. The
 * defaults constructor replaces arguments chosen by mask bits. The no-arg constructor goes through
 * it with every bit set, and equality and hashing cover all five fields.
 */
package app.catalog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Page position of a paged response (products, reviews, orders, stores).
 */
public final class Pagination {

    @SerializedName("currentPage")
    private final int currentPage;

    @SerializedName("pageSize")
    private final int pageSize;

    @SerializedName("sort")
    private final String sort;

    @SerializedName("totalPages")
    private final int totalPages;

    @SerializedName("totalResults")
    private final int totalResults;

    public Pagination(int currentPage, int pageSize, String sort, int totalPages, int totalResults) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.sort = sort;
        this.totalPages = totalPages;
        this.totalResults = totalResults;
    }

    /** Bits of mask pick the default (0, 0, "", 0, 0) for the matching argument. */
    public Pagination(int currentPage, int pageSize, String sort, int totalPages, int totalResults, int mask, DefaultConstructorMarker marker) {
        // Each bit covers one argument in order: 1 currentPage, 2 pageSize, 4 sort, 8 totalPages,
        // 16 totalResults. For example, mask 4 keeps the given numbers and sets sort to "".
        this((mask & 1) != 0 ? 0 : currentPage, (mask & 2) != 0 ? 0 : pageSize, (mask & 4) != 0 ? "" : sort,
                (mask & 8) != 0 ? 0 : totalPages, (mask & 16) != 0 ? 0 : totalResults);
    }

    public Pagination() {
        // 31 sets all five bits, so the values passed here are all ignored and the result is (0,
        // 0, "", 0, 0), with sort as "" rather than null.
        this(0, 0, null, 0, 0, 31, null);
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final String getSort() {
        return this.sort;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final int getTotalResults() {
        return this.totalResults;
    }

    @Override
    public final String toString() {
        return "Pagination(currentPage=" + this.currentPage + ", pageSize=" + this.pageSize + ", sort=" + this.sort
                + ", totalPages=" + this.totalPages + ", totalResults=" + this.totalResults + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null sort contributing 0.
        // Example: currentPage 1, pageSize 20, sort null, zeros after → 51, then 1581, 49011,
        // 1519341. Large values wrap silently in int arithmetic.
        int result = this.currentPage * 31 + this.pageSize;
        result = result * 31 + (this.sort == null ? 0 : this.sort.hashCode());
        return (result * 31 + this.totalPages) * 31 + this.totalResults;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pagination)) return false;
        Pagination rhs = (Pagination) other;
        // All five fields must match; sort compares by string value, with two nulls equal.
        return this.currentPage == rhs.currentPage && this.pageSize == rhs.pageSize && Intrinsics.areEqual(this.sort, rhs.sort)
                && this.totalPages == rhs.totalPages && this.totalResults == rhs.totalResults;
    }
}
