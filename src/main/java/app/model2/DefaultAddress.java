/*
 * Maps an address object from JSON through Gson, filling its private fields by the keys in each
 * @SerializedName, as the class has no setters or constructor arguments. Only the formatted
 * address is exposed through a getter. equals and hashCode cover all nineteen fields in
 * declaration order, with null equal to null, so two addresses match only when every field does.
 * The country field is compared through Country2, which looks only at its ISO code.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

final public class DefaultAddress {

    /**
     * A boxed Boolean, so a key missing from the JSON leaves null, which is distinct from false in
     * equals and hashCode.
     */
    @SerializedName("billingAddress")
    private Boolean billingAddress;
    /**
     * Compared and hashed through Country2, which uses only isocode, so addresses whose countries
     * differ only in name still count as equal.
     */
    @SerializedName("country")
    private Country2 country;
    /**
     * A boxed Boolean like billingAddress, so null, true and false are three separate values for
     * equality.
     */
    @SerializedName("defaultAddress")
    private Boolean defaultAddress;
    @SerializedName("distributionCode")
    private String distributionCode;
    @SerializedName("district")
    private String district;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("formattedAddress")
    private String formattedAddress;
    @SerializedName("houseNumber")
    private String houseNumber;
    /**
     * The JSON key is "id", and toString prints this field as "id=", not under the Java field
     * name.
     */
    @SerializedName("id")
    private String addressId;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("line1")
    private String line1;
    @SerializedName("mainStreet")
    private String mainStreet;
    @SerializedName("phone")
    private String phone;
    @SerializedName("postalCode")
    private String postalCode;
    /**
     * Absent in the JSON means null, which equals only another null here.
     */
    @SerializedName("shippingAddress")
    private Boolean shippingAddress;
    @SerializedName("titleCode")
    private String titleCode;
    @SerializedName("town")
    private String town;
    @SerializedName("townCode")
    private String townCode;
    /**
     * Like the other flags, null when missing, and compared as a boxed value, not as false.
     */
    @SerializedName("visibleInAddressBook")
    private Boolean visibleInAddressBook;

    @Override
    public String toString() {
        // Prints every field, including names, phone and the nested country, whose own toString
        // shows only its ISO code.
        return "DefaultAddress(billingAddress=" + this.billingAddress + ", country=" + this.country + ", defaultAddress=" + this.defaultAddress + ", distributionCode=" + this.distributionCode + ", district=" + this.district + ", firstName=" + this.firstName + ", formattedAddress=" + this.formattedAddress + ", houseNumber=" + this.houseNumber + ", id=" + this.addressId + ", lastName=" + this.lastName + ", line1=" + this.line1 + ", mainStreet=" + this.mainStreet + ", phone=" + this.phone + ", postalCode=" + this.postalCode + ", shippingAddress=" + this.shippingAddress + ", titleCode=" + this.titleCode + ", town=" + this.town + ", townCode=" + this.townCode + ", visibleInAddressBook=" + this.visibleInAddressBook + ")";
    }

    /**
     * The only accessor, so the other fields are reached only through toString, equals and
     * hashCode.
     */
    public final String getFormattedAddress() {
        return this.formattedAddress;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. A null field
     * equals only a null field, and non-null values use their own equals. Example: two addresses
     * equal in every field except phone, one null and one "1", return false at the phone check.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DefaultAddress)) return false;
        DefaultAddress other = (DefaultAddress) o;
        Boolean this$billingAddress = this.billingAddress;
        Boolean other$billingAddress = other.billingAddress;
        if (this$billingAddress == null ? other$billingAddress != null : !this$billingAddress.equals(other$billingAddress)) return false;
        Country2 this$country = this.country;
        Country2 other$country = other.country;
        // Delegates to Country2.equals, so only the ISO codes have to match.
        if (this$country == null ? other$country != null : !this$country.equals(other$country)) return false;
        Boolean this$defaultAddress = this.defaultAddress;
        Boolean other$defaultAddress = other.defaultAddress;
        if (this$defaultAddress == null ? other$defaultAddress != null : !this$defaultAddress.equals(other$defaultAddress)) return false;
        String this$distributionCode = this.distributionCode;
        String other$distributionCode = other.distributionCode;
        if (this$distributionCode == null ? other$distributionCode != null : !this$distributionCode.equals(other$distributionCode)) return false;
        String this$district = this.district;
        String other$district = other.district;
        if (this$district == null ? other$district != null : !this$district.equals(other$district)) return false;
        String this$firstName = this.firstName;
        String other$firstName = other.firstName;
        if (this$firstName == null ? other$firstName != null : !this$firstName.equals(other$firstName)) return false;
        String this$formattedAddress = this.formattedAddress;
        String other$formattedAddress = other.formattedAddress;
        if (this$formattedAddress == null ? other$formattedAddress != null : !this$formattedAddress.equals(other$formattedAddress)) return false;
        String this$houseNumber = this.houseNumber;
        String other$houseNumber = other.houseNumber;
        if (this$houseNumber == null ? other$houseNumber != null : !this$houseNumber.equals(other$houseNumber)) return false;
        String this$addressId = this.addressId;
        String other$addressId = other.addressId;
        if (this$addressId == null ? other$addressId != null : !this$addressId.equals(other$addressId)) return false;
        String this$lastName = this.lastName;
        String other$lastName = other.lastName;
        if (this$lastName == null ? other$lastName != null : !this$lastName.equals(other$lastName)) return false;
        String this$line1 = this.line1;
        String other$line1 = other.line1;
        if (this$line1 == null ? other$line1 != null : !this$line1.equals(other$line1)) return false;
        String this$mainStreet = this.mainStreet;
        String other$mainStreet = other.mainStreet;
        if (this$mainStreet == null ? other$mainStreet != null : !this$mainStreet.equals(other$mainStreet)) return false;
        String this$phone = this.phone;
        String other$phone = other.phone;
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        String this$postalCode = this.postalCode;
        String other$postalCode = other.postalCode;
        if (this$postalCode == null ? other$postalCode != null : !this$postalCode.equals(other$postalCode)) return false;
        Boolean this$shippingAddress = this.shippingAddress;
        Boolean other$shippingAddress = other.shippingAddress;
        if (this$shippingAddress == null ? other$shippingAddress != null : !this$shippingAddress.equals(other$shippingAddress)) return false;
        String this$titleCode = this.titleCode;
        String other$titleCode = other.titleCode;
        if (this$titleCode == null ? other$titleCode != null : !this$titleCode.equals(other$titleCode)) return false;
        String this$town = this.town;
        String other$town = other.town;
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) return false;
        String this$townCode = this.townCode;
        String other$townCode = other.townCode;
        if (this$townCode == null ? other$townCode != null : !this$townCode.equals(other$townCode)) return false;
        Boolean this$visibleInAddressBook = this.visibleInAddressBook;
        Boolean other$visibleInAddressBook = other.visibleInAddressBook;
        if (this$visibleInAddressBook == null ? other$visibleInAddressBook != null : !this$visibleInAddressBook.equals(other$visibleInAddressBook)) return false;
        return true;
    }

    /**
     * Folds each field in declaration order as result * 31 + fieldHash, with null adding 0, and
     * int overflow wraps without error. Example: billingAddress true gives 1231, then a null
     * country gives 1231 * 31 + 0 = 38161, then a null defaultAddress gives 38161 * 31 = 1182991.
     */
    @Override
    public int hashCode() {
        Boolean billingAddress = this.billingAddress;
        int result = (billingAddress == null ? 0 : billingAddress.hashCode());
        Country2 country = this.country;
        // Country2.hashCode uses only isocode, which keeps this hash consistent with the equals
        // check above.
        result = result * 31 + (country == null ? 0 : country.hashCode());
        Boolean defaultAddress = this.defaultAddress;
        result = result * 31 + (defaultAddress == null ? 0 : defaultAddress.hashCode());
        String distributionCode = this.distributionCode;
        result = result * 31 + (distributionCode == null ? 0 : distributionCode.hashCode());
        String district = this.district;
        result = result * 31 + (district == null ? 0 : district.hashCode());
        String firstName = this.firstName;
        result = result * 31 + (firstName == null ? 0 : firstName.hashCode());
        String formattedAddress = this.formattedAddress;
        result = result * 31 + (formattedAddress == null ? 0 : formattedAddress.hashCode());
        String houseNumber = this.houseNumber;
        result = result * 31 + (houseNumber == null ? 0 : houseNumber.hashCode());
        String addressId = this.addressId;
        result = result * 31 + (addressId == null ? 0 : addressId.hashCode());
        String lastName = this.lastName;
        result = result * 31 + (lastName == null ? 0 : lastName.hashCode());
        String line1 = this.line1;
        result = result * 31 + (line1 == null ? 0 : line1.hashCode());
        String mainStreet = this.mainStreet;
        result = result * 31 + (mainStreet == null ? 0 : mainStreet.hashCode());
        String phone = this.phone;
        result = result * 31 + (phone == null ? 0 : phone.hashCode());
        String postalCode = this.postalCode;
        result = result * 31 + (postalCode == null ? 0 : postalCode.hashCode());
        Boolean shippingAddress = this.shippingAddress;
        result = result * 31 + (shippingAddress == null ? 0 : shippingAddress.hashCode());
        String titleCode = this.titleCode;
        result = result * 31 + (titleCode == null ? 0 : titleCode.hashCode());
        String town = this.town;
        result = result * 31 + (town == null ? 0 : town.hashCode());
        String townCode = this.townCode;
        result = result * 31 + (townCode == null ? 0 : townCode.hashCode());
        Boolean visibleInAddressBook = this.visibleInAddressBook;
        result = result * 31 + (visibleInAddressBook == null ? 0 : visibleInAddressBook.hashCode());
        // Equal addresses always produce the same value, because both methods read the same
        // nineteen fields in the same order.
        return result;
    }
}
