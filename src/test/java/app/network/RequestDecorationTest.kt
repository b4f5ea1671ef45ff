/*
 * Tests the app's OkHttp interceptors and TokenAuthenticator against a local BackendServer started
 * for each test, with AppPreferences set to the CUSTOM environment and the server's base URL.
 * BaseUrlInterceptor and CommonParamsInterceptor run as application interceptors.
 * AuthTokenInterceptor and then a recorder run as network interceptors, so sent holds each request
 * as it went out, with its rewritten URL, common headers and Authorization. One test checks URL
 * rewriting through an interceptor that ends each call itself, and two drive 401 answers through
 * TokenAuthenticator.
 */
package app.network

import android.app.Application
import app.auth2.Token
import app.network.interceptor.AuthTokenInterceptor
import app.network.interceptor.BaseUrlInterceptor
import app.network.interceptor.CommonParamsInterceptor
import app.network2.OAuthApi
import backend.BackendServer
import com.google.gson.Gson
import config.AppConfig
import net.galviza.client.karacaeu.data.model.enums.LoginType
import net.jalvovia.ConverterFactoryHolder
import net.jalvovia.TokenAuthenticator
import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.AppPreferences
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * B3 request decoration and B2 token renewal, on an OkHttp client laid out as the DI's case 12 lays
 * it out, against the backend stand-in (stubs/backend) reached through the CUSTOM environment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestDecorationTest {
    private lateinit var server: BackendServer
    private lateinit var prefs: AppPreferences
    private val sent = ArrayList<Request>() // the requests as they left for the network

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        prefs = AppPreferences(RuntimeEnvironment.getApplication())
        // CUSTOM together with base_url sends requests to the local server. The second test
        // switches environment and base_url itself.
        prefs.setEnvironment("CUSTOM")
        prefs.putString("base_url", server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds a fresh client per call. The default Authenticator.NONE leaves a 401 as the final
     * answer. Retries made by an authenticator go through the network interceptors again, so the
     * recorder sees them too.
     */
    private fun client(authenticator: Authenticator = Authenticator.NONE) = OkHttpClient.Builder()
        .addNetworkInterceptor(AuthTokenInterceptor(prefs))
        .addNetworkInterceptor { sent.add(it.request()); it.proceed(it.request()) }
        .addInterceptor(CommonParamsInterceptor(prefs))
        .addInterceptor(BaseUrlInterceptor(prefs))
        .authenticator(authenticator)
        .build()

    private fun get(client: OkHttpClient, url: String) =
        client.newCall(Request.Builder().url(url).build()).execute().use { it.code }

    /**
     * An API address whose host BaseUrlInterceptor is expected to replace.
     */
    private val api = "https://api.altarex.com.de/shopcommercewebservices/v2/europe-site/"

    /**
     * Both calls, though addressed to different hosts, must arrive under the server's base URL
     * with path and query kept, in call order. For example, api + "faq" becomes baseUrl +
     * "shopcommercewebservices/v2/europe-site/faq". The first request must carry the six common
     * headers and, with no token stored, no Authorization.
     */
    @Test
    fun customEnvironmentSendsEveryHostToTheBaseUrlWithTheCommonHeaders() {
        AppConfig.userAgent = "agent"
        val client = client()
        assertEquals(200, get(client, api + "faq"))
        assertEquals(200, get(client, "https://wa.wawlabs.com/shopcommercewebservices/v2/europe-site/faq?x=1"))
        val base = server.baseUrl() + "shopcommercewebservices/v2/europe-site/"
        assertEquals(listOf(base + "faq", base + "faq?x=1"), sent.map { it.url.toString() })
        val headers = sent[0].headers
        assertEquals(listOf("en", "EUR", "DE", "android", "1.6.9", "agent"),
            listOf("languageIso", "currencyIso", "countryIso", "platform", "appVersion", "userAgent").map { headers[it] })
        assertNull("no stored token, no Authorization", headers["Authorization"])
    }

    @Test
    fun otherEnvironmentsTakeSchemeAndHostOnlyAndLeaveThirdPartyHosts() {
        prefs.setEnvironment("TEST-WL")
        prefs.putString("base_url", "http://127.0.0.1:1/")
        assertEquals(
            listOf("http://127.0.0.1:8443/x?q=1", "http://127.0.0.1/x", "http://api.tr.primewidgets.com/w",
                "http://wa.wawlabs.com/", "http://shop.search.example/s"),
            rewritten(BaseUrlInterceptor(prefs), "https://api.altarex.com.de:8443/x?q=1", "https://api.altarex.com.de/x",
                "https://api.tr.primewidgets.com/w", "https://wa.wawlabs.com/", "https://shop.search.example/s"))
        prefs.putString("base_url", "")
        assertEquals(listOf("https://api.altarex.com.de/x"), rewritten(BaseUrlInterceptor(prefs), "https://api.altarex.com.de/x"))
    }

    /** The URLs the interceptor hands on; the call ends there, so no outside host is contacted. */
    private fun rewritten(interceptor: BaseUrlInterceptor, vararg urls: String): List<String> {
        val out = ArrayList<String>()
        // The second interceptor records the URL it receives and builds a 204 response itself
        // without calling proceed. Request, protocol, code and message are all set because
        // Response.Builder.build requires them.
        val client = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor {
            out.add(it.request().url.toString())
            Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(204).message("").body("".toResponseBody()).build()
        }.build()
        urls.forEach { client.newCall(Request.Builder().url(it).build()).execute().close() }
        return out
    }

    /**
     * The OAuthApi is built on the server's base URL, so refresh and client-token requests reach
     * the local server. The authenticator reads and writes tokens through prefs.
     */
    private fun authenticator() = TokenAuthenticator(ConverterFactoryHolder(),
        Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(OAuthApi::class.java), prefs)

    /**
     * Logs in with the password grant through a plain client, so the login is neither rewritten
     * nor recorded. It stores the tokens as a PASSWORD login and expires them on the server. The
     * next call must still end in 200, with both stored tokens replaced and the retry sending
     * "Bearer " plus the new token.
     */
    @Test
    fun a401OfAPasswordLoginRefreshesTheTokensAndRetriesWithTheNewBearer() {
        val form = FormBody.Builder().add("client_id", System.getProperty("keys.clientID"))
            .add("client_secret", System.getProperty("keys.clientSecret"))
            .add("grant_type", System.getProperty("keys.grantTypePassword"))
            .add("username", "jane@example.com").add("password", "secret123").build()
        val login = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "authorizationserver/oauth/token")
            .post(form).build()).execute().use { Gson().fromJson(it.body!!.charStream(), Token::class.java) }
        prefs.setLoginType(LoginType.PASSWORD)
        prefs.setAccessToken(login.accessToken)
        prefs.setRefreshToken(login.refreshToken)
        server.shop.expireAccessTokens()

        assertEquals(200, get(client(authenticator()), api + "users/jane@example.com"))
        assertNotEquals(login.accessToken, prefs.token)
        assertNotEquals(login.refreshToken, prefs.getString("refresh_token", ""))
        // The retry is recorded after the rejected first attempt, so it is the last entry.
        assertEquals("Bearer " + prefs.token, sent.last().header("Authorization"))
    }

    /**
     * Covers an anonymous session holding an expired token, and a password login whose refresh
     * token the server rejects. Each must end in 200, with the last request carrying the newly
     * stored token.
     */
    @Test
    fun withoutAUsableRefreshTokenItFetchesAClientToken() {
        val client = client(authenticator())
        prefs.setAccessToken("expired") // anonymous login
        assertEquals(200, get(client, api + "faq"))
        assertEquals("Bearer " + prefs.token, sent.last().header("Authorization"))

        prefs.setLoginType(LoginType.PASSWORD) // the server no longer knows its refresh token
        prefs.setAccessToken("expired")
        prefs.setRefreshToken("revoked")
        assertEquals(200, get(client, api + "faq"))
        // The rejected refresh token is cleared to empty rather than kept.
        assertEquals("", prefs.getString("refresh_token", ""))
        assertEquals("Bearer " + prefs.token, sent.last().header("Authorization"))
    }
}
