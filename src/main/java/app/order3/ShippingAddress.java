/*
 * Holds a shipping address as Gson maps it from JSON into eleven string fields, each an empty
 * string when its key is absent. equals, hashCode and toString all walk the same eleven fields in
 * declaration order. district is the one field that accepts two JSON names.
 */
package app.order3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ShippingAddress {
    @SerializedName("firstname")
    private final String firstname;
    @SerializedName("lastname")
    private final String lastname;
    @SerializedName("company")
    private final String company;
    @SerializedName("address_1")
    private final String address1;
    @SerializedName("address_2")
    private final String address2;
    /**
     * Gson reads this field from either "district " with a trailing space or plain "district". It
     * writes the field back under the first, spaced name. If a payload holds both keys, the value
     * that appears later in the JSON is kept.
     */
    @SerializedName(value = "district ", alternate = {"district"})
    private final String district;
    @SerializedName("city")
    private final String city;
    @SerializedName("postcode")
    private final String postcode;
    @SerializedName("zone")
    private final String zone;
    @SerializedName("zone_code")
    private final String zoneCode;
    @SerializedName("country")
    private final String country;

    /**
     * All eleven fields default to empty strings, so hashCode can dereference each of them even
     * when the payload omits keys.
     */
    public ShippingAddress() {
        this.firstname = "";
        this.lastname = "";
        this.company = "";
        this.address1 = "";
        this.address2 = "";
        this.district = "";
        this.city = "";
        this.postcode = "";
        this.zone = "";
        this.zoneCode = "";
        this.country = "";
    }

    /**
     * The innermost argument is firstname's hash times 31. Helper calls then take lastname,
     * company, address1, address2, district, city, postcode, zone and zoneCode in turn, each with
     * multiplier 31. country's hash is added outside the chain.
     */
    @Override
    public int hashCode() {
        return this.country.hashCode() + androidx.datastore.preferences.protobuf.a_2.c(this.zoneCode, androidx.datastore.preferences.protobuf.a_2.c(this.zone, androidx.datastore.preferences.protobuf.a_2.c(this.postcode, androidx.datastore.preferences.protobuf.a_2.c(this.city, androidx.datastore.preferences.protobuf.a_2.c(this.district, androidx.datastore.preferences.protobuf.a_2.c(this.address2, androidx.datastore.preferences.protobuf.a_2.c(this.address1, androidx.datastore.preferences.protobuf.a_2.c(this.company, androidx.datastore.preferences.protobuf.a_2.c(this.lastname, this.firstname.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Appends labels and values from firstname to zoneCode. country and the closing ')' are passed
     * to a helper whose result is returned.
     */
    @Override
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ShippingAddress(firstname=");
        builder.append(this.firstname);
        builder.append(", lastname=");
        builder.append(this.lastname);
        builder.append(", company=");
        builder.append(this.company);
        builder.append(", address1=");
        builder.append(this.address1);
        builder.append(", address2=");
        builder.append(this.address2);
        builder.append(", district=");
        builder.append(this.district);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", postcode=");
        builder.append(this.postcode);
        builder.append(", zone=");
        builder.append(this.zone);
        builder.append(", zoneCode=");
        builder.append(this.zoneCode);
        builder.append(", country=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.country, ')');
    }

    /**
     * Returns true for the same reference and false for anything that is not a ShippingAddress. It
     * then compares the eleven fields with the null-tolerant Intrinsics.areEqual, returning false
     * at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingAddress)) {
            return false;
        }
        ShippingAddress shippingAddress = (ShippingAddress) obj;
        if (!Intrinsics.areEqual(this.firstname, shippingAddress.firstname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastname, shippingAddress.lastname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, shippingAddress.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address1, shippingAddress.address1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address2, shippingAddress.address2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.district, shippingAddress.district)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, shippingAddress.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postcode, shippingAddress.postcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zone, shippingAddress.zone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoneCode, shippingAddress.zoneCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, shippingAddress.country)) {
            return false;
        }
        return true;
    }
}
