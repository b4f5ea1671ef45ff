/*
 * Holds the outcome of a coupon request as three nullable fields mapped from JSON keys by Gson's
 * @SerializedName, with value-based toString, equals and hashCode over all three.
 */
package app.cart.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class AddCouponResponse {
    @SerializedName("error")
    private final Boolean error = null;
    @SerializedName("message")
    private final String message = null;
    @SerializedName("statusCode")
    private final Integer statusCode = null;

    @Override
    public final String toString() {
        return "AddCouponResponse(error=" + this.error + ", message=" + this.message + ", statusCode=" + this.statusCode + ')';
    }

    public final Boolean getError() {
        return this.error;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // Fields combine in declaration order with multiplier 31, and a null adds 0. For example,
        // error=true (hash 1231), message null and statusCode 200 give (1231*31+0)*31+200 =
        // 1183191.
        int v0 = this.error == null ? 0 : this.error.hashCode();
        int v2 = this.message == null ? 0 : this.message.hashCode();
        int v1 = this.statusCode == null ? 0 : this.statusCode.hashCode();
        return (v0 * 0x1F + v2) * 0x1F + v1;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof AddCouponResponse)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.error, ((AddCouponResponse)other).error)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.message, ((AddCouponResponse)other).message)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.statusCode, ((AddCouponResponse)other).statusCode)) {
                return false;
            }

            return true;
        }

        return true;
    }
}
