/*
 * Sets Firebase Analytics user properties, pairing one optional named property with language,
 * shipping country and site, which are read again on every call. The FirebaseAnalytics instance
 * comes from the constructor context and is created only when first used.
 */
package net.galviza.client.karacaeu.service

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import config.AppConfig
import prefs.AppPreferences as UserPreferences

class AnalyticsUserHelper (context: Context, private val userData: UserPreferences){

    enum class UserProperties(val key: String) {
        LOGGED("logged"),
        SHOPPER("shopper"),
        EMAIL("email"),
        USER_ID("userID"),
        FIRST_NAME("first_name"),
        LAST_NAME("last_name"),
        CITY_DISTRICT("city_district"),
        PHONE_NUMBER("phonenumber"),
        BIRTHDATE("birthdate"),
        LAST_VISITED_CATEGORY_ID("last_visited_category_id"),
        LAST_VISITED_ITEM("last_visited_item"),
        LAST_ADDED_TO_CART("last_added_to_cart_item"),
        LAST_ADDED_TO_FAV_ITEM("last_added_to_fav_item"),
        LAST_PURCHASE_DATE("last_purchase_date"),
        PERMISSION_EMAIL("permission_email"),
        PERMISSION_SMS("permission_sms"),
        SELECT_CATEGORY("select_category")
    }

    /**
     * Wrapped in lazy so getInstance runs on the first read of firebaseAnalytics rather than at
     * construction.
     */
    private val firebaseAnalyticsLazy = lazy { FirebaseAnalytics.getInstance(context) }
    val firebaseAnalytics by firebaseAnalyticsLazy

    fun setUserProperty(userProperty: UserProperties?, userProperyvalue: String?){

        // A null userProperty skips only the named property, so setUserProperty(null, null) still
        // refreshes the three context properties below.
        if (null != userProperty) firebaseAnalytics.setUserProperty(userProperty.key, userProperyvalue)
        firebaseAnalytics.setUserProperty("language", userData.getLanguage())
        firebaseAnalytics.setUserProperty("shippingCountry", userData.getCountry())
        firebaseAnalytics.setUserProperty("site", AppConfig.site)

    }
}
