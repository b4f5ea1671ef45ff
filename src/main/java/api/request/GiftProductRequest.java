/*
 * Wraps the gift entries under the JSON key products for Gson. Equality and hashing delegate to
 * the List, so they hold element-wise through GiftProduct's equals and hashCode.
 */
package api.request;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GiftProductRequest {
    @SerializedName("products")
    private final List<GiftProduct> products;

    public GiftProductRequest(List<GiftProduct> products) {
        this.products = products;
    }

    @Override
    public final String toString() {
        return "GiftProductRequest(products=" + this.products + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GiftProductRequest)) return false;
        GiftProductRequest that = (GiftProductRequest) other;
        if (!Intrinsics.areEqual(this.products, that.products)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null products list makes this throw a NullPointerException, unlike equals, which
        // accepts null.
        return this.products.hashCode();
    }
}
