/*
 * Order placement response read from JSON under the keys paymentRedirectURL and paymentRequestID.
 * Only the redirect URL has a getter; the request ID is used only by toString, equals and
 * hashCode.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceOrderResponse {
    @SerializedName("paymentRedirectURL")
    private String paymentRedirectURL;

    @SerializedName("paymentRequestID")
    private String paymentRequestID;

    /**
     * This can return null: nothing in the class assigns the field, so it stays null unless
     * deserialization sets it.
     */
    public final String getPaymentRedirectURL() {
        return paymentRedirectURL;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("PlaceOrderResponse(");
        s.append("paymentRedirectURL=").append(paymentRedirectURL).append(", ");
        s.append("paymentRequestID=").append(paymentRequestID);
        s.append(')');
        return s.toString();
    }

    @Override
    public final int hashCode() {
        // Example: with only paymentRequestID set, the result is just its hash, because the null
        // URL contributes 0 before the multiplication by 31.
        int result = paymentRedirectURL != null ? paymentRedirectURL.hashCode() : 0;

        result = result * 31 + (paymentRequestID != null ? paymentRequestID.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof PlaceOrderResponse)) return false;

        PlaceOrderResponse o = (PlaceOrderResponse) other;

        if (!Intrinsics.areEqual(paymentRedirectURL, o.paymentRedirectURL)) {
            return false;
        } else return Intrinsics.areEqual(paymentRequestID, o.paymentRequestID);
    }
}
