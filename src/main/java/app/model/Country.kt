/*
 * Pairs an isocode with a name; both default to empty strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("isocode") val isocode: String = "",
    @SerializedName("name") val name: String = ""
)
