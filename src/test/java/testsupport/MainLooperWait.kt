package testsupport

import android.os.Looper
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

/**
 * Signs a seed user in as LoginViewModel leaves the session (token, login type PASSWORD, email),
 * with the token taken straight from the stand-in's OAuth endpoint.
 */
fun JobGraph.signInAs(email: String = "jane@example.com", password: String = "secret123") {
    val form = okhttp3.FormBody.Builder()
        .add("client_id", System.getProperty("keys.clientID")!!)
        .add("client_secret", System.getProperty("keys.clientSecret")!!)
        .add("grant_type", System.getProperty("keys.grantTypePassword")!!)
        .add("username", email).add("password", password).build()
    val request = okhttp3.Request.Builder().url(server.baseUrl() + "authorizationserver/oauth/token").post(form).build()
    val body = okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    val token = com.google.gson.JsonParser.parseString(body).asJsonObject["access_token"].asString
    prefs.setAccessToken(token)
    prefs.setLoginType(net.galviza.client.karacaeu.data.model.enums.LoginType.PASSWORD)
    prefs.setEmail(email)
}
