/*
 * A tax amount that Gson reads from JSON, with the same five fields and defaults as
 * TotalPriceWithTax. The no-argument constructor's values stand in for keys the JSON omits. Value
 * equality, hashing and toString all use every field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TotalTax {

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

    public TotalTax() {
        this.currencyIso = "";
        this.discount = false;
        this.formattedValue = "";
        this.priceType = "";
        this.value = 0.0d;
    }

    @Override
    public int hashCode() {
        boolean z = this.discount;
        // A true discount adds 1 to the running hash and a false one adds 0.
        int i = z ? 1 : 0;
        int iC2 = androidx.datastore.preferences.protobuf.a_2.c(this.formattedValue, ((this.currencyIso.hashCode() * 31) + i) * 31, 31);
        String str = this.priceType;
        long jDoubleToLongBits = Double.doubleToLongBits(this.value);
        // The value term XORs the high and low 32 bits of the double, the same as Double.hashCode;
        // 2.0 has bits 0x4000000000000000, which gives 0x40000000.
        return androidx.datastore.preferences.protobuf.a_2.c(str, iC2, 31) + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sbD = androidx.core.util.a_2.d("TotalTax(currencyIso=");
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
        if (!(obj instanceof TotalTax)) {
            return false;
        }
        TotalTax totalTax = (TotalTax) obj;
        // Boxing value makes NaN equal to itself and keeps 0.0 apart from -0.0, consistent with
        // doubleToLongBits in hashCode.
        return Intrinsics.areEqual(this.currencyIso, totalTax.currencyIso) && this.discount == totalTax.discount && Intrinsics.areEqual(this.formattedValue, totalTax.formattedValue) && Intrinsics.areEqual(this.priceType, totalTax.priceType) && Intrinsics.areEqual(Double.valueOf(this.value), Double.valueOf(totalTax.value));
    }
}
