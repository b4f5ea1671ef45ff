/*
 * Holds a billing address that Gson reads from JSON, with each property bound to the key named in
 * its SerializedName. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor. Gson builds the object from those defaults, and any key missing from the JSON
 * leaves an empty string, false or an empty CountryX.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The country here is CountryX, which carries only an isocode, whereas ShippingAddress embeds
 * Country, which also has a name.
 */
data class BillingAddress(
    @SerializedName("billingAddress") val billingAddress: Boolean = false,
    @SerializedName("companyName") val companyName: String = "",
    @SerializedName("country") val country: CountryX = CountryX(),
    @SerializedName("defaultAddress") val defaultAddress: Boolean = false,
    @SerializedName("distributionCode") val distributionCode: String = "",
    @SerializedName("district") val district: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("firstName") val firstName: String = "",
    @SerializedName("formattedAddress") val formattedAddress: String = "",
    @SerializedName("houseNumber") val houseNumber: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("lastName") val lastName: String = "",
    @SerializedName("line1") val line1: String = "",
    @SerializedName("line2") val line2: String = "",
    @SerializedName("mainStreet") val mainStreet: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("postalCode") val postalCode: String = "",
    @SerializedName("shippingAddress") val shippingAddress: Boolean = false,
    @SerializedName("titleCode") val titleCode: String = "",
    @SerializedName("town") val town: String = "",
    @SerializedName("townCode") val townCode: String = "",
    @SerializedName("visibleInAddressBook") val visibleInAddressBook: Boolean = false
)
