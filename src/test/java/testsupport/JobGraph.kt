package testsupport

import android.app.Application
import app.network.interceptor.AuthTokenInterceptor
import app.network.interceptor.BaseUrlInterceptor
import app.network2.ShopApi
import backend.BackendServer
import com.google.gson.Gson
import config.SiteConfig
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.jalvovia.NullableConverterFactory
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import prefs.AppPreferences
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import wishlist.WishlistHelper

/**
 * The data side of a job test: the backend stand-in (stubs/backend) and the data manager built as
 * the app's DI builds it (ApplicationComponent cases 7, 8, 12 and 16), pointed at the stand-in by the
 * environment setting the splash's picker writes.
 */
class JobGraph {
    val server: BackendServer = BackendServer.start(0)
    val app: Application = RuntimeEnvironment.getApplication()
    val prefs = AppPreferences(app).apply {
        setEnvironment("CUSTOM")
        putString("base_url", server.baseUrl())
    }
    val api: ShopApi = shopApiWith(OkHttpClient.Builder().addNetworkInterceptor(AuthTokenInterceptor(prefs))
        .addInterceptor(BaseUrlInterceptor(prefs)).build())
    val dataManager = AltarexDataManager(api, Gson(), prefs, app, null, WishlistHelper())

    fun stop() = server.stop()
}

/** The shop API at the app's base URL, as the DI's Retrofit builds it, over [client]. */
fun shopApiWith(client: OkHttpClient): ShopApi = Retrofit.Builder()
    .baseUrl(SiteConfig.getBaseUrl() + "shopcommercewebservices/v2/" + SiteConfig.siteInfo + "/")
    .client(client)
    .addConverterFactory(NullableConverterFactory())
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(ShopApi::class.java)
