/*
 * Wish list page as parsed by Gson: the current page number, its products and the total page and
 * product counts. Only the product list has a getter; the other three fields feed equals, hashCode
 * and toString.
 */
package app.wishlist.model;

import java.util.ArrayList;

import app.catalog.Product;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WishListResponse {
    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("products")
    private ArrayList<Product> products;
    @SerializedName("totalPageCount")
    private int totalPageCount;
    @SerializedName("totalProductCount")
    private int totalProductCount;

    public String toString() {
        return "WishListResponse(currentPage=" + this.currentPage + ", products=" + this.products + ", totalPageCount=" + this.totalPageCount + ", totalProductCount=" + this.totalProductCount + ')';
    }

    public final ArrayList<Product> getProducts() {
        return this.products;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishListResponse)) {
            return false;
        }
        WishListResponse wishListResponse = (WishListResponse) obj;
        if (this.currentPage != wishListResponse.currentPage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, wishListResponse.products)) {
            return false;
        }
        if (this.totalPageCount != wishListResponse.totalPageCount) {
            return false;
        }
        return this.totalProductCount == wishListResponse.totalProductCount;
    }

    /**
     * Adds the products hash (0 if null) to currentPage times 31, then folds in totalPageCount and
     * totalProductCount with multiplier 31; for null products and counts 1, 2, 3: 31*31 = 961, +2
     * = 963, *31 = 29853, +3 = 29856.
     */
    public int hashCode() {
        return (((((this.products == null ? 0 : this.products.hashCode()) + (this.currentPage * 31)) * 31) + this.totalPageCount) * 31) + this.totalProductCount;
    }
}
