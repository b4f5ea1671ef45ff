/*
 * Gson model of the "entry" list of key and value pairs, empty by default.
 */
package app.order

import com.google.gson.annotations.SerializedName
data class ReturnReasons(

    @SerializedName("entry")
    var entry: MutableList<KeyValueEntry> = mutableListOf(),
)
