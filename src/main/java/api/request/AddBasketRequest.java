/*
 * Basket body that puts a list of product entries under the JSON key products for Gson. The list
 * reference is stored as passed, and equality and hashing use the List's own element-wise equals
 * and hashCode.
 */
package api.request;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AddBasketRequest {
    @SerializedName("products")
    private final List<AddProductRequest> products;

    public AddBasketRequest(List<AddProductRequest> products) {
        this.products = products;
    }

    @Override
    public final String toString() {
        return "DowryAddBasket(product=" + this.products + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddBasketRequest)) return false;
        AddBasketRequest that = (AddBasketRequest) other;
        if (!Intrinsics.areEqual(this.products, that.products)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences products without a null check, so a null list makes hashCode throw a
        // NullPointerException.
        return this.products.hashCode();
    }
}
