package config

import androidx.lifecycle.MutableLiveData
import user.UserProfile

/**
 * App-wide settings held for the running process: the site chosen in the locale screens (set from
 * the preferences when they are created), the signed-in profile, the basket count and the base
 * URLs. Several names the screens use stand for one value; they read the same field.
 */
class AppConfig {

    /** Type of [AppSettingsCompanion.companion]. */
    class Companion

    companion object AppSettingsCompanion {
        @JvmField val Companion: AppSettingsCompanion = this
        @JvmField val INSTANCE: AppSettingsCompanion = this
        @JvmField val companion: AppConfig.Companion = AppConfig.Companion()

        // ---- site ("europe-site", "eng-site", "fra-site")
        @JvmField var site: String = "europe-site"
        var selectedSite: String? = null

        /** Pref keys of the guest basket guid and the logged-in basket code of the site. */
        @JvmField var cartKey: String = "guid-europe-site"
        @JvmField var userKey: String = "login-europe-site"
        const val WISHLIST_PRODUCTS_KEY = "wishlist_products"

        @JvmStatic
        fun setSite(value: String) {
            site = value
            cartKey = "guid-$value"
            userKey = "login-$value"
            SiteConfig.siteInfo = value
        }

        /** Site code in the page codes the CMS uses ("APP" + code). */
        val appCode: String get() = site
        val storeCode: String get() = site
        val countryCode: String get() = site
        val homePageCode: String get() = site
        val appId: String get() = SiteConfig.appAlias.orEmpty()

        // ---- base URLs: the API base ends with "/", the web base does not
        val baseUrl: String get() = SiteConfig.getBaseUrl()

        fun getBaseUrl(key: String?): String = baseUrl.removeSuffix("/")

        fun getImageBaseURL(): String = baseUrl

        fun webBaseUrl(key: String?): String = getBaseUrl(key)

        val baseUrlProvider = BaseUrlProvider()

        class BaseUrlProvider {
            fun baseUrl(key: String? = null): String = if (key == null) baseUrl else getBaseUrl(key)
        }

        // ---- process state
        @JvmField var userAgent: String? = null
        @JvmField var isMaintenanceActive: Boolean = false
        @JvmField var showHomeErrorEvent: Boolean = false
        @JvmField val basketCount = MutableLiveData<Int?>()

        @JvmField var userProfile: UserProfile? = null
        /** A profile handed over for the order detail screen; nothing in the sources sets it, so the screen loads the order itself. */
        var userData: UserProfile? = null
        val userId: String? get() = userProfile?.userId
        var orderTrackUser: Any? = null
        /** The return last submitted (OrderReturnViewModel); the return success screen reads its label URL. */
        var clickHandler: app.common.ClickHandler? = null

        /** Phone number the OTP screen verifies and counts down for. */
        var gsm: String? = null
        var resendSeconds: Int = 0
        var resendExpiryMillis: Long = 0L

        /** Title and description of the bundle campaign being opened. */
        var pendingBundleInfo: Pair<String?, String?>? = null
    }
}
