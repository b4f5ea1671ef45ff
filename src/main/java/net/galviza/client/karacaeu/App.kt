/*
 * Sets up process-wide services when the application starts. attachBaseContext installs MultiDex
 * first; onCreate then configures push messaging, Insider and Seltanor through euroMobileManager
 * when that field is set. After that branch, onCreate picks an analytics tracker, starts Adjust,
 * registers the carousel broadcast receiver, stores the WebView user agent, creates the Facebook
 * logger and creates the SdkInstance singleton. The preferences in appPref are read through the
 * altarexPref alias, so appPref must be assigned before onCreate reaches that code. siteFlow
 * exposes the same ObservableField as observableValue.
 */
package net.galviza.client.karacaeu

import app.analytics.FirebaseAnalyticsTracker
import app.analytics.HiAnalyticsTracker
import android.content.Context
import android.content.IntentFilter
import android.webkit.WebView
import androidx.databinding.ObservableField
import androidx.multidex.MultiDex
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.internal.d
import com.calbedex.android_sdk.CalbedexMeEnv
import com.calbedex.android_sdk.repository.TemplatesRepository
import com.pelteno.insider.Insider
import com.seltanor.Seltanor
import config.AppConfig
import prefs.AppPreferences as KaracaPreferences
import dagger.hilt.android.HiltAndroidApp
import euromsg.com.euromobileandroid.EuroMobileManager
import analytics.AppEventsHolder
import fcm.FcmTokenListener
import kotlin.NoWhenBranchMatchedException
import net.galviza.client.karacaeu.service.CarouselItemClickReceiver
import net.galviza.client.karacaeu.util.EventHelper
import push.PushRegistrationThread
import sdk.SdkInstance
import tracking.AdjustListener

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * One Seltanor token, site name and key per site; the entry is chosen from AppConfig.siteCode
     * in onCreate.
     */
    enum class SeltanorConfiguration(val token: String, val siteName: String, val apiKey: String) {
        /**
         * EUROPE_SITE and ENG_SITE share the same token and differ only in site name and key.
         */
        EUROPE_SITE("7A743444613679323934633D", "shopde", "7764443166766B2B6366593D"),
        ENG_SITE("7A743444613679323934633D", "shopgb", "6E4863554867474B7863673D"),
        FRA_SITE("715A4D316A58376649496F3D", "shopfr", "5A46536878747A303052633D")
    }

    /**
     * Read in onCreate through altarexPref and in bindDecimalFormatUS; reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appPref: KaracaPreferences
    /**
     * Returns the same instance as appPref on every read, so it has the same lateinit requirement.
     */
    val altarexPref: KaracaPreferences get() = appPref
    var siteCode: String? = null
    var siteName: String? = null
    /**
     * Registered as activity lifecycle callbacks in onCreate, so it must be assigned before
     * onCreate reaches that call.
     */
    lateinit var adjustListener: AdjustListener

    @JvmField
    var euroMobileManager: EuroMobileManager? = null

    @JvmField
    var observableValue: ObservableField<String> = ObservableField()
    /**
     * siteFlow is the same object as observableValue, so a value set through either is seen by
     * observers of both.
     */
    val siteFlow: ObservableField<String> get() = observableValue

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs right after super.attachBaseContext, before onCreate, so classes in secondary dex
        // files can be loaded by the time onCreate runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // The push, Insider and Seltanor setup below runs only when euroMobileManager is non-null;
        // otherwise all of it is skipped.
        euroMobileManager?.let { euroMobileMgr ->
            euroMobileMgr.registerToFCM(baseContext)

            // The Insider key has its own mapping: nld-site gets shopnl and eng-site gets shopuk,
            // while any other or unknown site falls back to shopde.
            val pelteNoKey = when (AppConfig.site) {
                "fra-site" -> "shopfr"
                "nld-site" -> "shopnl"
                "eng-site" -> "shopuk"
                else -> "shopde"
            }

            Insider.Instance.init(this, pelteNoKey)
            Insider.Instance.let { insiderInstance ->
                insiderInstance.currentUser.setCustomAttributeWithBoolean(
                    "is_active_site",
                    true
                )
                insiderInstance.currentUser.setCustomAttributeWithString(
                    "is_active_site2",
                    true.toString()
                )
            }

            val context = baseContext
            altarexPref.let { pref ->
                FirebaseMessaging.getInstance().token.addOnSuccessListener(FcmTokenListener(euroMobileMgr, context))
                // When checkPlayService returns false, registration is also started on a separate
                // PushRegistrationThread.
                if (!EuroMobileManager.checkPlayService(context)) {
                    PushRegistrationThread(context, euroMobileMgr).start()
                }

                // For a logged-out user, stored user properties are removed and the change is then
                // synced.
                if (!pref.isLoggedIn()) {
                    euroMobileMgr.removeUserProperties(context)
                    euroMobileMgr.sync(context)
                }

                euroMobileMgr.setNotificationTransparentSmallIcon(R.drawable.ic_notification, context)
                euroMobileMgr.setNotificationLargeIcon(R.drawable.ic_notification, context)
            }

            // Only eng-site and fra-site have their own entries; nld-site and every other value
            // use EUROPE_SITE.
            val seltanorConfig = when (AppConfig.site) {
                "eng-site" -> SeltanorConfiguration.ENG_SITE
                "fra-site" -> SeltanorConfiguration.FRA_SITE
                else -> SeltanorConfiguration.EUROPE_SITE
            }

            // Receives the chosen entry's token, key and site name together with fixed endpoint
            // URLs and the platform string Android.
            Seltanor.CreateAPI(
                    seltanorConfig.token,
                    seltanorConfig.apiKey,
                    "http://lgr.seltanor.net",
                    seltanorConfig.siteName,
                    "http://rt.seltanor.net",
                    "Android",
                    applicationContext,
                    "http://s.seltanor.net/json",
                    "http://s.seltanor.net/actjson",
                    10
            )
        }

        // This read runs whether or not the push block ran, so appPref must be set even when
        // euroMobileManager is null.
        val kPref = altarexPref

        altarexPref.let {
            // The tracker depends on the detected service type: 0, 1 or none
            val tracker = when (d.y_2.l0(applicationContext, null).ordinal) {
                0 -> FirebaseAnalyticsTracker(applicationContext, kPref)
                1 -> HiAnalyticsTracker(applicationContext, kPref)
                // Ordinal 2 leaves the tracker null; any ordinal other than 0, 1 or 2 throws and
                // stops the rest of onCreate.
                2 -> null
                else -> throw NoWhenBranchMatchedException()
            }

            // When the ordinal is 2, this assignment stores null and replaces any tracker set
            // earlier.
            EventHelper.tracker = tracker

            val config =
                AdjustConfig(
                        this,
                        "YOUR_ADJUST_APP_TOKEN",
                        AdjustConfig.ENVIRONMENT_PRODUCTION
                )
            Adjust.onCreate(config)
            // From here on adjustListener receives every activity's lifecycle events.
            registerActivityLifecycleCallbacks(adjustListener)

            val carouselItemClickReceiver = CarouselItemClickReceiver()
            val filter = IntentFilter()
            filter.addAction("CarouselItemClickIntentFilter")
            // Only broadcasts whose action is CarouselItemClickIntentFilter reach this receiver.
            registerReceiver(carouselItemClickReceiver, filter)

            // A WebView is created here only to read its default user agent string, which is then
            // stored in AppConfig.userAgent.
            AppConfig.userAgent = WebView(this).settings.userAgentString

            AppEventsHolder.logger = AppEventsLogger.newLogger(this)

            //calbedex
            val calbedexContext = applicationContext
            // Creates the SdkInstance only if none is set yet, so an instance already in place is
            // kept.
            if (!SdkInstance.isInitialized()) {
                val sdkInstance = SdkInstance(calbedexContext.applicationContext, CalbedexMeEnv.EU)
                SdkInstance.instance = sdkInstance
                // The repository is built from the instance's own database, so it can only be
                // attached after the instance is constructed.
                sdkInstance.templatesRepository = TemplatesRepository(sdkInstance.database)
            }
        }
    }

}
