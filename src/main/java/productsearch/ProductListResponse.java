/*
 * Holds one page of product search results decoded by Gson: the products, the facets and sort
 * options that can refine them, pagination, breadcrumbs, a category code, the query that produced
 * the page and a category quick filter. The constructor gives every field a non-null default
 * except categoryCode, so when the JSON omits a key the getters return empty lists, an empty
 * search string or default filter objects. products is the only non-final field and setProducts
 * replaces it. There is no getter for breadcrumbs, which appears only in toString, equals and
 * hashCode.
 */
package productsearch;

import java.util.List;

import kotlin.collections.EmptyList;

import app.catalog.CategoryQuickFilter;
import app.catalog.FilterDetail;
import app.catalog.Pagination;
import app.catalog.Product;
import app.catalog.SortOption;

import product.Breadcrumb;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ProductListResponse {
    @SerializedName("breadcrumbs")
    private final List<Breadcrumb> breadcrumbs;
    @SerializedName("categoryCode")
    private final String categoryCode;
    @SerializedName("currentQuery")
    private final FilterDetail currentQuery;
    @SerializedName("facets")
    private final List<Facet> facets;
    @SerializedName("freeTextSearch")
    private final String freeTextSearch;
    @SerializedName("pagination")
    private final Pagination pagination;
    @SerializedName("products")
    private List<Product> products;
    @SerializedName("sorts")
    private final List<SortOption> sorts;
    @SerializedName("categoryQuickFilter")
    private final CategoryQuickFilter categoryQuickFilter;

    public ProductListResponse() {
        // One EmptyList instance is shared by breadcrumbs, facets, products and sorts; it cannot
        // be modified, so the shared default carries no state between them.
        EmptyList emptyList = EmptyList.INSTANCE;
        FilterDetail filterDetail = new FilterDetail(null, null, 3, null);
        // Pagination and CategoryQuickFilter defaults come from their own constructors with the
        // arguments shown, and their meaning is defined in those classes.
        Pagination pagination = new Pagination(0, 0, null, 0, 0, 31, null);
        CategoryQuickFilter quickFilter = new CategoryQuickFilter(null, null, 3, null);
        this.breadcrumbs = emptyList;
        // categoryCode is the only field defaulted to null, which is why hashCode tests it for
        // null while calling hashCode directly on the rest.
        this.categoryCode = null;
        this.currentQuery = filterDetail;
        this.facets = emptyList;
        this.freeTextSearch = "";
        this.pagination = pagination;
        this.products = emptyList;
        this.sorts = emptyList;
        this.categoryQuickFilter = quickFilter;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final CategoryQuickFilter getCategoryQuickFilter() {
        return this.categoryQuickFilter;
    }

    public final FilterDetail getCurrentQuery() {
        return this.currentQuery;
    }

    public final List<Facet> getFacets() {
        return this.facets;
    }

    public final String getFreeTextSearch() {
        return this.freeTextSearch;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    public final List<Product> getProducts() {
        return this.products;
    }

    public final List<SortOption> getSorts() {
        return this.sorts;
    }

    public String toString() {
        return "ProductListResponse(breadcrumbs=" + this.breadcrumbs + ", categoryCode=" + this.categoryCode + ", currentQuery=" + this.currentQuery + ", facets=" + this.facets + ", freeTextSearch=" + this.freeTextSearch + ", pagination=" + this.pagination + ", products=" + this.products + ", sorts=" + this.sorts + ", categoryQuickFilter=" + this.categoryQuickFilter + ")";
    }

    @Override
    public int hashCode() {
        // Each field is folded in declaration order with the multiplier 31; with defaults, the
        // empty breadcrumbs list hashes to 1 and a null categoryCode adds 0, giving 1*31+0 = 31
        // before currentQuery is added.
        int result = breadcrumbs.hashCode() * 31 + (categoryCode == null ? 0 : categoryCode.hashCode());
        result = result * 31 + currentQuery.hashCode();
        result = result * 31 + facets.hashCode();
        result = result * 31 + freeTextSearch.hashCode();
        result = result * 31 + pagination.hashCode();
        result = result * 31 + products.hashCode();
        result = result * 31 + sorts.hashCode();
        result = result * 31 + categoryQuickFilter.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductListResponse)) return false;
        ProductListResponse rhs = (ProductListResponse) other;
        // Fields are compared in the same order they are hashed, and list equality checks elements
        // pairwise in order, so responses with the same products in a different order are unequal.
        if (!Intrinsics.areEqual(breadcrumbs, rhs.breadcrumbs)) return false;
        if (!Intrinsics.areEqual(categoryCode, rhs.categoryCode)) return false;
        if (!Intrinsics.areEqual(currentQuery, rhs.currentQuery)) return false;
        if (!Intrinsics.areEqual(facets, rhs.facets)) return false;
        if (!Intrinsics.areEqual(freeTextSearch, rhs.freeTextSearch)) return false;
        if (!Intrinsics.areEqual(pagination, rhs.pagination)) return false;
        if (!Intrinsics.areEqual(products, rhs.products)) return false;
        if (!Intrinsics.areEqual(sorts, rhs.sorts)) return false;
        if (!Intrinsics.areEqual(categoryQuickFilter, rhs.categoryQuickFilter)) return false;
        return true;
    }

    /**
     * Replaces the whole product list, which also changes this response's equals and hashCode
     * results.
     */
    public final void setProducts(List<Product> list) {
        this.products = list;
    }
}
