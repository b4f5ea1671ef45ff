/*
 * onCreateView builds a ViewPager2 and then, on the view lifecycle's coroutine, loads the widget's
 * stored stories, orders them by the bundle's id list and installs a SliderAdapter. The adapter's
 * bind callback records each page's web view in items. currentPosition tracks the selected page,
 * and PageStates and StoryNavigator read and move the pager through that shared state. dataBundle
 * must be set before the view is created, or the pager stays empty.
 */
package viewer

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.db.entity.StoryEntity
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import model.AudioMode
import sdk.SdkInstance
import zf.SliderAdapter

/**
 * The story pager StoryViewerActivity shows: the stories named by its "data" bundle (widgetId,
 * stories, index, query_params, widgetConfig), one web page each, starting at the given index.
 */
class SliderFragment : Fragment() {
    var hostActivity: Activity? = null
    var storyId = 0L
    var dataLoaded = false
    var dataBundle: Bundle? = null
    var isConfigured = false
    var keyBusy = false
    /**
     * loadData sets this from the bundle's index, and each page selection overwrites it. The
     * coroutine in onCreateView reads it to open the pager there.
     */
    val currentPosition = AtomicInteger(0)
    /**
     * Holds at most one StoryPage per position, because the bind callback removes the old entry
     * first.
     */
    val items = ArrayList<StoryPage>()
    val sliderAdapter = PageStates()
    val storyNavigator = StoryNavigator()

    private var viewPager: ViewPager2? = null
    private var stories: List<StoryEntity> = emptyList()

    /** One story page: its web view and what it plays. */
    class StoryPage(val index: Int, private val webView: WebView) {
        var playbackState = PlaybackState.PLAYING
        var audioMode = AudioMode.MUTED
        val isAudioAvailable = false

        fun setAudioMode(mode: AudioMode, position: Int) {
            audioMode = mode
        }

        fun pause(hideControls: Boolean?) {
            playbackState = PlaybackState.PAUSED
            webView.evaluateJavascript("window.storifyme.helpers.pauseStory()", null)
        }

        fun resume() {
            playbackState = PlaybackState.PLAYING
            webView.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls()", null)
        }
    }

    inner class PageStates {
        /**
         * Throws NoSuchElementException when no page has been bound yet for the current position.
         */
        fun currentSlide(): StoryPage = items.first { it.index == currentPosition.get() }
    }

    inner class StoryNavigator {
        fun next() {
            viewPager?.let { it.currentItem = it.currentItem + 1 }
        }

        fun previous() {
            viewPager?.let { it.currentItem = it.currentItem - 1 }
        }
    }

    /**
     * Clears bound pages and the loaded flag but leaves currentPosition unchanged.
     */
    fun prepare() {
        items.clear()
        dataLoaded = false
    }

    fun loadData() {
        val bundle = dataBundle ?: return
        storyId = bundle.getLong("id", 0L)
        // A missing "index" reads as 0, the first story.
        currentPosition.set(bundle.getInt("index"))
        dataLoaded = true
    }

    fun close() {
        hostActivity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pager = ViewPager2(requireContext())
        viewPager = pager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition.set(position)
            }
        })
        // With no bundle, the pager is returned without an adapter.
        val bundle = dataBundle ?: return pager
        val widgetId = bundle.getLong("widgetId")
        @Suppress("DEPRECATION")
        val tags = bundle.getParcelable<CalbedexMeWidgetConfig>("widgetConfig")?.buildSegmentQuery() ?: ""
        val ids = bundle.getLongArray("stories") ?: longArrayOf()
        val queryParams = bundle.getString("query_params")
        viewLifecycleOwner.lifecycleScope.launch {
            val stored = SdkInstance.instance.database.storiesDao.getStories(widgetId, tags)
            // Keeps the bundle's order: ids [7, 3] give page 7, then page 3. An id with no stored
            // story is dropped, which shifts every later index down by one.
            stories = ids.toList().mapNotNull { id -> stored.firstOrNull { it.id == id } }
            // Each page URL is baseUrl + stories/<accountKey>/<handle>?platform=android, with a
            // non-empty query_params appended after "&". For example, "a=1" adds "&a=1".
            val adapter = SliderAdapter(
                stories,
                { story ->
                    val sdk = SdkInstance.instance
                    "${sdk.baseUrl}stories/${sdk.accountKey}/${story.handle}?platform=android" +
                        (queryParams?.takeIf { it.isNotEmpty() }?.let { "&$it" } ?: "")
                },
                { object : com.calbedex.android_sdk.ui.slider.StorifymeJavaScriptInterface() {
                    /**
                     * Both bridge calls finish the host on the main thread, whatever thread calls
                     * them.
                     */
                    override fun d() = requireActivity().runOnUiThread { close() }
                    override fun c() = requireActivity().runOnUiThread { close() }
                } },
                { position, webView ->
                    items.removeAll { it.index == position }
                    items.add(StoryPage(position, webView))
                },
            )
            pager.adapter = adapter
            // Jumps to currentPosition without animation, only after the adapter is set.
            pager.setCurrentItem(currentPosition.get(), false)
        }
        return pager
    }
}
