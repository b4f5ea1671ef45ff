/*
 * Request body for adding a payment method, with each field bound to a JSON key by Gson's
 * @SerializedName. The constructor sets the holder name, card type, card number and expiry to
 * fixed constants, so instances differ only in their two addresses. toString, equals and hashCode
 * cover all seven fields in the same order.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;

public final class AddPaymentMethodRequestEU {
    @SerializedName("accountHolderName")
    private final String accountHolderName;

    @SerializedName("cardType")
    private final CardType cardType;

    @SerializedName("cardNumber")
    private final String cardNumber;

    @SerializedName("expiryMonth")
    private final String expiryMonth;

    @SerializedName("expiryYear")
    private final String expiryYear;

    @SerializedName("billingAddress")
    private final AddressEU billingAddress;

    @SerializedName("deliveryAddress")
    private final AddressEU deliveryAddress;

    public AddPaymentMethodRequestEU(AddressEU billingAddress, AddressEU deliveryAddress) {
        accountHolderName = "****** ******";
        // This is a new CardType whose code and name are both "visa"; CardType.equals compares
        // those strings, so two requests built with equal addresses still compare equal even
        // though each holds its own CardType.
        cardType = new CardType();
        cardNumber = "0000000000000000";
        expiryMonth = "12";
        expiryYear = "2999";

        this.billingAddress = billingAddress;
        this.deliveryAddress = deliveryAddress;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("AddPaymentMethodRequestEU(");
        s.append("accountHolderName=").append(accountHolderName).append(", ");
        s.append("cardType=").append(cardType).append(", ");
        s.append("cardNumber=").append(cardNumber).append(", ");
        s.append("expiryMonth=").append(expiryMonth).append(", ");
        s.append("expiryYear=").append(expiryYear).append(", ");
        s.append("billingAddress=").append(billingAddress).append(", ");
        s.append("deliveryAddress=").append(deliveryAddress);
        s.append(')');
        return s.toString();
    }

    @Override
    public final int hashCode() {
        // The five constant fields are hashed without null checks because this constructor always
        // sets them, and only the caller-supplied addresses are null-checked, counting as 0. Each
        // step is result*31 plus the next hash, so requests with equal addresses always hash
        // alike.
        int result = accountHolderName.hashCode() * 31
                + cardType.hashCode();

        result = result * 31 + cardNumber.hashCode();
        result = result * 31 + expiryMonth.hashCode();
        result = result * 31 + expiryYear.hashCode();
        result = result * 31 + (billingAddress == null ? 0 : billingAddress.hashCode());
        result = result * 31 + (deliveryAddress == null ? 0 : deliveryAddress.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddPaymentMethodRequestEU)) return false;

        AddPaymentMethodRequestEU o = (AddPaymentMethodRequestEU) other;

        if (!Intrinsics.areEqual(accountHolderName, o.accountHolderName)) return false;
        if (!Intrinsics.areEqual(cardType, o.cardType)) return false;
        if (!Intrinsics.areEqual(cardNumber, o.cardNumber)) return false;
        if (!Intrinsics.areEqual(expiryMonth, o.expiryMonth)) return false;
        if (!Intrinsics.areEqual(expiryYear, o.expiryYear)) return false;
        // Intrinsics.areEqual is a null-safe equals, so two requests whose addresses are both null
        // still match.
        if (!Intrinsics.areEqual(billingAddress, o.billingAddress)) return false;
        return Intrinsics.areEqual(deliveryAddress, o.deliveryAddress);
    }
}
