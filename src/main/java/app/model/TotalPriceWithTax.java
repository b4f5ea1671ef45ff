/*
 * An immutable price value that Gson reads from JSON, keyed by the @SerializedName names. The
 * no-argument constructor supplies empty strings, false and 0.0, which remain for any key the JSON
 * omits. equals, hashCode and toString all cover the same five fields, so two instances with equal
 * fields are interchangeable.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TotalPriceWithTax {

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

    public TotalPriceWithTax() {
        this.currencyIso = "";
        this.discount = false;
        this.formattedValue = "";
        this.priceType = "";
        this.value = 0.0d;
    }

    @Override
    public int hashCode() {
        // The discount flag contributes 1 when true and 0 when false.
        boolean z = this.discount;
        int i = z ? 1 : 0;
        int iC2 = androidx.datastore.preferences.protobuf.a_2.c(this.formattedValue, ((this.currencyIso.hashCode() * 31) + i) * 31, 31);
        String str = this.priceType;
        long jDoubleToLongBits = Double.doubleToLongBits(this.value);
        // Folds the double's 64 bits into an int by XORing the high half with the low half. For
        // 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000, the same result as
        // Double.hashCode.
        return androidx.datastore.preferences.protobuf.a_2.c(str, iC2, 31) + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sbD = androidx.core.util.a_2.d("TotalPriceWithTax(currencyIso=");
        sbD.append(this.currencyIso);
        sbD.append(", discount=");
        sbD.append(this.discount);
        sbD.append(", formattedValue=");
        sbD.append(this.formattedValue);
        sbD.append(", priceType=");
        sbD.append(this.priceType);
        sbD.append(", value=");
        sbD.append(this.value);
        sbD.append(')');
        return sbD.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotalPriceWithTax)) {
            return false;
        }
        TotalPriceWithTax totalPriceWithTax = (TotalPriceWithTax) obj;
        // value is compared as a boxed Double, so NaN equals NaN and 0.0 differs from -0.0; this
        // matches the bit-based hash.
        return Intrinsics.areEqual(this.currencyIso, totalPriceWithTax.currencyIso) && this.discount == totalPriceWithTax.discount && Intrinsics.areEqual(this.formattedValue, totalPriceWithTax.formattedValue) && Intrinsics.areEqual(this.priceType, totalPriceWithTax.priceType) && Intrinsics.areEqual(Double.valueOf(this.value), Double.valueOf(totalPriceWithTax.value));
    }
}
