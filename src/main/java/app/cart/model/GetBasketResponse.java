/*
 * Wraps the list of baskets returned when fetching carts. Each element is a BasketEU, and the
 * whole response compares by that list.
 */
package app.cart.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class GetBasketResponse {
    @SerializedName("carts")
    private List<BasketEU> carts;

    @Override
    public final String toString() {
        return "GetBasketResponse(carts=" + this.carts + ')';
    }

    public final List<BasketEU> getCarts() {
        return this.carts;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0. Otherwise the list hash comes from its elements, so it matches
        // that of any list holding equal baskets in the same order.
        return this.carts == null ? 0 : this.carts.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof GetBasketResponse)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.carts, ((GetBasketResponse)other).carts)) {
                return false;
            }

            return true;
        }

        return true;
    }
}
