/*
 * Shows the stored stories for one widget in a ViewPager2 and records which ones are viewed.
 * onCreate reads the bundle, loads the widget's stories from the database, and keeps them in the
 * order of the passed ids. It then builds SliderAdapter with a URL builder and a JavaScript bridge
 * for each story. selectedPosition tracks the current page, and the page callback, the bridge's
 * finish handler and canSwipe all read from it. markSeen writes a seen row only when the bundle
 * enables marking.
 */
package com.calbedex.android_sdk.ui.slider

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.db.entity.SeenEntity
import app.db.entity.StoryEntity
import attributes.AttributeReader
import com.calbedex.android_sdk.R
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.shared.CalbedexMeDynamicData
import com.calbedex.android_sdk.ui.BaseActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import org.json.JSONObject
import sdk.SdkInstance
import zf.SliderAdapter
import zf.SliderStoryContractInterface

/**
 * The story viewer StoriesView opens: the widget's stories side by side in a pager, starting at the
 * tapped one. Its input is the "data" bundle StoriesView builds (widgetId, stories, index,
 * item_mark_as_seen, query_params, widgetConfig, DYNAMIC_DATA).
 */
class SliderActivity : BaseActivity(), SliderStoryContractInterface {
    lateinit var viewPager2: ViewPager2
    lateinit var sliderAdapter: SliderAdapter

    /**
     * Atomic because the bridge callbacks read it before switching to the UI thread, while the
     * page callback writes it.
     */
    @JvmField
    val selectedPosition = AtomicInteger(0)

    private var widgetId = 0L
    private var tags = ""
    private var markAsSeen = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val data = intent?.getBundleExtra("data")
        // Without the bundle or an initialized SDK there is nothing to show, so the activity
        // closes before any view is set.
        if (data == null || !SdkInstance.isInitialized()) {
            finish()
            return
        }
        window.decorView.setBackgroundColor(SdkInstance.instance.backgroundColor)
        setContentView(R.layout.activity_slider)
        viewPager2 = findViewById(R.id.viewPager)

        widgetId = data.getLong("widgetId")
        markAsSeen = data.getBoolean("item_mark_as_seen")
        @Suppress("DEPRECATION")
        val config = data.getParcelable<CalbedexMeWidgetConfig>("widgetConfig")
        // The tags string must equal the one the stories were stored under, or getStories returns
        // nothing; an absent config gives the empty string.
        tags = config?.buildSegmentQuery() ?: ""
        val ids = data.getLongArray("stories") ?: longArrayOf()
        val queryParams = data.getString("query_params")
        @Suppress("DEPRECATION")
        val dynamicData = data.getParcelableArray("DYNAMIC_DATA")
            ?.filterIsInstance<CalbedexMeDynamicData>()?.toTypedArray()
        selectedPosition.set(data.getInt("index"))

        lifecycleScope.launch {
            val stored = SdkInstance.instance.database.storiesDao.getStories(widgetId, tags)
            // Stories keep the order StoriesView showed them in.
            val stories = ids.toList().mapNotNull { id -> stored.firstOrNull { it.id == id } }
            sliderAdapter = SliderAdapter(
                stories,
                { story -> storyUrl(story, queryParams, dynamicData) },
                { story -> bridge(story) },
            )
            viewPager2.adapter = sliderAdapter
            // Jumps to the tapped story without a scroll animation.
            viewPager2.setCurrentItem(selectedPosition.get(), false)
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectedPosition.set(position)
                    markSeen(sliderAdapter.currentSlide(position))
                }
            })
            // The starting story is marked here as well; insertSeen replaces any existing row, so
            // marking the same story again only overwrites it.
            markSeen(sliderAdapter.currentSlide(selectedPosition.get()))
        }
    }

    private fun storyUrl(story: StoryEntity, queryParams: String?, dynamicData: Array<CalbedexMeDynamicData>?): String {
        val sdk = SdkInstance.instance
        // For example, with dynamic data and query params "a=1", the result is baseUrl +
        // "stories/<accountKey>/<handle>?platform=android&dynamic-data=<serialized>&a=1"; null or
        // empty params add nothing.
        var url = "${sdk.baseUrl}stories/${sdk.accountKey}/${story.handle}?platform=android"
        dynamicData?.let { AttributeReader.serialize(it) }?.let { url += "&dynamic-data=$it" }
        queryParams?.takeIf { it.isNotEmpty() }?.let { url += "&$it" }
        return url
    }

    private fun bridge(story: StoryEntity) = object : StorifymeJavaScriptInterface() {
        override fun n(json: JSONObject) {
            // Saves the slide index from data.current, which is 0 when the key is absent; a
            // message without a data object is ignored.
            val content = json.optJSONObject("data") ?: return
            StoryPagePlaybackController.instance.savePresentedSlide(story.id, content.optInt("current"))
        }

        override fun d() = runOnUiThread { finish() }

        // A finished story moves on to the next one; the last one closes the viewer.
        override fun j(json: JSONObject) = runOnUiThread {
            // For example, with 3 stories and position 2, next is 3, which is not below 3, so the
            // viewer closes.
            val next = selectedPosition.get() + 1
            if (next < sliderAdapter.itemCount) viewPager2.currentItem = next else finish()
        }

        override fun c() = runOnUiThread { finish() }
    }

    private fun markSeen(story: StoryEntity?) {
        // Nothing is written when marking is disabled or when the adapter has no slide at that
        // position.
        if (!markAsSeen || story == null) return
        lifecycleScope.launch {
            SdkInstance.instance.database.storiesDao.insertSeen(SeenEntity(widgetId, story.id, tags))
        }
    }

    /**
     * While the story content handles a swipe, the pager stops taking touch input, and
     * onSwipeEnded turns it back on.
     */
    override fun onSwipeStarted() {
        viewPager2.isUserInputEnabled = false
    }

    override fun onSwipeEnded() {
        viewPager2.isUserInputEnabled = true
    }

    /**
     * Direction 1 is forward, and any other value is treated as backward. For example, with 3
     * items, position 2 refuses forward and position 0 refuses backward.
     */
    override fun canSwipe(direction: Int): Boolean {
        val position = selectedPosition.get()
        return if (direction == 1) position < sliderAdapter.itemCount - 1 else position > 0
    }
}
