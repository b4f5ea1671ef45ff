/*
 * Holds one code string read by Gson; a missing key leaves it empty.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CardType(
    @SerializedName("code") val code: String = ""
)
