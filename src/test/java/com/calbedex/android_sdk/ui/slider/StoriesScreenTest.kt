/*
 * Runs the whole app under AppRunner, where RunningApp provides the application, its first screen
 * and a local server. Through real views it drives the home stories row, the story viewers, the
 * handle-opened story pages and the story link page. find searches a view tree for the first view
 * of a type, and laidOut measures and lays out a view at 1080 by 1800 so lists create their
 * children. startedActivity drains the main looper before taking the next started intent. Story
 * pages are checked through the URL each WebView last loaded and driven through the bridge
 * registered under "Android".
 */
package com.calbedex.android_sdk.ui.slider

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calbedex.android_sdk.PreviewStoryByHandleLauncher
import com.calbedex.android_sdk.ui.view.StoriesView
import com.calbedex.android_sdk.ui.view.StoryItem
import android.view.MotionEvent
import android.view.KeyEvent
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import com.calbedex.android_sdk.ui.view.WebViewActivity
import net.galviza.client.karacaeu.App
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.SdkInstance
import java.io.File
import com.calbedex.android_sdk.shared.StoryPlaybackBehaviour
import testsupport.AppRunner
import testsupport.RunningApp

/** P11 in the app (L1-L5, L8): the home page's stories, the story viewers and the story link page, against the stand-in. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class StoriesScreenTest {
    private val run = RunningApp()
    /**
     * A getter, so each use reads the running server's current address.
     */
    private val stories get() = run.server.baseUrl() + "stories/stand-in-account/"

    @After
    fun stop() = run.stop()

    /**
     * Searches depth first with children in index order, so the earliest match wins. A non-group
     * view of another type gives null.
     */
    private fun <T : View> find(type: Class<T>, view: View): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(type, g.getChildAt(it)) } }

    private inline fun <reified T : View> find(view: View): T? = find(T::class.java, view)

    /**
     * Forces a measure and layout pass at a fixed 1080 by 1800, so RecyclerView and ViewPager2
     * attach item views before they are read; returns the view for chaining.
     */
    private fun <V : View> V.laidOut(): V {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1800)
        return this
    }

    /**
     * Idling first lets activity starts posted by click handlers run. The result is null if
     * nothing was started.
     */
    private fun startedActivity(): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(run.app).nextStartedActivity
    }

    /**
     * Passes the bridge's n the JSON {"data":{"current":current}}.
     */
    private fun pageOf(bridge: StorifymeJavaScriptInterface, current: Int) =
        bridge.n(JSONObject().put("data", JSONObject().put("current", current)))

    /**
     * Waits for three stories in the home row, then checks their names, the 12dp name size and the
     * LIVE label's colours. A tap on the first picture must start SliderActivity, whose first page
     * is the live story and which c closes. StoryViewerActivity is then started on the stored
     * stories, and DPAD_RIGHT must move it from the first story to the second.
     */
    @Test
    fun theHomeStoriesLoadATapOpensThemInTheViewerAndThePagerShowsThem() {
        // the splash stored the stand-in's app-config storifyme.* (home widget 101) on the start
        var row: RecyclerView? = null
        // The row is looked up inside the wait because it may not exist yet.
        run.idleUntil { row = find<StoriesView>(run.screen.requireView())?.let { find<RecyclerView>(it) }; row?.adapter?.itemCount == 3 }
        run.idleUntil { row!!.laidOut().childCount == 3 }
        // Compared as a set, so the row order is not checked here; the lines below rely on child 0
        // being the live story.
        assertEquals(setOf("New in Kitchen", "Table ideas", "Caring for glass"),
            (0 until 3).map { (row!!.getChildAt(it) as StoryItem).nameLabel.text.toString() }.toSet())
        val name = (row!!.getChildAt(0) as StoryItem).nameLabel // the widget style's 12dp
        // 12dp is converted with the system density, with a tolerance of 1 pixel. At density 2
        // this expects 24px.
        assertEquals(name.text.toString(), 12 * android.content.res.Resources.getSystem().displayMetrics.density, name.textSize, 1f)
        val live = (row!!.getChildAt(0) as StoryItem).liveLabel // the pinned story's label, coloured by the widget style
        assertEquals(listOf("LIVE", Color.WHITE, Color.parseColor("#D32F2F")), listOf(live.text.toString(), live.currentTextColor, (live.background as GradientDrawable).color!!.defaultColor))
        val story = (row!!.getChildAt(0) as StoryItem).circleImageView // a tap on the story's picture
        // its poster, fetched from the stand-in, is shown and kept in the SDK's image cache
        run.idleUntil { story.drawable != null && File(run.app.cacheDir, "calbedex_me_image_cache").list()?.isNotEmpty() == true }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) story.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        // Down then up at (5,5) made a tap. Advancing the looper one second lets posted work,
        // delayed or not, run before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        val opened = startedActivity()
        assertEquals(SliderActivity::class.java.name, opened.component!!.className)

        val viewer = Robolectric.buildActivity(SliderActivity::class.java, opened).setup().get()
        var page: WebView? = null
        run.idleUntil { page = find<ViewPager2>(viewer.window.decorView)?.laidOut()?.let { find<WebView>(it) }; page != null }
        assertEquals(stories + "glass-care?platform=android", shadowOf(page).lastLoadedUrl) // the live story leads the row
        (shadowOf(page).getJavascriptInterface("Android") as StorifymeJavaScriptInterface).c() // the page's close
        // finish only marks the activity as finishing, which is what the wait checks.
        run.idleUntil { viewer.isFinishing }

        // the story pager on the stories the SDK stored
        val stored = runBlocking { SdkInstance.instance.database.storiesDao.getStories(101, "") }
        // nothing in this version starts StoryViewerActivity: started here with the bundle SliderFragment reads
        val data = bundleOf("id" to stored[0].id, "widgetId" to 101L, "stories" to stored.map { it.id }.toLongArray(), "index" to 0)
        val pagerScreen = Robolectric.buildActivity(StoryViewerActivity::class.java,
            Intent(run.app, StoryViewerActivity::class.java).putExtra("data", data)).setup().get()
        // Finds the view holder for the pager's current item in its inner RecyclerView and returns
        // the URL its WebView last loaded. It gives null while that page is not built yet.
        fun shown(): String? = find<ViewPager2>(pagerScreen.window.decorView)?.laidOut()?.let { pager ->
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        }?.let { find<WebView>(it) }?.let { shadowOf(it).lastLoadedUrl }
        run.idleUntil { shown() != null }
        assertEquals(stories + stored[0].handle + "?platform=android", shown())
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) pagerScreen.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DPAD_RIGHT))
        // A right key press, sent as down then up, must bring the second stored story's URL into
        // view.
        run.idleUntil(frameMs = 50) { shown() == stories + stored[1].handle + "?platform=android" }
    }

    /**
     * Opens "table-ideas" twice with ALWAYS_RESUME_STORY_WHERE_STOPPED. The first URL asks for the
     * tutorial. After the bridge receives current 3, the second opens at page=3 without the
     * tutorial flag.
     */
    @Test
    fun aStoryByHandleOpensAtTheTutorialFirstAndThenAtItsLastPresentedPage() {
        // Launches from the running activity and builds HandlerActivity from the intent that
        // launch started. It returns the page's last URL with its "Android" bridge.
        fun open(): Pair<String, StorifymeJavaScriptInterface> {
            PreviewStoryByHandleLauncher.INSTANCE.launch(run.activity, "table-ideas",
                playbackBehaviour = StoryPlaybackBehaviour.ALWAYS_RESUME_STORY_WHERE_STOPPED)
            val handler = Robolectric.buildActivity(HandlerActivity::class.java, startedActivity()).setup().get()
            val web = find<WebView>(handler.window.decorView)!!
            return shadowOf(web).lastLoadedUrl to shadowOf(web).getJavascriptInterface("Android") as StorifymeJavaScriptInterface
        }
        val (first, bridge) = open()
        assertEquals(stories + "table-ideas?platform=android&show_tutorial=true", first)
        pageOf(bridge, 3) // the story page reports the page it shows
        val (again, _) = open()
        assertEquals(stories + "table-ideas?platform=android&page=3", again)
    }

    @Test
    fun theAccountsHandlerScreenOpensAStoryOfItsAccount() {
        val intent = Intent(run.app, CalbedexMeHandlerActivity::class.java).putExtra("handle", "glass-care")
        val handler = Robolectric.buildActivity(CalbedexMeHandlerActivity::class.java, intent).setup().get()
        val url = shadowOf(find<WebView>(handler.window.decorView)!!).lastLoadedUrl
        // Only the prefix is compared, since the URL goes on with a version parameter.
        assertTrue(url, url.startsWith(stories + "glass-care?platform=android&version="))
    }

    /**
     * WebViewActivity loads extra_url and shows it as the action bar title. A click on the
     * toolbar's first ImageButton must finish the activity.
     */
    @Test
    fun aStoryLinkOpensInTheSdksWebPageWhichCloses() {
        val intent = Intent(run.app, WebViewActivity::class.java).putExtra("extra_url", run.server.baseUrl() + "c/kitchen")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(run.server.baseUrl() + "c/kitchen", shadowOf(find<WebView>(page.window.decorView)!!).lastLoadedUrl)
        assertEquals(run.server.baseUrl() + "c/kitchen", page.supportActionBar!!.title)
        find<androidx.appcompat.widget.Toolbar>(page.window.decorView)!!.let { bar ->
            (0 until bar.childCount).map(bar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        }
        assertTrue(page.isFinishing)
    }
}
