/*
 * Has the same five keys as DeliveryCost: a Double value, its formattedValue string, currencyIso,
 * priceType and a discount flag.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SubTotal(
    @SerializedName("currencyIso") val currencyIso: String = "",
    @SerializedName("discount") val discount: Boolean = false,
    @SerializedName("formattedValue") val formattedValue: String = "",
    @SerializedName("priceType") val priceType: String = "",
    @SerializedName("value") val value: Double = 0.0
)
