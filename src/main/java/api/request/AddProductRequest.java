/*
 * One basket line that Gson writes as product_id and quantity, where the only constructor always
 * sets quantity to 1.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AddProductRequest {
    @SerializedName("product_id")
    private final String productId;

    @SerializedName("quantity")
    private final int quantity;

    public AddProductRequest(String productId) {
        this.productId = productId;
        this.quantity = 1;
    }

    @Override
    public final String toString() {
        return "AddProduct(productId=" + this.productId + ", quantity=" + this.quantity + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddProductRequest)) return false;
        AddProductRequest that = (AddProductRequest) other;
        if (!Intrinsics.areEqual(this.productId, that.productId)) return false;
        if (this.quantity != that.quantity) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Since quantity is always 1, this is productId.hashCode() * 31 + 1; for "ab" that is 3105
        // * 31 + 1 = 96256. A null productId throws here.
        return this.productId.hashCode() * 31 + this.quantity;
    }
}
