/*
 * Carries a price as Gson reads it: a Double value, its formattedValue string as sent, and a
 * currencyIso.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DeliveryCost(
    @SerializedName("currencyIso") val currencyIso: String = "",
    @SerializedName("discount") val discount: Boolean = false,
    @SerializedName("formattedValue") val formattedValue: String = "",
    @SerializedName("priceType") val priceType: String = "",
    @SerializedName("value") val value: Double = 0.0
)
