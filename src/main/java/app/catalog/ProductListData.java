/*
 * Holds one page of product-listing results as Gson reads it: the current query, quick filter,
 * products, filters, pagination and sort options. The no-argument constructor gives every field a
 * non-null default. hashCode relies on that, since it dereferences each field without a null
 * check. Only the product list has a getter.
 */
package app.catalog;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ProductListData {

    @SerializedName("categoryQuickFilter")
    private final CategoryQuickFilter categoryQuickFilter;

    @SerializedName("currentQuery")
    private final FilterDetail currentQuery;

    @SerializedName("filters")
    private final List<Object> filters;

    @SerializedName("pagination")
    private final Pagination pagination;

    @SerializedName("products")
    private final List<Product> products;

    @SerializedName("sort")
    private final List<SortOption> sort;

    public ProductListData() {
        // FilterDetail, CategoryQuickFilter and Pagination defaults are built from null and zero
        // arguments, so a payload missing these keys still leaves non-null objects in these
        // fields.
        FilterDetail filterDetail = new FilterDetail(null, null, 3, null);
        CategoryQuickFilter categoryQuickFilter = new CategoryQuickFilter(null, null, 3, null);
        // One shared Kotlin EmptyList serves as the default for products, filters and sort; it is
        // read-only, so code must not add to a default list.
        EmptyList emptyList = EmptyList.INSTANCE;
        Pagination pagination = new Pagination(0, 0, null, 0, 0, 31, null);
        // These checks restate the non-null rule for the three list fields, and with
        // EmptyList.INSTANCE they always pass.
        Intrinsics.checkNotNullParameter(emptyList, "products");
        Intrinsics.checkNotNullParameter(emptyList, "filters");
        Intrinsics.checkNotNullParameter(emptyList, "sort");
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
        // Follows the same field order as equals and toString, with sort added last after
        // pagination's multiply.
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
     * Returns the stored list itself, not a copy: EmptyList by default, otherwise whatever list
     * Gson placed in the field.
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
        return Intrinsics.areEqual(this.currentQuery, productListData.currentQuery) && Intrinsics.areEqual(this.categoryQuickFilter, productListData.categoryQuickFilter) && Intrinsics.areEqual(this.products, productListData.products) && Intrinsics.areEqual(this.filters, productListData.filters) && Intrinsics.areEqual(this.pagination, productListData.pagination) && Intrinsics.areEqual(this.sort, productListData.sort);
    }
}
