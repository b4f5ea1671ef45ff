/*
 * Details of a payment method, the nested type of AddPaymentMethodResponse.paymentDetails, mapped
 * from JSON through Gson's @SerializedName keys. Nothing here assigns the eleven fields, so they
 * are set only during deserialization, and the class offers no getters. Boxed Boolean and Integer
 * types let missing keys stay null rather than default to false or 0, and the nested
 * billingAddress and cardType bring their own equals and hashCode.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;

public final class PaymentDetails {
    @SerializedName("accountHolderName")
    private String accountHolderName;
    @SerializedName("billingAddress")
    private AddressEU billingAddress;
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("cardType")
    private CardType cardType;
    @SerializedName("defaultPayment")
    private Boolean defaultPayment;
    @SerializedName("expiryMonth")
    private String expiryMonth;
    @SerializedName("expiryYear")
    private String expiryYear;
    @SerializedName("id")
    private String id;
    @SerializedName("saved")
    private Boolean saved;
    @SerializedName("subscriptionId")
    private String subscriptionId;
    @SerializedName("taksitCount")
    private Integer taksitCount;

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("PaymentDetails(");
        // Every field is printed as stored, including cardNumber in full and billingAddress
        // through its own toString.
        s.append("accountHolderName=").append(accountHolderName).append(", ");
        s.append("billingAddress=").append(billingAddress).append(", ");
        s.append("cardNumber=").append(cardNumber).append(", ");
        s.append("cardType=").append(cardType).append(", ");
        s.append("defaultPayment=").append(defaultPayment).append(", ");
        s.append("expiryMonth=").append(expiryMonth).append(", ");
        s.append("expiryYear=").append(expiryYear).append(", ");
        s.append("id=").append(id).append(", ");
        s.append("saved=").append(saved).append(", ");
        s.append("subscriptionId=").append(subscriptionId).append(", ");
        s.append("taksitCount=").append(taksitCount);
        s.append(')');
        return s.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        // The other object must be a PaymentDetails; any other type, including null, fails the
        // instanceof check.
        if (!(other instanceof PaymentDetails)) {
            return false;
        }

        PaymentDetails o = (PaymentDetails) other;

        // Fields are compared one at a time and the method returns at the first mismatch. The
        // nested cardType and billingAddress use their own equals, so CardType values match on
        // code and name.
        if (!Intrinsics.areEqual(accountHolderName, o.accountHolderName)) {
            return false;
        } else if (!Intrinsics.areEqual(billingAddress, o.billingAddress)) {
            return false;
        } else if (!Intrinsics.areEqual(cardNumber, o.cardNumber)) {
            return false;
        } else if (!Intrinsics.areEqual(cardType, o.cardType)) {
            return false;
        } else if (!Intrinsics.areEqual(defaultPayment, o.defaultPayment)) {
            return false;
        } else if (!Intrinsics.areEqual(expiryMonth, o.expiryMonth)) {
            return false;
        } else if (!Intrinsics.areEqual(expiryYear, o.expiryYear)) {
            return false;
        } else if (!Intrinsics.areEqual(id, o.id)) {
            return false;
        } else if (!Intrinsics.areEqual(saved, o.saved)) {
            return false;
        } else if (!Intrinsics.areEqual(subscriptionId, o.subscriptionId)) {
            return false;
        } else return Intrinsics.areEqual(taksitCount, o.taksitCount);
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain in the same field order as equals, with null as 0. For
        // example, if only id is set, its hash is multiplied by 31 three more times (for saved,
        // subscriptionId and taksitCount), giving id.hashCode() * 29791, with int overflow
        // wrapping.
        int result = accountHolderName == null ? 0 : accountHolderName.hashCode();
        int prime = 31;

        result = result * prime + (billingAddress == null ? 0 : billingAddress.hashCode());
        result = result * prime + (cardNumber == null ? 0 : cardNumber.hashCode());
        // This delegates to CardType.hashCode, which is 32 times the shared string hash when code
        // and name are equal.
        result = result * prime + (cardType == null ? 0 : cardType.hashCode());
        result = result * prime + (defaultPayment == null ? 0 : defaultPayment.hashCode());
        result = result * prime + (expiryMonth == null ? 0 : expiryMonth.hashCode());
        result = result * prime + (expiryYear == null ? 0 : expiryYear.hashCode());
        result = result * prime + (id == null ? 0 : id.hashCode());
        result = result * prime + (saved == null ? 0 : saved.hashCode());
        result = result * prime + (subscriptionId == null ? 0 : subscriptionId.hashCode());
        return result * prime + (taksitCount == null ? 0 : taksitCount.hashCode());
    }
}
