package config

import prefs.AppPreferences

/**
 * The site the app serves and its API base URL. The environment picker's CUSTOM choice (prefs
 * prod_environment and base_url) replaces the production host.
 */
class SiteConfig {
    companion object {
        @JvmField var siteInfo: String = "europe-site"
        @JvmField var appAlias: String? = null
        @JvmField var preferences: AppPreferences? = null

        val siteType: String get() = siteInfo

        @JvmStatic
        fun getBaseUrl(): String {
            val prefs = preferences
            val custom = if (prefs?.environment == "CUSTOM") prefs.testBaseURL else null
            val url = when {
                !custom.isNullOrEmpty() -> custom
                siteInfo == "eng-site" -> "https://api.altarex.co.uk/"
                else -> "https://api.altarex.com.de/"
            }
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
