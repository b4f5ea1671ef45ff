/*
 * Carries coupon, customer, order and date values, plus points, a message and a minimum cart
 * amount, each read from the JSON key in its @SerializedName. Four of the fields have getters.
 * Equality and hashing cover all eleven fields, with null matching only null.
 */
package app.coupon;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GameCouponCreateResponse {

    @SerializedName("couponName")
    private final String couponName = null;

    @SerializedName("couponCode")
    private final String couponCode = null;

    @SerializedName("couponAmount")
    private final String couponAmount = null;

    @SerializedName("customerName")
    private final String customerName = null;

    @SerializedName("customerUid")
    private final String customerUid = null;

    @SerializedName("orderId")
    private final String orderId = null;

    @SerializedName("startDate")
    private final String startDate = null;

    @SerializedName("expireDate")
    private final String expireDate = null;

    @SerializedName("points")
    private final Integer points = null;

    @SerializedName("message")
    private final String message = null;

    @SerializedName("minCartAmount")
    private final Double minCartAmount = null;

    @Override
    public String toString() {
        return "GameCouponCreateResponse(couponName=" + this.couponName + ", couponCode=" + this.couponCode + ", couponAmount=" + this.couponAmount + ", customerName=" + this.customerName + ", customerUid=" + this.customerUid + ", orderId=" + this.orderId + ", startDate=" + this.startDate + ", expireDate=" + this.expireDate + ", points=" + this.points + ", message=" + this.message + ", minCartAmount=" + this.minCartAmount + ')';
    }

    public final String getCouponAmount() {
        return this.couponAmount;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Double getMinCartAmount() {
        return this.minCartAmount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameCouponCreateResponse)) {
            return false;
        }
        GameCouponCreateResponse gameCouponCreateResponse = (GameCouponCreateResponse) obj;
        // Fields are checked in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(this.couponName, gameCouponCreateResponse.couponName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponCode, gameCouponCreateResponse.couponCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponAmount, gameCouponCreateResponse.couponAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, gameCouponCreateResponse.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerUid, gameCouponCreateResponse.customerUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, gameCouponCreateResponse.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, gameCouponCreateResponse.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireDate, gameCouponCreateResponse.expireDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, gameCouponCreateResponse.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, gameCouponCreateResponse.message)) {
            return false;
        }
        // minCartAmount goes through Double.equals, which compares bit patterns: NaN equals NaN,
        // but 0.0 and -0.0 differ. This matches the Double.hashCode used in hashCode.
        if (!Intrinsics.areEqual(this.minCartAmount, gameCouponCreateResponse.minCartAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.couponName;
        // i defaults to 0, so a null minCartAmount adds nothing at the end.
        int i = 0;
        // The first eight fields, couponName through expireDate, fold into one expression: each
        // step multiplies the running value by 31 and adds the next field's hash, or 0 for null.
        int hashCode = (((((((((((((((str == null ? 0 : str.hashCode()) * 31) + (this.couponCode == null ? 0 : this.couponCode.hashCode())) * 31) + (this.couponAmount == null ? 0 : this.couponAmount.hashCode())) * 31) + (this.customerName == null ? 0 : this.customerName.hashCode())) * 31) + (this.customerUid == null ? 0 : this.customerUid.hashCode())) * 31) + (this.orderId == null ? 0 : this.orderId.hashCode())) * 31) + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31) + (this.expireDate == null ? 0 : this.expireDate.hashCode())) * 31;
        Integer num = this.points;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.message;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.minCartAmount;
        if (d != null) {
            i = d.hashCode();
        }
        // For example, with every field null each step adds 0, so the result is 0.
        return hashCode3 + i;
    }
}
