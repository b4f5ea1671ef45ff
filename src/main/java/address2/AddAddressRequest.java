/*
 * Holds one address to be sent as a request body, with each of its fifteen fields bound to a JSON
 * key through Gson's @SerializedName, so renaming a Java field leaves the wire format unchanged.
 * All fields are final and set only by the constructor, so an instance cannot change after it is
 * created. equals, hashCode and toString walk the fields in the same declaration order, and equals
 * and hashCode treat null fields the same way, so equal objects hash alike.
 */
package address2;

import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Every field may be null: nothing checks the constructor arguments, and Gson by default leaves
 * null fields out of the JSON it writes.
 */
public final class AddAddressRequest {
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("titleCode")
    private final String titleCode;
    @SerializedName("line1")
    private final String line1;
    @SerializedName("town")
    private final String town;
    @SerializedName("postalCode")
    private final String postalCode;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("townCode")
    private final String townCode;
    @SerializedName("houseNumber")
    private final String houseNumber;
    @SerializedName("district")
    private final String district;
    @SerializedName("mainStreet")
    private final String mainStreet;
    @SerializedName("country")
    private final Country country;
    @SerializedName("distributionCode")
    private final String distributionCode;
    /**
     * The two flags are boxed Booleans, so each can be true, false or absent (null) instead of
     * defaulting to false.
     */
    @SerializedName("shippingAddress")
    private final Boolean shippingAddress;
    @SerializedName("billingAddress")
    private final Boolean billingAddress;

    /**
     * Parameters come in field order and each is stored as given, with no validation; the Country
     * reference is kept as is, so the caller's object is shared.
     */
    public AddAddressRequest(String firstName, String lastName, String titleCode, String line1, String town,
            String postalCode, String phone, String townCode, String houseNumber, String district,
            String mainStreet, Country country, String distributionCode, Boolean shippingAddress,
            Boolean billingAddress) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.titleCode = titleCode;
        this.line1 = line1;
        this.town = town;
        this.postalCode = postalCode;
        this.phone = phone;
        this.townCode = townCode;
        this.houseNumber = houseNumber;
        this.district = district;
        this.mainStreet = mainStreet;
        this.country = country;
        this.distributionCode = distributionCode;
        this.shippingAddress = shippingAddress;
        this.billingAddress = billingAddress;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, names and phone included; a null field appears
        // as the text null.
        return new StringBuilder("AddAddressRequest(firstName=").append(firstName).append(", lastName=").append(lastName)
                .append(", titleCode=").append(titleCode).append(", line1=").append(line1).append(", town=").append(town)
                .append(", postalCode=").append(postalCode).append(", phone=").append(phone).append(", townCode=")
                .append(townCode).append(", houseNumber=").append(houseNumber).append(", district=").append(district)
                .append(", mainStreet=").append(mainStreet).append(", country=").append(country)
                .append(", distributionCode=").append(distributionCode).append(", shippingAddress=")
                .append(shippingAddress).append(", billingAddress=").append(billingAddress).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof AddAddressRequest)) {
            return false;
        }
        AddAddressRequest other = (AddAddressRequest) o;
        // Returns false at the first mismatch; Intrinsics.areEqual treats two nulls as equal and
        // otherwise calls equals, so null on one side and a value on the other counts as a
        // mismatch.
        if (!Intrinsics.areEqual(firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleCode, other.titleCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(line1, other.line1)) {
            return false;
        }
        if (!Intrinsics.areEqual(town, other.town)) {
            return false;
        }
        if (!Intrinsics.areEqual(postalCode, other.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(townCode, other.townCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(houseNumber, other.houseNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(district, other.district)) {
            return false;
        }
        if (!Intrinsics.areEqual(mainStreet, other.mainStreet)) {
            return false;
        }
        // Country equality depends on Country.equals; without an override this is reference
        // equality.
        if (!Intrinsics.areEqual(country, other.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(distributionCode, other.distributionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(shippingAddress, other.shippingAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(billingAddress, other.billingAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into the result with the multiplier 31, a null field adding 0. Example:
        // with every field null except shippingAddress = true (Boolean hash 1231), the value stays
        // 0 until that line, which gives 1231 * 31 = 38161, and the last line returns 38161 + 0.
        int result = (firstName == null ? 0 : firstName.hashCode()) * 31;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        result = (result + (titleCode == null ? 0 : titleCode.hashCode())) * 31;
        result = (result + (line1 == null ? 0 : line1.hashCode())) * 31;
        result = (result + (town == null ? 0 : town.hashCode())) * 31;
        result = (result + (postalCode == null ? 0 : postalCode.hashCode())) * 31;
        result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
        result = (result + (townCode == null ? 0 : townCode.hashCode())) * 31;
        result = (result + (houseNumber == null ? 0 : houseNumber.hashCode())) * 31;
        result = (result + (district == null ? 0 : district.hashCode())) * 31;
        result = (result + (mainStreet == null ? 0 : mainStreet.hashCode())) * 31;
        result = (result + (country == null ? 0 : country.hashCode())) * 31;
        result = (result + (distributionCode == null ? 0 : distributionCode.hashCode())) * 31;
        result = (result + (shippingAddress == null ? 0 : shippingAddress.hashCode())) * 31;
        // The last field is added without a trailing multiply, so an instance whose only non-null
        // field is billingAddress = true hashes to exactly 1231.
        return result + (billingAddress == null ? 0 : billingAddress.hashCode());
    }
}
