/*
 * Gson wrapper for an EntryParameter list under key entry, empty by default.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("entry")
    val entry: List<EntryParameter> = listOf()
)
