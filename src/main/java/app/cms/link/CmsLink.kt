/*
 * Gson model of one CMS link, with each property bound to its JSON key by @SerializedName and
 * given a default, so the class can also be built with no arguments. Nested objects default to
 * empty instances, not null, while contentPage, customLinkedItemType, bundlePage, category,
 * smallIconName and contentPageMobileContent default to null. isValid and getBannerId read visible
 * and uid directly.
 */
package app.cms.link

import api.response.ContentPage
import com.google.gson.annotations.SerializedName
import promo.bundle.BundlePage

/**
 * url is nullable but defaults to an empty string, so callers must handle both empty and null.
 * uid, category, smallIconName and contentPageMobileContent are var and can change after parsing,
 * and a changed uid changes what getBannerId returns.
 */
data class CmsLink(
    @SerializedName("categoryData")
    val categoryData: CategoryDataX = CategoryDataX(),
    @SerializedName("contentPageData")
    val contentPageData: ContentPage = ContentPage(),
    @SerializedName("contentPage")
    val contentPage: String? = null,
    @SerializedName("creationtime")
    val creationtime: String = "",
    @SerializedName("external")
    val external: Boolean = false,
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("videoUrl")
    val videoUrl: String = "",
    @SerializedName("appLandingPageUrl")
    val appLandingPageUrl: String = "",
    @SerializedName("videoText")
    val videoText: String = "",
    @SerializedName("linkName")
    val linkName: LinkName = LinkName(),
    @SerializedName("customLinkedItemType")
    val customLinkedItemType: String? = null,
    @SerializedName("linkedItemType")
    val linkedItemType: String = "",
    @SerializedName("modifiedtime")
    val modifiedtime: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("pk")
    val pk: String = "",
    @SerializedName("productData")
    val productData: ProductDataX = ProductDataX(),
    @SerializedName("target")
    val target: Boolean = false,
    @SerializedName("typeCode")
    val typeCode: String = "",
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("visible")
    val visible: Boolean = false,
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("bundlePage")
    val bundlePage: BundlePage? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("smallIconName")
    var smallIconName: String? = null,
    @SerializedName("contentPageMobileContent")
    var contentPageMobileContent: String? = null
) {
    /** The home page keeps only banners whose link is visible in the CMS. */
    fun isValid(): Boolean = visible

    /** The id banner-click analytics report for this link: its CMS uid. */
    fun getBannerId(): String = uid
}
