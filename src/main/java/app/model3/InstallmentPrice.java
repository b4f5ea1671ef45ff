/*
 * Price with a formatted string and a double value and no getters. It is compared on both fields
 * and hashed as the text's hash × 31 plus the folded bits of the value.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class InstallmentPrice {

    @SerializedName("formattedValue")
    private final String formattedValue;

    @SerializedName("value")
    private final double value;

    @Override
    public final String toString() {
        return "InstallmentPrice(formattedValue=" + this.formattedValue + ", value=" + this.value + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InstallmentPrice)) {
            return false;
        } else {
            InstallmentPrice that = (InstallmentPrice) other;
            if (!Intrinsics.areEqual(this.formattedValue, that.formattedValue)) {
                return false;
            } else {
                // The boxed comparison is Double.equals, which is consistent with the
                // doubleToLongBits hash.
                return Intrinsics.areEqual((Object) this.value, (Object) that.value);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.formattedValue.hashCode();
        long valueBits = Double.doubleToLongBits(this.value);
        return result * 31 + (int) (valueBits ^ valueBits >>> 32);
    }

    /**
     * A default instance hashes to 0, since the empty string and 0.0 both hash to 0.
     */
    public InstallmentPrice() {
        super();
        this.formattedValue = "";
        this.value = 0.0;
    }

}
