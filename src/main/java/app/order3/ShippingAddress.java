package app.order3;

/**
 * Carries a single company field instead of the three payment fields of PaymentAddress. equals
 * checks the class, so the two address types never compare equal to each other.
 */
public final class ShippingAddress {
    @w9.b("firstname")
    private final String firstname;
    @w9.b("lastname")
    private final String lastname;
    @w9.b("company")
    private final String company;
    @w9.b("address_1")
    private final String address1;
    @w9.b("address_2")
    private final String address2;
    @w9.b("district ")
    private final String district;
    @w9.b("city")
    private final String city;
    @w9.b("postcode")
    private final String postcode;
    @w9.b("zone")
    private final String zone;
    @w9.b("zone_code")
    private final String zoneCode;
    @w9.b("country")
    private final String country;

    /**
     * All eleven fields default to empty strings. hashCode dereferences firstname and country
     * directly, so they must not be null.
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
     * Inside out, firstname times 31 is the seed, and lastname through zoneCode follow in
     * declaration order. country is added last without a multiply.
     */
    @Override
    public int hashCode() {
        return this.country.hashCode() + androidx.datastore.preferences.protobuf.a_2.c(this.zoneCode, androidx.datastore.preferences.protobuf.a_2.c(this.zone, androidx.datastore.preferences.protobuf.a_2.c(this.postcode, androidx.datastore.preferences.protobuf.a_2.c(this.city, androidx.datastore.preferences.protobuf.a_2.c(this.district, androidx.datastore.preferences.protobuf.a_2.c(this.address2, androidx.datastore.preferences.protobuf.a_2.c(this.address1, androidx.datastore.preferences.protobuf.a_2.c(this.company, androidx.datastore.preferences.protobuf.a_2.c(this.lastname, this.firstname.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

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
     * Compares the eleven fields in declaration order and stops at the first mismatch. A null
     * argument returns false through the instanceof test.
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
        if (!th.g_2.c(this.firstname, shippingAddress.firstname)) {
            return false;
        }
        if (!th.g_2.c(this.lastname, shippingAddress.lastname)) {
            return false;
        }
        if (!th.g_2.c(this.company, shippingAddress.company)) {
            return false;
        }
        if (!th.g_2.c(this.address1, shippingAddress.address1)) {
            return false;
        }
        if (!th.g_2.c(this.address2, shippingAddress.address2)) {
            return false;
        }
        if (!th.g_2.c(this.district, shippingAddress.district)) {
            return false;
        }
        if (!th.g_2.c(this.city, shippingAddress.city)) {
            return false;
        }
        if (!th.g_2.c(this.postcode, shippingAddress.postcode)) {
            return false;
        }
        if (!th.g_2.c(this.zone, shippingAddress.zone)) {
            return false;
        }
        if (!th.g_2.c(this.zoneCode, shippingAddress.zoneCode)) {
            return false;
        }
        if (!th.g_2.c(this.country, shippingAddress.country)) {
            return false;
        }
        return true;
    }
}
