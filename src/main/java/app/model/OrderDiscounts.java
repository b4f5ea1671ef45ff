/*
 * Carries an order-level discount amount as Gson reads it, with value equality over its five
 * fields and no getters.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class OrderDiscounts {
    @SerializedName("currencyIso")
    private final String currencyIso;
    @SerializedName("discount")
    private final boolean discount;
    @SerializedName("formattedValue")
    private final String formattedValue;
    @SerializedName("priceType")
    private final String priceType;
    @SerializedName("value")
    private final double value;

    /**
     * Gives every field a non-null default, so a missing currencyIso, formattedValue or priceType
     * reads as an empty string and hashCode's unguarded string calls meet no null from this
     * constructor.
     */
    public OrderDiscounts() {

        this.currencyIso = "";
        this.discount = false;
        this.formattedValue = "";
        this.priceType = "";
        this.value = 0.0;
    }



    @Override
    public final int hashCode() {
        int result = this.currencyIso.hashCode();
        result = result * 31 + (this.discount ? 1 : 0);
        result = result * 31
                + this.formattedValue.hashCode();
        result = result * 31
                + this.priceType.hashCode();
        // Folds the 64-bit pattern into an int as Double.hashCode does; for 1.0 the bits are
        // 0x3FF0000000000000, giving 0x3FF00000, while 0.0 adds 0 and -0.0 adds Integer.MIN_VALUE.
        long valueBits = Double.doubleToLongBits(this.value);
        return result * 31 + (int) (valueBits ^ valueBits >>> 32);
    }

    @Override
    public final String toString() {
        return "OrderDiscounts(currencyIso=" + this.currencyIso + ", discount=" + this.discount + ", formattedValue=" + this.formattedValue + ", priceType=" + this.priceType + ", value=" + this.value + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderDiscounts)) {
            return false;
        } else {
            OrderDiscounts that = (OrderDiscounts)other;
            if (!Intrinsics.areEqual(this.currencyIso, that.currencyIso)) {
                return false;
            } else if (this.discount != that.discount) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedValue, that.formattedValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priceType, that.priceType)) {
                return false;
            } else {
                // Boxing to Double makes this compare bit patterns through Double.equals, so 0.0
                // and -0.0 differ and NaN equals NaN, matching the hash above.
                return Intrinsics.areEqual((Object) this.value, (Object) that.value);
            }
        }
    }
}
