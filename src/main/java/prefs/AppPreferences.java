/*
 * Wraps one private SharedPreferences file with typed getters and setters, grouped by locale,
 * environment, session, basket and feature flags. The constructor registers the instance as
 * SiteConfig.preferences and pushes the stored site into AppConfig, so it must run before code
 * that reads either of them. Every write goes through apply(), which updates the in-memory value
 * at once and writes the file asynchronously. Several getters fall back to other keys, or generate
 * and store a value on first read.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

import app.gift.StorifymeResponse;
import config.AppConfig;
import config.SiteConfig;
import net.galviza.client.karacaeu.data.model.enums.LoginType;

/**
 * The app's preferences: one SharedPreferences file. The other preference names the code uses
 * (KaracaPreferences, AltarexPreferences, StorePreferences, UserPreferences, KaracaSharedPrefs) are
 * this class. Its callers use one name for each value.
 */
public class AppPreferences {
    /**
     * Values stored earlier are read only while this file name stays the same.
     */
    public static final String FILE_NAME = "altarex_preferences";

    public final SharedPreferences mPrefs;

    public AppPreferences(Context context) {
        // Taking the application context means holding this object never keeps an Activity alive.
        mPrefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Static handle through which code without injection reaches this instance; the most
        // recently constructed instance replaces earlier ones.
        SiteConfig.preferences = this;
        // The site chosen by the locale screens is read once per process start.
        AppConfig.setSite(mPrefs.getString("site_info", "europe-site"));
    }

    // ---- raw key-value access
    public final com.google.gson.Gson gson = new com.google.gson.Gson();

    /**
     * Each put opens and applies its own editor, so several puts are separate writes; edit() lets
     * callers batch them.
     */
    public void putString(String key, String value) { mPrefs.edit().putString(key, value).apply(); }
    public void putInt(String key, int value) { mPrefs.edit().putInt(key, value).apply(); }
    public void putBoolean(String key, boolean value) { mPrefs.edit().putBoolean(key, value).apply(); }
    public String getString(String key, String defValue) { return mPrefs.getString(key, defValue); }
    public String getString(String key) { return mPrefs.getString(key, null); }
    /**
     * A missing int reads as 0.
     */
    public int getInt(String key) { return mPrefs.getInt(key, 0); }
    public int getInt(String key, int defValue) { return mPrefs.getInt(key, defValue); }
    public boolean getBoolean(String key, boolean defValue) { return mPrefs.getBoolean(key, defValue); }
    public SharedPreferences.Editor edit() { return mPrefs.edit(); }

    // ---- locale
    public String getLanguage() { return mPrefs.getString("language", "en"); }
    public void setLanguage(String language) { putString("language", language); }
    /**
     * Unlike getLanguage, this returns null when nothing is stored, so callers can tell a saved
     * choice from the default "en".
     */
    public String savedLanguage() { return mPrefs.getString("language", null); }
    /** Marks that a country and language were chosen on the locale screen. */
    public void setLocaleSelected(boolean selected) { putBoolean("locale_selected", selected); }
    public String getCountry() { return mPrefs.getString("app_country", "DE"); }
    public void setCountry(String country) { putString("app_country", country); }
    /**
     * Null until a country is stored, which SplashFragment reads as a first start and opens
     * welcome; getCountry would give "DE" instead.
     */
    public String savedCountry() { return mPrefs.getString("app_country", null); }
    public String getCurrency() { return mPrefs.getString("app_currency", "EUR"); }
    public String savedCurrency() { return mPrefs.getString("app_currency", null); }
    public boolean shouldIgnoreSaved(boolean defValue) { return mPrefs.getBoolean("ignore_saved_locale", defValue); }
    public boolean getUseSystemLanguage(boolean defValue) { return mPrefs.getBoolean("use_system_language", defValue); }
    /**
     * Goes through getLanguage, so an unset language counts as English.
     */
    public boolean isEnglish() { return "en".equals(getLanguage()); }
    public String getSite() { return mPrefs.getString("site_info", "europe-site"); }
    /**
     * Writes only the preference; AppConfig.site is not changed here.
     */
    public void setSite(String site) { putString("site_info", site); }
    public String getLocation() { return mPrefs.getString("location", null); }
    public String getDc() { return mPrefs.getString("dc", null); }

    // ---- environment (SplashDialog)
    public String getEnvironment() { return mPrefs.getString("prod_environment", ""); }
    public void setEnvironment(String environment) { putString("prod_environment", environment); }
    public String getTestBaseURL() { return mPrefs.getString("base_url", ""); }
    public boolean isPushDisabled(boolean defValue) { return mPrefs.getBoolean("push_disabled", defValue); }
    public boolean isAppVersionCheckShown(boolean defValue) { return mPrefs.getBoolean("app_version_check_shown", defValue); }
    public boolean isWelcomeShown() { return mPrefs.getBoolean("welcome_shown", false); }
    public String getIntentData() { return mPrefs.getString("intent", null); }
    /**
     * Non-empty intent data makes SplashFragment start at the country-change screen rather than
     * welcome or home.
     */
    public void setIntentData(String data) { putString("intent", data); }
    /** Replaces the saved fast-delivery city name (null clears it), e.g. when the country changes. */
    public void clearCityName(String value) { putString("fast_delivery_city_name", value); }

    // ---- session
    public void setAccessToken(String token) { putString("altarex_token", token); }
    /**
     * Returns an empty string, not null, when no token is stored.
     */
    public String getToken() { return mPrefs.getString("altarex_token", ""); }
    public void setRefreshToken(String token) { putString("refresh_token", token); }
    /**
     * Removes both tokens in one write but keeps the login type and email, which logOut also
     * clears.
     */
    public void clearTokens() { mPrefs.edit().remove("altarex_token").remove("refresh_token").apply(); }
    /**
     * A null type stores null under the key, which SharedPreferences treats as removal, and
     * getLoginType then reads it as ANONYMOUS.
     */
    public void setLoginType(LoginType type) { putString("login_type", type == null ? null : type.name()); }
    public LoginType getLoginType() {
        String type = mPrefs.getString("login_type", null);
        // valueOf throws IllegalArgumentException if the stored name matches no LoginType
        // constant.
        return type == null ? LoginType.ANONYMOUS : LoginType.valueOf(type);
    }
    public boolean isLoggedIn() {
        LoginType type = getLoginType();
        // For example, nothing stored gives ANONYMOUS, so a fresh install is not logged in.
        return type != LoginType.ANONYMOUS && type != LoginType.GUEST;
    }
    public String getUid() { return mPrefs.getString("uid", null); }
    public void saveUid(String uid) { putString("uid", uid); }
    public void setEmail(String email) { putString("email", email); }
    public String getEmail() { return mPrefs.getString("email", null); }
    // Nothing in the app stores user_id at login: the commerce uid of a signed-in user is the email it logged in with.
    public String getUserId() { return mPrefs.getString("user_id", getEmail()); }
    public void setUserId(String userId) { putString("user_id", userId); }
    /**
     * Chained fallbacks: customer_id, then user_id, then email; with only an email stored, all
     * three getters return that email.
     */
    public String getCustomerId() { return mPrefs.getString("customer_id", getUserId()); }
    public String getVisitorId() {
        String id = mPrefs.getString("visitor_id", null);
        // The first read creates a random UUID and stores it, so later reads return the same id
        // until the file is cleared.
        if (id == null) {
            id = UUID.randomUUID().toString();
            putString("visitor_id", id);
        }
        return id;
    }
    public String getTokenId() { return mPrefs.getString("token_id", ""); }
    public String chatId() { return mPrefs.getString("chat_id", ""); }
    /**
     * Only the session keys go; uid, visitor_id, cart guids and locale values stay.
     */
    public void logOut() {
        mPrefs.edit().remove("altarex_token").remove("refresh_token").remove("login_type")
                .remove("email").remove("user_id").remove("customer_id").apply();
    }

    // ---- basket
    public String getLoginValue(String siteCode) { return mPrefs.getString("guid-" + siteCode, null); }
    /**
     * Callers pass the full key here; no prefix is added, unlike getLoginValue's "guid-" +
     * siteCode.
     */
    public void saveGuid(String key, String guid) { putString(key, guid); }
    public void saveCode(String key, String code) { putString(key, code); }
    public String getCartGuid(String key) { return mPrefs.getString(key, null); }
    /**
     * Removes whichever key AppConfig.cartKey holds at the moment of the call.
     */
    public void clearCartGuid() { mPrefs.edit().remove(AppConfig.cartKey).apply(); }
    /**
     * reset stores 0 whatever count is; on a site without a basket key nothing is written.
     */
    public void setBasketSize(int count, boolean reset) {
        String key = basketSizeKey();
        if (key != null) putInt(key, reset ? 0 : count);
    }
    private static String basketSizeKey() {
        // String.valueOf turns a null site into "null", which falls to default and returns null
        // instead of the switch throwing.
        switch (String.valueOf(AppConfig.site)) {
            case "eng-site": return "eng_basket_size";
            case "europe-site": return "eu_basket_size";
            case "fra-site": return "fr_basket_size";
            default: return null;
        }
    }

    // ---- features from app-config
    public boolean isGameEnabled() { return mPrefs.getBoolean("altarex_game_key", false); }
    public String getWawLabsInitURL() { return mPrefs.getString("wawlabs_init", ""); }
    /**
     * Status, id and stories JSON go in one editor; a null responseId is stored as id -1 and as a
     * null id in the JSON.
     */
    public void setStorifyme(StorifymeResponse response) {
        mPrefs.edit().putBoolean("storifyme_status", response.status)
                .putInt("storifyme_id", response.responseId == null ? -1 : response.responseId)
                // the home page's stories block reads this JSON (HomePageFragment, StoriesConfig)
                .putString("CALBEDEX_ME_CONFIG", gson.toJson(new settings.StoriesConfig(response.status,
                        response.responseId == null ? null : response.responseId.longValue()))).apply();
    }
    public StorifymeResponse getStorifyme() {
        int id = mPrefs.getInt("storifyme_id", -1);
        // Reads -1 back as null, mirroring setStorifyme, and a missing status as false.
        return new StorifymeResponse(id == -1 ? null : id, mPrefs.getBoolean("storifyme_status", false));
    }
    public boolean isBasketInfoDismissed() { return mPrefs.getBoolean("basket_info_dismissed", false); }
    public boolean isRewardCardEnabled() { return mPrefs.getBoolean("reward_card_enabled", false); }

    // ---- landing page: the last product listing kept as JSON ("landing_data")
    public productsearch.ProductListResponse getLandingData() {
        String json = mPrefs.getString("landing_data", null);
        // Null when nothing is stored; otherwise Gson parses the saved listing, and malformed JSON
        // makes it throw.
        return json == null ? null : gson.fromJson(json, productsearch.ProductListResponse.class);
    }

    // ---- fast delivery location (FastDeliveryLocationDialog saves it; the delivery screen calls it
    // the config): enabled once a district is chosen.
    public static final class FastDeliveryConfig {
        public final boolean enabled;
        public FastDeliveryConfig(boolean enabled) { this.enabled = enabled; }
    }
    public FastDeliveryConfig getConfig() {
        // Enabled exactly when a non-empty district id is stored; a missing or "" id gives
        // disabled.
        return new FastDeliveryConfig(!TextUtils.isEmpty(mPrefs.getString("fast_delivery_district_id", "")));
    }
    public net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog.FastDeliveryStatus getDeliveryInfo() {
        String districtId = mPrefs.getString("fast_delivery_district_id", "");
        boolean chosen = !TextUtils.isEmpty(districtId);
        // The chosen flag fills both the first and the last argument, and a missing city or
        // district name becomes "".
        return new net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog.FastDeliveryStatus(
            chosen, mPrefs.getString("fast_delivery_city_name", ""),
            mPrefs.getString("fast_delivery_district_name", ""), districtId, chosen);
    }
}
