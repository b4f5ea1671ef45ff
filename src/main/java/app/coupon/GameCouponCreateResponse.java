package app.coupon;

import th.g_2;

/**
 * Every field is final and starts null, and no constructor or setter here assigns another value.
 * Each getter may therefore return null.
 */
public final class GameCouponCreateResponse {

    @w9.b("couponName")
    private final String couponName = null;

    @w9.b("couponCode")
    private final String couponCode = null;

    @w9.b("couponAmount")
    private final String couponAmount = null;

    @w9.b("customerName")
    private final String customerName = null;

    @w9.b("customerUid")
    private final String customerUid = null;

    @w9.b("orderId")
    private final String orderId = null;

    @w9.b("startDate")
    private final String startDate = null;

    @w9.b("expireDate")
    private final String expireDate = null;

    @w9.b("points")
    private final Integer points = null;

    @w9.b("message")
    private final String message = null;

    @w9.b("minCartAmount")
    private final Double minCartAmount = null;

    @Override
    public String toString() {
        // All eleven fields are printed in declaration order under their own names.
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

    /**
     * This is a boxed Double that may be null, so unboxing it without a check throws
     * NullPointerException.
     */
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
        if (!g_2.c(this.couponName, gameCouponCreateResponse.couponName)) {
            return false;
        }
        if (!g_2.c(this.couponCode, gameCouponCreateResponse.couponCode)) {
            return false;
        }
        if (!g_2.c(this.couponAmount, gameCouponCreateResponse.couponAmount)) {
            return false;
        }
        if (!g_2.c(this.customerName, gameCouponCreateResponse.customerName)) {
            return false;
        }
        if (!g_2.c(this.customerUid, gameCouponCreateResponse.customerUid)) {
            return false;
        }
        if (!g_2.c(this.orderId, gameCouponCreateResponse.orderId)) {
            return false;
        }
        if (!g_2.c(this.startDate, gameCouponCreateResponse.startDate)) {
            return false;
        }
        if (!g_2.c(this.expireDate, gameCouponCreateResponse.expireDate)) {
            return false;
        }
        if (!g_2.c(this.points, gameCouponCreateResponse.points)) {
            return false;
        }
        if (!g_2.c(this.message, gameCouponCreateResponse.message)) {
            return false;
        }
        if (!g_2.c(this.minCartAmount, gameCouponCreateResponse.minCartAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.couponName;
        // i holds the hash of minCartAmount and stays 0 when that field is null.
        int i = 0;
        // The first eight fields fold as h = h * 31 + fieldHash, with null as 0. For example,
        // couponName hash 3 and couponCode hash 4 give 3 * 31 + 4 = 97.
        int hashCode = (((((((((((((((str == null ? 0 : str.hashCode()) * 31) + (this.couponCode == null ? 0 : this.couponCode.hashCode())) * 31) + (this.couponAmount == null ? 0 : this.couponAmount.hashCode())) * 31) + (this.customerName == null ? 0 : this.customerName.hashCode())) * 31) + (this.customerUid == null ? 0 : this.customerUid.hashCode())) * 31) + (this.orderId == null ? 0 : this.orderId.hashCode())) * 31) + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31) + (this.expireDate == null ? 0 : this.expireDate.hashCode())) * 31;
        Integer num = this.points;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.message;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.minCartAmount;
        if (d != null) {
            i = d.hashCode();
        }
        // minCartAmount is added last, without a trailing multiply.
        return hashCode3 + i;
    }
}
