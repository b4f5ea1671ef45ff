/*
 * Holds one URL per language, mapped by Gson from JSON keys de, en and tr.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

data class LocalizedUrl(
    @SerializedName("de") private var germanUrl: String? = null, //de
    @SerializedName("en") private var englishUrl: String? = null, //en
    @SerializedName("tr") private var turkishUrl: String? = null  //tr
) {
    /**
     * Labelled Url rather than LocalizedUrl.
     */
    override fun toString(): String {
        return "Url(de=$germanUrl, en=$englishUrl, tr=$turkishUrl)"
    }
}
