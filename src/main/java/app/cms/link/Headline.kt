/*
 * Gson model of a headline in five languages, with nullable fields named by language code and a
 * lookup by code.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

data class Headline(
    @SerializedName("de") var de: String? = null,
    @SerializedName("en") var en: String? = null,
    @SerializedName("tr") var tr: String? = null,
    @SerializedName("nl") var nl: String? = null,
    @SerializedName("fr") var fr: String? = null,

    ) {
    /**
     * A known code returns its field, which is null if unset; any other string, such as "es",
     * yields an empty string.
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
