/*
 * Response model filled from JSON: nothing in the class assigns its eight fields, so they are set
 * only by reflection, as Gson does for the @SerializedName keys, with paymentDetails as a nested
 * PaymentDetails object. The flags use boxed Boolean, so a key missing from the payload stays null
 * instead of becoming false. With no getters, the values are exposed only through toString, equals
 * and hashCode.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AddPaymentMethodResponse {

    @SerializedName("bankCode")
    private String bankCode;
    @SerializedName("expressCheckoutAllowed")
    private Boolean expressCheckoutAllowed;
    @SerializedName("hasNoPaymentInfo")
    private Boolean hasNoPaymentInfo;
    @SerializedName("isCreditCard")
    private Boolean isCreditCard;
    @SerializedName("paymentDetails")
    private PaymentDetails paymentDetails;
    @SerializedName("paymentMethod")
    private String paymentMethod;
    @SerializedName("savePaymentInfo")
    private Boolean savePaymentInfo;
    @SerializedName("taxEstimationEnabled")
    private Boolean taxEstimationEnabled;

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("AddPaymentMethodResponse(");
        s.append("bankCode=").append(bankCode).append(", ");
        s.append("expressCheckoutAllowed=").append(expressCheckoutAllowed).append(", ");
        s.append("hasNoPaymentInfo=").append(hasNoPaymentInfo).append(", ");
        s.append("isCreditCard=").append(isCreditCard).append(", ");
        // This appends PaymentDetails.toString, so the nested card details are printed inline.
        s.append("paymentDetails=").append(paymentDetails).append(", ");
        s.append("paymentMethod=").append(paymentMethod).append(", ");
        s.append("savePaymentInfo=").append(savePaymentInfo).append(", ");
        s.append("taxEstimationEnabled=").append(taxEstimationEnabled);
        s.append(')');
        return s.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof AddPaymentMethodResponse)) return false;

        AddPaymentMethodResponse o = (AddPaymentMethodResponse) other;

        // The comparison stops at the first differing field, and Intrinsics.areEqual treats two
        // nulls as equal, so an all-null response equals another all-null response.
        if (!Intrinsics.areEqual(bankCode, o.bankCode)) {
            return false;
        } else if (!Intrinsics.areEqual(expressCheckoutAllowed, o.expressCheckoutAllowed)) {
            return false;
        } else if (!Intrinsics.areEqual(hasNoPaymentInfo, o.hasNoPaymentInfo)) {
            return false;
        } else if (!Intrinsics.areEqual(isCreditCard, o.isCreditCard)) {
            return false;
        } else if (!Intrinsics.areEqual(paymentDetails, o.paymentDetails)) {
            return false;
        } else if (!Intrinsics.areEqual(paymentMethod, o.paymentMethod)) {
            return false;
        } else if (!Intrinsics.areEqual(savePaymentInfo, o.savePaymentInfo)) {
            return false;
        } else return Intrinsics.areEqual(taxEstimationEnabled, o.taxEstimationEnabled);
    }

    @Override
    public final int hashCode() {
        // Each step is result*31 plus the field's hash, with null counted as 0. An all-null
        // response hashes to 0, and one with only taxEstimationEnabled = true hashes to 1231, the
        // hash of Boolean.TRUE.
        int result = bankCode == null ? 0 : bankCode.hashCode();
        int prime = 31;

        result = result * prime
                + (expressCheckoutAllowed == null ? 0 : expressCheckoutAllowed.hashCode());

        result = result * prime + (hasNoPaymentInfo == null ? 0 : hasNoPaymentInfo.hashCode());
        result = result * prime + (isCreditCard == null ? 0 : isCreditCard.hashCode());
        // This delegates to PaymentDetails.hashCode, so equal nested details contribute equally.
        result = result * prime + (paymentDetails == null ? 0 : paymentDetails.hashCode());
        result = result * prime + (paymentMethod == null ? 0 : paymentMethod.hashCode());
        result = result * prime + (savePaymentInfo == null ? 0 : savePaymentInfo.hashCode());
        return result * prime
                + (taxEstimationEnabled == null ? 0 : taxEstimationEnabled.hashCode());
    }
}
