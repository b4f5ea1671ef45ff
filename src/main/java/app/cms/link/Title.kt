/*
 * Gson model of a title per language, with only de, en and tr, each null by default.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("de") var de: String? = null,
    @SerializedName("en") var en: String? = null,
    @SerializedName("tr") var tr: String? = null,
)
