/*
 * Address record deserialized by Gson, with one field per JSON key and getters for the name,
 * street, town, postal, phone and country parts. The no-arg constructor puts an empty string in
 * every text field, false in the three flags and a new Country2 in country. Because Gson calls a
 * no-arg constructor when one exists, keys absent from the JSON keep those defaults. equals,
 * hashCode and toString all walk the same seventeen fields in declaration order.
 */
package app.model;

import app.model2.Country2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryAddress {

    @SerializedName("billingAddress")
    private final boolean billingAddress;
    @SerializedName("country")
    private final Country2 country;
    @SerializedName("defaultAddress")
    private final boolean defaultAddress;
    @SerializedName("distributionCode")
    private final String distributionCode;
    @SerializedName("district")
    private final String district;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("houseNumber")
    private final String houseNumber;
    @SerializedName("id")
    private final String id;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("line1")
    private final String line1;
    @SerializedName("mainStreet")
    private final String mainStreet;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("postalCode")
    private final String postalCode;
    @SerializedName("shippingAddress")
    private final boolean shippingAddress;
    @SerializedName("titleCode")
    private final String titleCode;
    @SerializedName("town")
    private final String town;
    @SerializedName("townCode")
    private final String townCode;

    /**
     * hashCode dereferences country and every string field without a null check, so these non-null
     * defaults are what let it run on a freshly built address.
     */
    public DeliveryAddress() {
        Country2 country = new Country2();
        billingAddress = false;
        this.country = country;
        this.defaultAddress = false;
        this.distributionCode = "";
        this.district = "";
        this.firstName = "";
        this.houseNumber = "";
        this.id = "";
        this.lastName = "";
        this.line1 = "";
        this.mainStreet = "";
        this.phone = "";
        this.postalCode = "";
        this.shippingAddress = false;
        this.titleCode = "";
        this.town = "";
        this.townCode = "";
    }

    public final String getDistrict() {
        return district;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getHouseNumber() {
        return houseNumber;
    }

    public final String getLastName() {
        return lastName;
    }

    public final Country2 getCountry() {
        return country;
    }

    /**
     * Flags are compared with != and object fields through Intrinsics.areEqual, which treats two
     * nulls as equal and otherwise calls equals; the first differing field ends the check with
     * false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DeliveryAddress))
            return false;

        DeliveryAddress address = (DeliveryAddress) other;
        if (billingAddress != address.billingAddress)
            return false;
        if (!Intrinsics.areEqual(country, address.country))
            return false;
        if (defaultAddress != address.defaultAddress)
            return false;
        if (!Intrinsics.areEqual(distributionCode, address.distributionCode))
            return false;
        if (!Intrinsics.areEqual(district, address.district))
            return false;
        if (!Intrinsics.areEqual(firstName, address.firstName))
            return false;
        if (!Intrinsics.areEqual(houseNumber, address.houseNumber))
            return false;
        if (!Intrinsics.areEqual(id, address.id))
            return false;
        if (!Intrinsics.areEqual(lastName, address.lastName))
            return false;
        if (!Intrinsics.areEqual(line1, address.line1))
            return false;
        if (!Intrinsics.areEqual(mainStreet, address.mainStreet))
            return false;
        if (!Intrinsics.areEqual(phone, address.phone))
            return false;
        if (!Intrinsics.areEqual(postalCode, address.postalCode))
            return false;
        if (shippingAddress != address.shippingAddress)
            return false;
        if (!Intrinsics.areEqual(titleCode, address.titleCode))
            return false;
        if (!Intrinsics.areEqual(town, address.town))
            return false;
        if (!Intrinsics.areEqual(townCode, address.townCode))
            return false;
        return true;
    }

    @Override
    public final String toString() {
        // The nested country is rendered through its own toString, and fields appear in
        // declaration order.
        StringBuilder b = new StringBuilder("DeliveryAddress(billingAddress=");
        b.append(billingAddress);
        b.append(", country=");
        b.append(country);
        b.append(", defaultAddress=");
        b.append(defaultAddress);
        b.append(", distributionCode=");
        b.append(distributionCode);
        b.append(", district=");
        b.append(district);
        b.append(", firstName=");
        b.append(firstName);
        b.append(", houseNumber=");
        b.append(houseNumber);
        b.append(", id=");
        b.append(id);
        b.append(", lastName=");
        b.append(lastName);
        b.append(", line1=");
        b.append(line1);
        b.append(", mainStreet=");
        b.append(mainStreet);
        b.append(", phone=");
        b.append(phone);
        b.append(", postalCode=");
        b.append(postalCode);
        b.append(", shippingAddress=");
        b.append(shippingAddress);
        b.append(", titleCode=");
        b.append(titleCode);
        b.append(", town=");
        b.append(town);
        b.append(", townCode=");
        b.append(townCode);
        b.append(')');
        return b.toString();
    }

    @Override
    public final int hashCode() {
        // Seeds with the billing flag as 1 or 0, times 31, plus the country hash; e.g. billing
        // true and a country hash of 5 give 31 + 5 = 36, which becomes 36*31 + 0 = 1116 on the
        // next line when defaultAddress is false.
        int result = (billingAddress ? 1 : 0) * 31 +
                country.hashCode();
        result = result * 31 + (defaultAddress ? 1 : 0);

        // The remaining fields fold in the same order as equals checks them, so a field added to
        // one method must be added to the other to keep equal addresses hashing alike.
        result = result * 31 + distributionCode.hashCode();
        result = result * 31 + district.hashCode();
        result = result * 31 + firstName.hashCode();
        result = result * 31 + houseNumber.hashCode();
        result = result * 31 + id.hashCode();
        result = result * 31 + lastName.hashCode();
        result = result * 31 + line1.hashCode();
        result = result * 31 + mainStreet.hashCode();
        result = result * 31 + phone.hashCode();
        result = result * 31 + postalCode.hashCode();
        // shippingAddress joins as 1 or 0 between postalCode and titleCode, keeping the
        // declaration order used by equals.
        result = result * 31 + (shippingAddress ? 1 : 0);

        result = result * 31 + titleCode.hashCode();
        result = result * 31 + town.hashCode();
        result = result * 31 + townCode.hashCode();
        return result;
    }

    public final String getMainStreet() {
        return mainStreet;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getTown() {
        return town;
    }

    public final String getPostalCode() {
        return postalCode;
    }
}
