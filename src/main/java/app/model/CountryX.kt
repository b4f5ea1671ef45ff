/*
 * Holds only an isocode, the country form that BillingAddress embeds.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CountryX(
    @SerializedName("isocode") val isocode: String = ""
)
