package net.galviza.client.karacaeu.ui.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.galviza.client.karacaeu.data.model.enums.LoginType
import org.robolectric.Shadows.shadowOf
import testsupport.RunningApp
import java.time.Duration

/** Screen-test driving for the catalog, search and product screens: what a user sees and taps. */

/** The visible, non-empty texts under this view, top to bottom. */
fun View.texts(): List<String> {
    if (visibility != View.VISIBLE) return emptyList()
    val own = if (this is TextView && text.isNotEmpty()) listOf(text.toString()) else emptyList()
    return own + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()
}

/** The first view at or under this one that reacts to a tap. */
fun View.tappable(): View? = if (hasOnClickListeners()) this
    else if (this is ViewGroup) (0 until childCount).firstNotNullOfOrNull { getChildAt(it).tappable() } else null

/** A tap as a user makes it: a moment after the last one (the screens' safe-click guard), then the main looper runs. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Lets time pass as on a phone, a frame at a time (views lay out, delayed work runs), while the
 * app's HTTP calls to the stand-in are answered, until [done] holds.
 */
fun RunningApp.until(timeoutMs: Long = 30_000, done: () -> Boolean) = idleUntil(timeoutMs, 16, done)

/** Row [index] of the list as the user sees it, scrolled into view. */
fun RunningApp.rowView(list: RecyclerView, index: Int): View {
    until { (list.adapter?.itemCount ?: 0) > index }
    list.scrollToPosition(index)
    until { list.findViewHolderForAdapterPosition(index) != null }
    return list.findViewHolderForAdapterPosition(index)!!.itemView
}

/** Taps row [index] of the list. */
fun RunningApp.tapRow(list: RecyclerView, index: Int) = tap(rowView(list, index).tappable()!!)

/** The texts of each row of the list, scrolling through it. */
fun RunningApp.rowsOf(list: RecyclerView): List<List<String>> =
    (0 until (list.adapter?.itemCount ?: 0)).map { rowView(list, it).texts() }

/** Signs a seed user in, leaving the session as the login screen does (token, login type, email). */
fun RunningApp.signIn(email: String = "jane@example.com", password: String = "secret123") {
    val form = okhttp3.FormBody.Builder()
        .add("client_id", System.getProperty("keys.clientID")!!)
        .add("client_secret", System.getProperty("keys.clientSecret")!!)
        .add("grant_type", System.getProperty("keys.grantTypePassword")!!)
        .add("username", email).add("password", password).build()
    val request = okhttp3.Request.Builder().url(server.baseUrl() + "authorizationserver/oauth/token").post(form).build()
    val body = okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    app.appPref.setAccessToken(com.google.gson.JsonParser.parseString(body).asJsonObject["access_token"].asString)
    app.appPref.setLoginType(LoginType.PASSWORD)
    app.appPref.setEmail(email)
}

/** What the stand-in now holds at a shop path, read with the app's token (as the app would read it back). */
fun RunningApp.shopGet(path: String): String {
    val request = okhttp3.Request.Builder()
        .url(server.baseUrl() + "shopcommercewebservices/v2/" + config.SiteConfig.siteInfo + "/" + path)
        .header("Authorization", "Bearer " + app.appPref.getToken()).build()
    return okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
}

/** The product each row shows, by which of [names] a text of the row ends with (a row reads "<maker> <name>"). */
fun RunningApp.productNames(list: RecyclerView, names: List<String>): List<String?> =
    rowsOf(list).map { row -> names.firstOrNull { name -> row.any { it.endsWith(name) } } }
