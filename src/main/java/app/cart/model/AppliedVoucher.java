/*
 * Describes one voucher applied to a basket, mapped from the JSON keys code, freeShipping and
 * voucherCode. Only voucherCode has a getter; the other two fields count only in toString, equals
 * and hashCode.
 */
package app.cart.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class AppliedVoucher {
    @SerializedName("code")
    private String code;
    @SerializedName("freeShipping")
    private Boolean freeShipping;
    @SerializedName("voucherCode")
    private String voucherCode;

    @Override
    public final String toString() {
        return "AppliedVoucher(code=" + this.code + ", freeShipping=" + this.freeShipping + ", voucherCode=" + this.voucherCode + ')';
    }

    public final String getVoucherCode() {
        return this.voucherCode;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0 to the hash, which matches equals, where two nulls compare equal.
        int v0 = this.code == null ? 0 : this.code.hashCode();
        int v2 = this.freeShipping == null ? 0 : this.freeShipping.hashCode();
        int v1 = this.voucherCode == null ? 0 : this.voucherCode.hashCode();
        return (v0 * 0x1F + v2) * 0x1F + v1;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be an AppliedVoucher and
        // all three fields must match, with two nulls counting as equal.
        if(this != other) {
            if(!(other instanceof AppliedVoucher)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.code, ((AppliedVoucher)other).code)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.freeShipping, ((AppliedVoucher)other).freeShipping)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.voucherCode, ((AppliedVoucher)other).voucherCode)) {
                return false;
            }

            return true;
        }

        return true;
    }
}
