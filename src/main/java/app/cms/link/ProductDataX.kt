/*
 * Gson model of the product a CMS link targets: its code and URL.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

data class ProductDataX(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("url")
    val url: String = ""
)
