package net.galviza.client.karacaeu.ui.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import testsupport.RunningApp
import testsupport.tap
import testsupport.tappable
import testsupport.texts
import testsupport.signInAt

/** Screen-test driving for the catalog, search and product screens: what a user sees and taps. */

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
fun RunningApp.tapRow(list: RecyclerView, index: Int) = tap(tappable(rowView(list, index))!!)

/** The texts of each row of the list, scrolling through it. */
fun RunningApp.rowsOf(list: RecyclerView): List<List<String>> =
    (0 until (list.adapter?.itemCount ?: 0)).map { texts(rowView(list, it)) }

/** Signs a seed user in, leaving the session as the login screen does (token, login type, email). */
fun RunningApp.signIn(email: String = "jane@example.com", password: String = "secret123") = app.appPref.signInAt(server, email, password)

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
