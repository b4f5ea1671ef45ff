/*
 * Holds a payment method's details as Gson reads them, with every field final and no getters, so
 * the data is reachable only through equals, hashCode, toString or reflection. The no-argument
 * constructor fills each field with a non-null default, including fresh BillingAddress and
 * CardType objects built by their own no-argument constructors.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PaymentInfo {
    @SerializedName("accountHolderName")
    private final String accountHolderName;
    @SerializedName("billingAddress")
    private final BillingAddress billingAddress;
    @SerializedName("cardNumber")
    private final String cardNumber;
    @SerializedName("cardType")
    private final CardType cardType;
    @SerializedName("defaultPayment")
    private final boolean defaultPayment;
    @SerializedName("expiryMonth")
    private final String expiryMonth;
    @SerializedName("expiryYear")
    private final String expiryYear;
    /**
     * The JSON key id lands in paymentId, and toString prints it back under the label id.
     */
    @SerializedName("id")
    private final String paymentId;
    @SerializedName("saved")
    private final boolean saved;
    @SerializedName("subscriptionId")
    private final String subscriptionId;

    public PaymentInfo() {
        // Each PaymentInfo gets its own BillingAddress and CardType instances, so two defaulted
        // objects are equal only if those classes compare by value.
        BillingAddress defaultBillingAddress = new BillingAddress();
        CardType defaultCardType = new CardType();
        this.accountHolderName = "";
        this.billingAddress = defaultBillingAddress;
        this.cardNumber = "";
        this.cardType = defaultCardType;
        this.defaultPayment = false;
        this.expiryMonth = "";
        this.expiryYear = "";
        this.paymentId = "";
        this.saved = false;
        this.subscriptionId = "";
    }

    /**
     * Hashes all ten fields with no null checks, relying on the constructor's defaults; a null
     * left in any reference field makes this throw a NullPointerException. Booleans add 1 or 0.
     */
    @Override
    public final int hashCode() {
        int result = this.accountHolderName.hashCode();
        result = result * 31 + this.billingAddress.hashCode();
        result = result * 31 + this.cardNumber.hashCode();
        result = result * 31 + this.cardType.hashCode();
        result = result * 31 + (this.defaultPayment ? 1 : 0);
        result = result * 31 + this.expiryMonth.hashCode();
        result = result * 31 + this.expiryYear.hashCode();
        result = result * 31 + this.paymentId.hashCode();
        result = result * 31 + (this.saved ? 1 : 0);
        return result * 31 + this.subscriptionId.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentInfo(accountHolderName=" + this.accountHolderName + ", billingAddress=" + this.billingAddress + ", cardNumber=" + this.cardNumber + ", cardType=" + this.cardType + ", defaultPayment=" + this.defaultPayment + ", expiryMonth=" + this.expiryMonth + ", expiryYear=" + this.expiryYear + ", id=" + this.paymentId + ", saved=" + this.saved + ", subscriptionId=" + this.subscriptionId + ')';
    }

    /**
     * Compares the ten fields in declaration order and stops at the first difference; the nested
     * billingAddress and cardType are compared through their own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentInfo)) {
            return false;
        } else {
            PaymentInfo that = (PaymentInfo)other;
            if (!Intrinsics.areEqual(this.accountHolderName, that.accountHolderName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.billingAddress, that.billingAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardNumber, that.cardNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardType, that.cardType)) {
                return false;
            } else if (this.defaultPayment != that.defaultPayment) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiryMonth, that.expiryMonth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiryYear, that.expiryYear)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentId, that.paymentId)) {
                return false;
            } else if (this.saved != that.saved) {
                return false;
            } else {
                return Intrinsics.areEqual(this.subscriptionId, that.subscriptionId);
            }
        }
    }
}
