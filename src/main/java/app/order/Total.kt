/*
 * Price total mapped by Gson from the listed JSON keys; the defaults are empty strings, false and
 * 0.0.
 */
package app.order

import com.google.gson.annotations.SerializedName
data class Total(
    @SerializedName("currencyIso") val currencyIso: String = "",
    @SerializedName("discount") val discount: Boolean = false,
    @SerializedName("formattedValue") val formattedValue: String = "",
    @SerializedName("priceType") val priceType: String = "",
    @SerializedName("value") val value: Double = 0.0,
)
