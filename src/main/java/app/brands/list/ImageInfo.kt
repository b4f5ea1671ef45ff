/*
 * Holds an image's format and URL, filled by Gson from JSON.
 */
package app.brands.list

import com.google.gson.annotations.SerializedName

data class ImageInfo(
    @SerializedName("format") private var format: String? = null,
    @SerializedName("url") var url: String? = null
) {
    /**
     * Prints as Image, not ImageInfo.
     */
    override fun toString(): String {
        return "Image(format=$format, url=$url)"
    }
}
