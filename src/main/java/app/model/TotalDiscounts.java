/*
 * Holds a discount amount in five final fields with non-null defaults, and is the only one of the
 * three discount classes shown to offer a getter, for the formatted text.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TotalDiscounts
{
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
     * With these defaults an absent formattedValue reads as an empty string, not null, so
     * getFormattedValue returns an empty string in that case.
     */
    public TotalDiscounts() {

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
        // A value of 0.0 has all bits clear and adds nothing, so a defaulted instance's hash
        // depends only on its three empty strings and the false flag.
        long valueBits = Double.doubleToLongBits(this.value);
        return result * 31 + (int) (valueBits ^ valueBits >>> 32);
    }

    @Override
    public final String toString() {
        return "TotalDiscounts(currencyIso=" + this.currencyIso + ", discount=" + this.discount + ", formattedValue=" + this.formattedValue + ", priceType=" + this.priceType + ", value=" + this.value + ')';
    }

    /**
     * Reached through OrderDetailResponse.getTotalDiscounts, whose field is null when the JSON
     * lacks totalDiscounts, so callers must check that result before calling this.
     */
    public final String getFormattedValue() {
        return this.formattedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TotalDiscounts)) {
            return false;
        } else {
            TotalDiscounts that = (TotalDiscounts)other;
            if (!Intrinsics.areEqual(this.currencyIso, that.currencyIso)) {
                return false;
            } else if (this.discount != that.discount) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedValue, that.formattedValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priceType, that.priceType)) {
                return false;
            } else {
                // Compares the boxed doubles with Double.equals, a bit-pattern test, so it agrees
                // with hashCode even for NaN and signed zero.
                return Intrinsics.areEqual((Object) this.value, (Object) that.value);
            }
        }
    }
}
