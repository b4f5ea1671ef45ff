/*
 * Groups a consignment's code, status, entries and shipping address as Gson reads them; statusDate
 * stays the raw JSON string.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * trackingEvents defaults to null rather than an empty list like entries, so callers must handle
 * its absence.
 */
data class Consignment(
    @SerializedName("code") val code: String = "",
    @SerializedName("entries") val entries: List<ConsignmentEntry> = listOf(),
    @SerializedName("shippingAddress") val shippingAddress: ShippingAddress = ShippingAddress(),
    @SerializedName("status") val status: String = "",
    @SerializedName("statusDate") val statusDate: String = "",
    @SerializedName("trackingEvents") val trackingEvents: List<TrackingEvent>? = null
)
