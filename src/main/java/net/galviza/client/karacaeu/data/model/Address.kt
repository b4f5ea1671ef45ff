/*
 * Holds one address read from JSON by Gson, with each JSON key mapped through SerializedName to a
 * mutable String property that defaults to an empty string. Equality, hashing and the text form
 * are written out by hand over all 26 properties, so a property added later must be added to
 * equals, hashCode and toString as well, or two addresses differing only in it will compare equal
 * and hash alike.
 */
package net.galviza.client.karacaeu.data.model

import com.google.gson.annotations.SerializedName
class Address(
    @SerializedName("address_id") var addressId: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("firstname") var firstname: String = "",
    @SerializedName("lastname") var lastname: String = "",
    @SerializedName("company") var company: String = "",
    @SerializedName("company_id") var companyId: String = "",
    @SerializedName("tax_id") var taxId: String = "",
    @SerializedName("address_1") var address1: String = "",
    @SerializedName("address_2") var address2: String = "",
    @SerializedName("telephone") var telephone: String = "",
    @SerializedName("postcode") var postcode: String = "",
    @SerializedName("city") var city: String = "",
    @SerializedName("city_id") var cityId: String = "",
    @SerializedName("district") var district: String = "",
    @SerializedName("dId") var dId: String = "",
    @SerializedName("district_axapta_id") var districtAxaptaId: String = "",
    @SerializedName("zone_id") var zoneId: String = "",
    @SerializedName("zone") var zone: String = "",
    @SerializedName("zone_code") var zoneCode: String = "",
    @SerializedName("zone_ref") var zoneRef: String = "",
    @SerializedName("country_id") var countryId: String = "",
    @SerializedName("country") var country: String = "",
    @SerializedName("iso_code_2") var isoCode2: String = "",
    @SerializedName("iso_code_3") var isoCode3: String = "",
    @SerializedName("address_format") var addressFormat: String = "",
    @SerializedName("address_type") var addressType: String = ""


) {
    // Two addresses are equal only when the other object is an Address and every one of the 26
    // properties matches by String equality. The properties are checked in declaration order, and
    // the check stops at the first difference.
    override fun equals(other: Any?): Boolean {
        // The identity check returns early so that comparing an address with itself skips all 26
        // comparisons.
        if (this === other) return true

        // The is-check also rejects null, so equals(null) returns false.
        if (other !is Address) return false

        if (addressId != other.addressId) return false
        if (name != other.name) return false
        if (firstname != other.firstname) return false
        if (lastname != other.lastname) return false
        if (company != other.company) return false
        if (companyId != other.companyId) return false
        if (taxId != other.taxId) return false
        if (address1 != other.address1) return false
        if (address2 != other.address2) return false
        if (telephone != other.telephone) return false
        if (postcode != other.postcode) return false
        if (city != other.city) return false
        if (cityId != other.cityId) return false
        if (district != other.district) return false
        if (dId != other.dId) return false
        if (districtAxaptaId != other.districtAxaptaId) return false
        if (zoneId != other.zoneId) return false
        if (zone != other.zone) return false
        if (zoneCode != other.zoneCode) return false
        if (zoneRef != other.zoneRef) return false
        if (countryId != other.countryId) return false
        if (country != other.country) return false
        if (isoCode2 != other.isoCode2) return false
        if (isoCode3 != other.isoCode3) return false
        if (addressFormat != other.addressFormat) return false
        if (addressType != other.addressType) return false

        return true
    }

    // Folds the property hashes in the same order that equals compares them, multiplying by 31 at
    // each step, so equal addresses always hash alike. For example, addressId "1" starts the
    // result at 49, and name "a" then gives 31 * 49 + 97 = 1616. Later steps may overflow Int and
    // wrap, which is harmless for a hash.
    override fun hashCode(): Int {
        // The properties are vars, so changing one after the address is stored in a hash-based set
        // or map changes its hash and the entry can no longer be found.
        var result = addressId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + firstname.hashCode()
        result = 31 * result + lastname.hashCode()
        result = 31 * result + company.hashCode()
        result = 31 * result + companyId.hashCode()
        result = 31 * result + taxId.hashCode()
        result = 31 * result + address1.hashCode()
        result = 31 * result + address2.hashCode()
        result = 31 * result + telephone.hashCode()
        result = 31 * result + postcode.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + cityId.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + dId.hashCode()
        result = 31 * result + districtAxaptaId.hashCode()
        result = 31 * result + zoneId.hashCode()
        result = 31 * result + zone.hashCode()
        result = 31 * result + zoneCode.hashCode()
        result = 31 * result + zoneRef.hashCode()
        result = 31 * result + countryId.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + isoCode2.hashCode()
        result = 31 * result + isoCode3.hashCode()
        result = 31 * result + addressFormat.hashCode()
        result = 31 * result + addressType.hashCode()
        return result
    }

    // Prints every property as label=value. Several labels carry a leading underscore, for example
    // _firstname, so any code that reads this text has to use the labels exactly as written here.
    override fun toString(): String {
        return "Address(addressId=$addressId, name=$name, " +
                "_firstname=$firstname, " +
                "_lastname=$lastname, " +
                "company=$company, " +
                "companyId=$companyId, " +
                "taxId=$taxId, " +
                "_address1=$address1, " +
                "_address2=$address2, " +
                "_telephone=$telephone, " +
                "_postcode=$postcode, " +
                "city=$city, " +
                "cityId=$cityId, " +
                "_district=$district, " +
                "dId=$dId, " +
                "districtAxaptaId=$districtAxaptaId, " +
                "zoneId=$zoneId, " +
                "zone=$zone, " +
                "zoneCode=$zoneCode, " +
                "zoneRef=$zoneRef, " +
                "countryId=$countryId, " +
                "country=$country, " +
                "isoCode2=$isoCode2, " +
                "isoCode3=$isoCode3, " +
                "addressFormat=$addressFormat, " +
                "addressType=$addressType)"
    }
}
