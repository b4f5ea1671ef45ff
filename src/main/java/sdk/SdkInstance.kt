package sdk

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.room.Room
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.CalbedexMeEnv
import com.calbedex.android_sdk.CalbedexMeError
import com.calbedex.android_sdk.db.StorifymeDatabase
import com.calbedex.android_sdk.repository.TemplatesRepository
import config.SiteConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The stories SDK singleton (also named SdkCore and SdkConfig by its callers): settings, storage
 * and the database. App builds it from the context and [env] alone. The server address follows the
 * app's environment setting (SplashDialog): under CUSTOM the app's base URL, which takes every host
 * the app calls; the hosts of [env] are not in this version. The account key and app GUID are
 * handed on by nothing in this version; like the app's client credentials (Keys), they come from
 * settings shared with the server: the system properties calbedex.accountKey and
 * calbedex.appGUID ("" when unset). All are read on each use.
 */
class SdkInstance(context: Context, val env: CalbedexMeEnv) {

    fun interface ErrorReporter {
        fun report(error: CalbedexMeError)
    }

    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val cacheDir: Lazy<File> = lazy(CalbedexMe().imageCacheDirProvider(context))

    val database: StorifymeDatabase = StorifymeDatabase.instance
        ?: Room.databaseBuilder(context, StorifymeDatabase::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()
            .also { StorifymeDatabase.instance = it }

    lateinit var templatesRepository: TemplatesRepository

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var errorReporter: ErrorReporter? = null

    /** The app's story event listener; one slot, replaced by each screen that shows stories. */
    var callback: Any? = null

    /** Set by the app to tell the SDK which widget config is in use; null until then. */
    var config: Any? = null

    /** Set while a story viewer is open, so the SDK can hand it navigation requests. */
    var navigationCallback: Any? = null

    var backgroundColor: Int = Color.BLACK

    val baseUrl: String
        get() = if (SiteConfig.preferences?.environment == "CUSTOM") SiteConfig.getBaseUrl() else ""

    val accountKey: String
        get() = System.getProperty(ACCOUNT_KEY_PROPERTY, "")

    val appGUID: String
        get() = System.getProperty(APP_GUID_PROPERTY, "")

    fun getSdkKey(): String = accountKey

    suspend fun refreshBaseTemplate() {
        templatesRepository.fetchBaseHtmlTemplate()
    }

    companion object {
        const val PREFERENCES_NAME = "calbedex_me_sdk"
        const val ACCOUNT_KEY_PROPERTY = "calbedex.accountKey"
        const val APP_GUID_PROPERTY = "calbedex.appGUID"
        const val DATABASE_NAME = "storifyme.db"

        lateinit var instance: SdkInstance

        fun isInitialized(): Boolean = ::instance.isInitialized
    }
}
