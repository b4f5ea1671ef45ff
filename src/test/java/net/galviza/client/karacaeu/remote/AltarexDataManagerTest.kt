/*
 * Tests that the data manager turns ShopApi calls into a Result2 flow. A successful call emits
 * Loading and then Success with the decoded body. An HTTP error emits Loading and then a Failure
 * wrapping an AltarexServiceException that carries the server's error fields. setUp starts a local
 * BackendServer, stores its URL under the CUSTOM environment, and only then builds the Retrofit
 * service from SiteConfig's base URL, so those preference writes must come first. tearDown stops
 * the server after each test.
 */
package net.galviza.client.karacaeu.remote

import android.app.Application
import app.image.Result2
import app.network.interceptor.AuthTokenInterceptor
import app.network2.ShopApi
import backend.BackendServer
import com.google.gson.Gson
import config.SiteConfig
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.data.model.FaqGroup
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import net.jalvovia.NullableConverterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.AppPreferences
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import wishlist.WishlistHelper

/** B4/B5: the data manager's Result2 flow over ShopApi, against the backend stand-in (stubs/backend). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AltarexDataManagerTest {
    private lateinit var server: BackendServer
    private lateinit var manager: AltarexDataManager

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and baseUrl() below reports the one actually
        // bound.
        server = BackendServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(app)
        // These writes happen before the Retrofit builder reads SiteConfig.getBaseUrl(), which is
        // the order the service needs to be aimed at this server.
        prefs.setEnvironment("CUSTOM")
        prefs.putString("base_url", server.baseUrl())
        // as the DI's cases 7, 8 and 12 build the service
        val api = Retrofit.Builder()
            .baseUrl(SiteConfig.getBaseUrl() + "shopcommercewebservices/v2/" + SiteConfig.siteInfo + "/")
            .client(OkHttpClient.Builder().addNetworkInterceptor(AuthTokenInterceptor(prefs)).build())
            .addConverterFactory(NullableConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ShopApi::class.java)
        // The preferences object passed here is the same one the AuthTokenInterceptor reads, so
        // both share one token store.
        manager = AltarexDataManager(api, Gson(), prefs, app, null, WishlistHelper())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun executeBaseEmitsLoadingThenTheUnwrappedData() = runBlocking {
        // toList collects until the flow completes, so the assertions see every emission in order:
        // exactly two here.
        val results = manager.getFaqs().toList()
        assertEquals(2, results.size)
        assertSame(Result2.Loading.INSTANCE, results[0])
        @Suppress("UNCHECKED_CAST")
        val faq = (results[1] as Result2.Success<List<FaqGroup>>).value
        assertEquals("Orders", faq[0].title)
    }

    @Test
    fun anHttpErrorBecomesAFailureCarryingTheServersError() = runBlocking {
        val results = manager.getProductDetailEu("NOPE").toList()
        // The second emission must be a Failure whose error is an AltarexServiceException. Any
        // other shape makes a cast throw, which fails the test.
        val error = ((results[1] as Result2.Failure).error as AltarexServiceException).error
        assertEquals(400, error.statusCode)
        assertEquals("UnknownIdentifierError", error.errorCode)
        assertEquals("Product not found: NOPE", error.message)
        // errors holds the server's detail entries; the first one repeats the error code as its
        // type.
        assertEquals("UnknownIdentifierError", error.errors!![0].type)
    }
}
