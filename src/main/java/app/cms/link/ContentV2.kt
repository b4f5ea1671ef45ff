/*
 * Gson model of one text in five languages, each field optional and keyed by language code, with a
 * lookup by code.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

data class ContentV2(
    @SerializedName("de") var de: String? = null,
    @SerializedName("en") var en: String? = null,
    @SerializedName("tr") var tr: String? = null,
    @SerializedName("nl") var nl: String? = null,
    @SerializedName("fr") var fr: String? = null,

    ) {
    /**
     * Matches exact lowercase codes only: "en" returns en, which may be null, while "EN" or an
     * unlisted code returns an empty string.
     */
    fun getLocalizedText(
        language: String,
    ) = when (language) {
        "nl" -> nl
        "en" -> en
        "de" -> de
        "tr" -> tr
        "fr" -> fr
        else -> ""
    }
}
