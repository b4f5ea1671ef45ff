package app.catalog;

import java.util.List;

import kotlin.collections.EmptyList;
import th.g_2;

/**
 * Response wrapper whose no-arg constructor fills every field, so hashCode and the getter can
 * dereference them without null checks.
 */
public final class ProductListData {

    @w9.b("categoryQuickFilter")
    private final CategoryQuickFilter categoryQuickFilter;

    @w9.b("currentQuery")
    private final FilterDetail currentQuery;

    @w9.b("filters")
    private final List<Object> filters;

    @w9.b("pagination")
    private final Pagination pagination;

    @w9.b("products")
    private final List<Product> products;

    @w9.b("sort")
    private final List<SortOption> sort;

    public ProductListData() {
        FilterDetail filterDetail = new FilterDetail(null, null, 3, null);
        CategoryQuickFilter categoryQuickFilter = new CategoryQuickFilter(null, null, 3, null);
        // One shared empty list backs products, filters and sort. It is read-only, so callers must
        // copy it before adding items.
        EmptyList emptyList = EmptyList.INSTANCE;
        Pagination pagination = new Pagination(0, 0, null, 0, 0, 31, null);
        g_2.h(emptyList, "products");
        g_2.h(emptyList, "filters");
        g_2.h(emptyList, "sort");
        this.currentQuery = filterDetail;
        this.categoryQuickFilter = categoryQuickFilter;
        this.products = (List) emptyList;
        this.filters = (List) emptyList;
        this.pagination = pagination;
        this.sort = (List) emptyList;
    }

    @Override
    public final int hashCode() {
        int result = androidx.constraintlayout.core.motion.utils.a_2.b(this.filters, androidx.constraintlayout.core.motion.utils.a_2.b(this.products, (this.categoryQuickFilter.hashCode() + (this.currentQuery.hashCode() * 31)) * 31, 31), 31);
        Pagination pagination = this.pagination;
        // Pagination and sort are folded last. Each step multiplies the running result by 31
        // before adding the next field's hash.
        return this.sort.hashCode() + ((pagination.hashCode() + result) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.core.util.a_2.d("ProductListData(currentQuery=");
        sb.append(this.currentQuery);
        sb.append(", categoryQuickFilter=");
        sb.append(this.categoryQuickFilter);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", filters=");
        sb.append(this.filters);
        sb.append(", pagination=");
        sb.append(this.pagination);
        sb.append(", sort=");
        return androidx.core.graphics.a_2.g(sb, this.sort, ')');
    }

    /**
     * Returns the stored list itself, not a copy. After default construction this is the shared
     * empty list.
     */
    public final List<Product> getProducts() {
        return this.products;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductListData)) {
            return false;
        }
        ProductListData productListData = (ProductListData) obj;
        return g_2.c(this.currentQuery, productListData.currentQuery) && g_2.c(this.categoryQuickFilter, productListData.categoryQuickFilter) && g_2.c(this.products, productListData.products) && g_2.c(this.filters, productListData.filters) && g_2.c(this.pagination, productListData.pagination) && g_2.c(this.sort, productListData.sort);
    }
}
