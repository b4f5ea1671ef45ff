/*
 * Immutable bundle price holding fixed and total price strings, a quantity and a nullable
 * purchasable flag, all set once in the constructor. Equality and hashing compare all four values,
 * with quantity compared as a plain int.
 */
package promo.bundle;

import kotlin.jvm.internal.Intrinsics;

public final class DowryPrice {
    public final String bundleFixedPrice;
    public final int quantity;
    public final Boolean purchasable;
    public final String totalPrice;

    /**
     * The arguments come in a different order from the field declarations: totalPrice is second
     * and quantity third.
     */
    public DowryPrice(String bundleFixedPrice, String totalPrice, int quantity, Boolean purchasable) {
        this.bundleFixedPrice = bundleFixedPrice;
        this.totalPrice = totalPrice;
        this.quantity = quantity;
        this.purchasable = purchasable;
    }

    public String toString() {
        return "DowryPriceEU(bundleFixedPrice=" + this.bundleFixedPrice + ", totalPrice=" + this.totalPrice + ", quantity=" + this.quantity + ", purchasable=" + this.purchasable + ')';
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof DowryPrice)) {
            return false;
        }
        DowryPrice DowryPriceVar = (DowryPrice) obj;
        return Intrinsics.areEqual(this.bundleFixedPrice, DowryPriceVar.bundleFixedPrice) && Intrinsics.areEqual(this.totalPrice, DowryPriceVar.totalPrice) && this.quantity == DowryPriceVar.quantity && Intrinsics.areEqual(this.purchasable, DowryPriceVar.purchasable);
    }

    /**
     * quantity enters the h * 31 chain as its raw int value. A null purchasable adds 0, while TRUE
     * and FALSE add Boolean's own hash codes.
     */
    public int hashCode() {
        String str = this.bundleFixedPrice;
        int m10;
        m10 = (str == null ? 0 : str.hashCode()) * 31;
        str = this.totalPrice;
        int quantity = ((m10 + (str == null ? 0 : str.hashCode())) * 31) + this.quantity;
        Boolean bool = this.purchasable;
        return (quantity * 31) + (bool != null ? bool.hashCode() : 0);
    }

}
