/*
 * Holds a shipping address read from JSON by Gson, with the same key mapping and defaults as
 * BillingAddress, so a missing key yields an empty string, false or an empty Country.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike BillingAddress, it embeds Country rather than CountryX and has no email,
 * formattedAddress, line2 or visibleInAddressBook keys; both address flags are read as sent.
 */
data class ShippingAddress(
    @SerializedName("billingAddress") val billingAddress: Boolean = false,
    @SerializedName("country") val country: Country = Country(),
    @SerializedName("defaultAddress") val defaultAddress: Boolean = false,
    @SerializedName("distributionCode") val distributionCode: String = "",
    @SerializedName("district") val district: String = "",
    @SerializedName("firstName") val firstName: String = "",
    @SerializedName("houseNumber") val houseNumber: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("lastName") val lastName: String = "",
    @SerializedName("line1") val line1: String = "",
    @SerializedName("mainStreet") val mainStreet: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("postalCode") val postalCode: String = "",
    @SerializedName("shippingAddress") val shippingAddress: Boolean = false,
    @SerializedName("titleCode") val titleCode: String = "",
    @SerializedName("town") val town: String = "",
    @SerializedName("townCode") val townCode: String = ""
)
