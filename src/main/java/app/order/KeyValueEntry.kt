/*
 * Gson-mapped key and value strings, null until set; the private setters leave filling them to
 * deserialization.
 */
package app.order

import com.google.gson.annotations.SerializedName
class KeyValueEntry {

    @SerializedName("key")
    var key: String? = null
        get() = field
        private set

    @SerializedName("value")
    var value: String? = null
        get() = field
        private set
}
