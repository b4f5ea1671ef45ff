/*
 * Holds the category tabs and banners of a listing as a Gson-mapped value with data-class style
 * members. There are two non-null-checked lists and a defaults constructor that substitutes empty
 * lists. toString, hashCode and equals are all value-based over both lists.
 */
package app.catalog;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Category tabs and banners shown above a product list.
 */
public final class CategoryQuickFilter {

    @SerializedName("categories")
    private final List<Category> categories;

    @SerializedName("banners")
    private final List<Banner> banners;

    public CategoryQuickFilter(List<Category> categories, List<Banner> banners) {
        // A null for either list throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(banners, "banners");
        this.categories = categories;
        this.banners = banners;
    }

    /** Bits of mask pick the default (an empty list) for the matching argument. */
    public CategoryQuickFilter(List<Category> categories, List<Banner> banners, int mask, DefaultConstructorMarker marker) {
        // For example, mask 3 replaces both arguments with EmptyList, and mask 2 keeps the given
        // categories and empties only banners.
        this((mask & 1) != 0 ? (List) EmptyList.INSTANCE : categories, (mask & 2) != 0 ? (List) EmptyList.INSTANCE : banners);
    }

    public final List<Category> getCategories() {
        return this.categories;
    }

    public final List<Banner> getBanners() {
        return this.banners;
    }

    @Override
    public final String toString() {
        return "CategoryQuickFilter(categories=" + this.categories + ", banners=" + this.banners + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as categories*31 + banners; a null field counts as 0.
        return (this.categories == null ? 0 : this.categories.hashCode()) * 31 + (this.banners == null ? 0 : this.banners.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryQuickFilter)) return false;
        CategoryQuickFilter rhs = (CategoryQuickFilter) other;
        // The lists are compared by content through areEqual, so two filters built from different
        // list instances with equal elements are equal.
        return Intrinsics.areEqual(this.categories, rhs.categories) && Intrinsics.areEqual(this.banners, rhs.banners);
    }
}
