/*
 * Gson model of the category a CMS link targets: its code, URL and name.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

data class CategoryDataX(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("name")
    val name: String = ""
)
