/*
 * Holds a payment address as Gson maps it from JSON, with each of the thirteen string fields
 * filled from the key in its @SerializedName. Each field is left as an empty string when its key
 * is absent. equals, hashCode and toString all walk the thirteen fields in declaration order, from
 * firstname to country. Apart from the payment company, company id and tax id fields, the field
 * set matches ShippingAddress, but the two are unrelated types and never compare equal.
 */
package app.order3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PaymentAddress {
    @SerializedName("firstname")
    private final String firstname;
    @SerializedName("lastname")
    private final String lastname;
    @SerializedName("address_1")
    private final String address1;
    @SerializedName("address_2")
    private final String address2;
    @SerializedName("payment_company")
    private final String paymentCompany;
    @SerializedName("payment_company_id")
    private final String paymentCompanyId;
    @SerializedName("payment_tax_id")
    private final String paymentTaxId;
    @SerializedName("district")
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
     * Every field starts as an empty string. A payload missing any key therefore still leaves
     * non-null values for hashCode to dereference.
     */
    public PaymentAddress() {
        this.firstname = "";
        this.lastname = "";
        this.address1 = "";
        this.address2 = "";
        this.paymentCompany = "";
        this.paymentCompanyId = "";
        this.paymentTaxId = "";
        this.district = "";
        this.city = "";
        this.postcode = "";
        this.zone = "";
        this.zoneCode = "";
        this.country = "";
    }

    /**
     * Read the chain from the innermost call outward. firstname's hash is multiplied by 31 and
     * passed, with lastname and 31, to the first helper call. Each outer call takes the next field
     * in declaration order, up to zoneCode. country's hash is then added with no further multiply,
     * the same closing step the other classes here use.
     */
    @Override
    public int hashCode() {
        // Held in a local only to seed the innermost call of the chain below.
        int hashCode = this.firstname.hashCode();
        return this.country.hashCode() + androidx.datastore.preferences.protobuf.a_2.c(this.zoneCode, androidx.datastore.preferences.protobuf.a_2.c(this.zone, androidx.datastore.preferences.protobuf.a_2.c(this.postcode, androidx.datastore.preferences.protobuf.a_2.c(this.city, androidx.datastore.preferences.protobuf.a_2.c(this.district, androidx.datastore.preferences.protobuf.a_2.c(this.paymentTaxId, androidx.datastore.preferences.protobuf.a_2.c(this.paymentCompanyId, androidx.datastore.preferences.protobuf.a_2.c(this.paymentCompany, androidx.datastore.preferences.protobuf.a_2.c(this.address2, androidx.datastore.preferences.protobuf.a_2.c(this.address1, androidx.datastore.preferences.protobuf.a_2.c(this.lastname, hashCode * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * After the seeded class-name prefix, appends each label and value in declaration order.
     * country and the closing ')' are passed to a helper whose result is returned.
     */
    @Override
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("PaymentAddress(firstname=");
        builder.append(this.firstname);
        builder.append(", lastname=");
        builder.append(this.lastname);
        builder.append(", address1=");
        builder.append(this.address1);
        builder.append(", address2=");
        builder.append(this.address2);
        builder.append(", paymentCompany=");
        builder.append(this.paymentCompany);
        builder.append(", paymentCompanyId=");
        builder.append(this.paymentCompanyId);
        builder.append(", paymentTaxId=");
        builder.append(this.paymentTaxId);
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
     * Returns true at once for the same reference. Otherwise it requires a PaymentAddress and
     * compares the strings with Intrinsics.areEqual, stopping at the first mismatch. A
     * ShippingAddress with identical text fails the instanceof check.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentAddress)) {
            return false;
        }
        PaymentAddress paymentAddress = (PaymentAddress) obj;
        // The order of the checks only decides how soon a mismatch returns, never the outcome,
        // since every field must match.
        if (!Intrinsics.areEqual(this.firstname, paymentAddress.firstname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastname, paymentAddress.lastname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address1, paymentAddress.address1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address2, paymentAddress.address2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentCompany, paymentAddress.paymentCompany)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentCompanyId, paymentAddress.paymentCompanyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentTaxId, paymentAddress.paymentTaxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.district, paymentAddress.district)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, paymentAddress.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postcode, paymentAddress.postcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zone, paymentAddress.zone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoneCode, paymentAddress.zoneCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, paymentAddress.country)) {
            return false;
        }
        return true;
    }
}
