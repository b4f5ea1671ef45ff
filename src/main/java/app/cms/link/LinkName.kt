/*
 * Gson model of a link name holding an entry list plus optional de, en, tr, nl and fr texts; it
 * has no lookup method.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

data class LinkName(
    @SerializedName("entry")
    val entry: List<EntryParameter> = listOf(),
    @SerializedName("de") var de: String? = null,
    @SerializedName("en") var en: String? = null,
    @SerializedName("tr") var tr: String? = null,
    @SerializedName("nl") var nl: String? = null,
    @SerializedName("fr") var fr: String? = null,
)
