/*
 * Holds one coupon record that Gson fills from JSON, with each field bound to the key named in its
 * @SerializedName. All eleven fields are nullable and stay null when their key is absent. Equality
 * and hashing cover all eleven fields, so two records match only when every value matches. Only
 * six of the fields have getters.
 */
package app.coupon;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GameCoupon {

    @SerializedName("couponCode")
    private String couponCode = null;

    @SerializedName("customerName")
    private String customerName = null;

    @SerializedName("isValid")
    private Boolean isValid = null;

    @SerializedName("points")
    private Integer points = null;

    @SerializedName("couponAmount")
    private String couponAmount = null;

    @SerializedName("couponName")
    private String couponName = null;

    @SerializedName("customerUid")
    private String customerUid = null;

    @SerializedName("expireDate")
    private String expireDate = null;

    @SerializedName("startDate")
    private String startDate = null;

    @SerializedName("isUsed")
    private Boolean isUsed = null;

    @SerializedName("message")
    private String message = null;

    @Override
    public String toString() {
        return "GameCoupon(couponCode=" + this.couponCode + ", customerName=" + this.customerName + ", isValid=" + this.isValid + ", points=" + this.points + ", couponAmount=" + this.couponAmount + ", couponName=" + this.couponName + ", customerUid=" + this.customerUid + ", dateEnd=" + this.expireDate + ", dateStart=" + this.startDate + ", isUsed=" + this.isUsed + ", message=" + this.message + ')';
    }

    public final String getCouponAmount() {
        return this.couponAmount;
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final String getExpireDate() {
        return this.expireDate;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getIsUsed() {
        return this.isUsed;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals on the first value; the first mismatch returns
        // false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameCoupon)) {
            return false;
        }
        GameCoupon gameCoupon = (GameCoupon) obj;
        if (!Intrinsics.areEqual(this.couponCode, gameCoupon.couponCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, gameCoupon.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isValid, gameCoupon.isValid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, gameCoupon.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponAmount, gameCoupon.couponAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponName, gameCoupon.couponName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerUid, gameCoupon.customerUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireDate, gameCoupon.expireDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, gameCoupon.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isUsed, gameCoupon.isUsed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, gameCoupon.message)) {
            return false;
        }
        return true;
    }

    public final Boolean getIsValid() {
        return this.isValid;
    }

    @Override
    public int hashCode() {
        // Builds the usual 31-multiplier polynomial over the same eleven fields that equals
        // compares, counting null as 0 and wrapping on int overflow. For example, with only
        // couponCode set to a string whose hash is h, the result is h times 31^10, wrapped to int.
        int hashCode = ((((this.customerName == null ? 0 : this.customerName.hashCode()) + ((this.couponCode == null ? 0 : this.couponCode.hashCode()) * 31)) * 31) + (this.isValid == null ? 0 : this.isValid.hashCode())) * 31;
        Integer num = this.points;
        int hashCode2 = (hashCode
                + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.couponAmount;
        int hashCode3 = (hashCode2
                + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.couponName;
        int hashCode4 = (hashCode3
                + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.customerUid;
        int hashCode5 = (hashCode4
                + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.expireDate;
        int hashCode6 = (hashCode5
                + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.startDate;
        int hashCode7 = (hashCode6
                + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool = this.isUsed;
        int hashCode8 = (hashCode7
                + (bool == null ? 0 : bool.hashCode())) * 31;
        String str6 = this.message;
        // The last field, message, is added without a trailing multiply, which ends the chain.
        return hashCode8
                + (str6 != null ? str6.hashCode() : 0);
    }
}
