/*
 * Gson-read status and message. Because every parameter has a default, a no-arg constructor
 * exists, so absent keys keep their defaults.
 */
package app.order2

import com.google.gson.annotations.SerializedName

data class OrderAbility(
    @SerializedName("status")
    private val status: Boolean = false,

    @SerializedName("message")
    private val message: String = "",
)
