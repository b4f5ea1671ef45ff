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
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The stories SDK singleton (also named SdkCore and SdkConfig by its callers): settings, storage
 * and the database. The server address, account key and app GUID are settings kept in the SDK's
 * preferences ("calbedex_me_sdk": base_url, account_key, app_guid); they are read on each use, so
 * a value saved later is seen by requests built after it.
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
        get() = preferences.getString(KEY_BASE_URL, null) ?: ""

    val accountKey: String
        get() = preferences.getString(KEY_ACCOUNT_KEY, null) ?: ""

    val appGUID: String
        get() = preferences.getString(KEY_APP_GUID, null) ?: ""

    fun getSdkKey(): String = accountKey

    suspend fun refreshBaseTemplate() {
        templatesRepository.fetchBaseHtmlTemplate()
    }

    companion object {
        const val PREFERENCES_NAME = "calbedex_me_sdk"
        const val KEY_BASE_URL = "base_url"
        const val KEY_ACCOUNT_KEY = "account_key"
        const val KEY_APP_GUID = "app_guid"
        const val DATABASE_NAME = "storifyme.db"

        lateinit var instance: SdkInstance

        fun isInitialized(): Boolean = ::instance.isInitialized
    }
}
