package testsupport

import android.os.Looper
import androidx.lifecycle.LiveData
import backend.BackendServer
import prefs.AppPreferences
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (viewModelScope's Dispatchers.Main) until [done] holds, while the IO side
 * does its real HTTP to the backend stand-in; fails after [ms].
 */
fun untilMain(what: String = "condition", ms: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Runs the main looper until [live]'s value meets [until] (by default: is set) and returns it; fails after [ms]. */
fun <T> await(live: LiveData<T>, ms: Long = 5_000, until: (T?) -> Boolean = { it != null }): T? {
    untilMain("a value of $live", ms) { until(live.value) }
    return live.value
}

/** The stand-in's OAuth answer for a password login: a fresh access token. */
fun BackendServer.tokenFor(email: String, password: String): String? {
    val form = okhttp3.FormBody.Builder()
        .add("client_id", System.getProperty("keys.clientID")!!)
        .add("client_secret", System.getProperty("keys.clientSecret")!!)
        .add("grant_type", System.getProperty("keys.grantTypePassword")!!)
        .add("username", email).add("password", password).build()
    val request = okhttp3.Request.Builder().url(baseUrl() + "authorizationserver/oauth/token").post(form).build()
    return okhttp3.OkHttpClient().newCall(request).execute().use { r ->
        if (!r.isSuccessful) null
        else com.google.gson.JsonParser.parseString(r.body!!.string()).asJsonObject["access_token"].asString
    }
}

/**
 * Signs a seed user in as LoginViewModel leaves the session (token, login type PASSWORD, email),
 * with the token taken straight from the stand-in's OAuth endpoint.
 */
fun AppPreferences.signInAt(server: BackendServer, email: String, password: String) {
    setAccessToken(server.tokenFor(email, password)!!)
    setLoginType(net.galviza.client.karacaeu.data.model.enums.LoginType.PASSWORD)
    setEmail(email)
}

/** Signs a seed user in on the graph's preferences. */
fun JobGraph.signInAs(email: String = "jane@example.com", password: String = "secret123") = prefs.signInAt(server, email, password)
