package app.order

import w9.b

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class Total(
    @b("currencyIso") val currencyIso: String = "",
    @b("discount") val discount: Boolean = false,
    @b("formattedValue") val formattedValue: String = "",
    @b("priceType") val priceType: String = "",
    @b("value") val value: Double = 0.0,
)
