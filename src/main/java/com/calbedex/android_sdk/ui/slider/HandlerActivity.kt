/*
 * Shows one story in a web view by turning an intent's handle into a URL and loading it.
 * handleIntent keys the story by a CRC of its handle, keeps that key in lastChecksum and asks
 * StoryPagePlaybackController for a saved position. The JS bridge writes the presented slide back
 * under the same key. Lifecycle callbacks pause and resume the story through JavaScript. onCreate
 * must set up the views and the accessibility manager before calling handleIntent.
 */
package com.calbedex.android_sdk.ui.slider

import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import com.calbedex.android_sdk.R
import com.calbedex.android_sdk.shared.CalbedexMeDynamicData
import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour
import com.calbedex.android_sdk.ui.BaseActivity
import com.calbedex.android_sdk.ui.view.StorifymeWebView
import com.calbedex.android_sdk.util.CalbedexMeStorageController
import sdk.SdkInstance
import java.nio.charset.Charset
import js.NoOpJsCallback
import org.json.JSONObject
import attributes.AttributeReader
import unnamed.StoryTransitionAnimator
import app.listeners2.CalbedexWebViewClient

class HandlerActivity : BaseActivity() {

    companion object {
        const val NO_FLAGS = 0
    }

    private lateinit var webView: StorifymeWebView
    lateinit var imageView: ImageView
    private lateinit var accessibilityManager: AccessibilityManager
    private lateinit var customWebViewClient: CalbedexWebViewClient

    // Checksum of the currently opened story, used as the key for its saved slide position.
    private var lastChecksum: Long? = null

    private val javascriptInterface = object : StorifymeJavaScriptInterface() {
        // Persist the slide currently presented for this story.
        override fun n(json: JSONObject) {
            val content = if (json.has("data")) json.getJSONObject("data") else null
            // Calls that arrive before handleIntent has set a key are dropped.
            val checksum = lastChecksum ?: return
            if (content != null) {
                // The cast needs current to be stored as an Int; any other number type throws
                // ClassCastException.
                StoryPagePlaybackController.instance.savePresentedSlide(checksum, content.get("current") as Int)
            }
        }

        // This override and the two below all go through onBackPressed, so they reach the
        // dispatcher's callbacks, including the one registered in BaseActivity.
        override fun d() {
            this@HandlerActivity.onBackPressedDispatcher.onBackPressed()
        }

        override fun j(json: JSONObject) {
            this@HandlerActivity.onBackPressedDispatcher.onBackPressed()
        }

        override fun c() {
            this@HandlerActivity.onBackPressedDispatcher.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(bundle: Bundle?) {
        // The decor view is coloured before the content view is set, so the SDK background shows
        // behind the layout.
        window.decorView.setBackgroundColor(SdkInstance.instance.backgroundColor)

        super.onCreate(bundle)
        setContentView(R.layout.activity_handler)

        imageView = findViewById(R.id.imageView)
        // This must be assigned before handleIntent, which queries it for enabled services.
        accessibilityManager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager

        // Fade out the overlay image over 500 ms when the web view client invokes this callback.
        customWebViewClient = CalbedexWebViewClient(this, CalbedexMeURLPresentationBehaviour.EXTERNAL_BROWSER) {
            imageView.animate().setDuration(500).alpha(0f).setListener(ImageHideListener(this))
        }

        webView = findViewById(R.id.webView)
        webView.setBackgroundColor(SdkInstance.instance.backgroundColor)
        webView.setWebViewClient(customWebViewClient)
        // Expose the callback object to JS under the web view's interface name.
        webView.addJavascriptInterface(javascriptInterface, webView.platformName)

        // This runs last, once webView and the bridge exist, and onNewIntent reuses it for later
        // intents.
        handleIntent(intent)
    }

    override fun onDestroy() {
        // Tear down the JS bridge and the WebView.
        webView.removeJavascriptInterface(webView.platformName)
        webView.removeAllViews()
        webView.destroy()

        super.onDestroy()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()

        // The animation starts from the web view's full width and height with no velocity tracker.
        // Its callbacks pause the story at the start, resume it at the end and finish the activity
        // in onFinish.
        StoryTransitionAnimator().playTransition(
            target = webView,
            dragDirection = 0,
            dragStartX = webView.width.toFloat(),
            dragStartY = webView.height,
            velocityTracker = null,
            onAnimationStart = {
                webView.evaluateJavascript("window.storifyme.helpers.pauseStory()", NoOpJsCallback)
            },
            onAnimationEnd = {
                webView.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls()", NoOpJsCallback)
            },
            onFinish = {
                finish()
            }
        )
    }

    // Handle an intent delivered to the already running activity.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()

        // Paired with onResume: the flag is cleared here and set again on resume, alongside the JS
        // pause and resume calls.
        customWebViewClient.setResumePending(false)
        webView.evaluateJavascript("window.storifyme.helpers.pauseStory()", NoOpJsCallback)
    }

    override fun onResume() {
        super.onResume()

        customWebViewClient.setResumePending(true)
        webView.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls()", NoOpJsCallback)
    }

    fun handleIntent(intent: Intent?) {
        // Nothing to load without a story handle.
        val extras = intent?.extras ?: return
        // A missing extras bundle or handle leaves the current page and lastChecksum untouched.
        val handle = extras.getString("handle") ?: return

        val accountKey = SdkInstance.instance.accountKey
        val baseUrl = SdkInstance.instance.baseUrl

        // CRC-32 of the handle bytes (without final inversion), used as the key
        // for the story's saved playback position.
        val crcTable = (0 until 256).map { n ->
            var value = n.toUInt()
            repeat(8) {
                val bit = value and 1u
                value = value shr 1
                if (bit == 1u) {
                    value = value xor 0xEDB88320u
                }
            }
            value
        }
        // Worked case: an empty handle skips the loop and leaves 0xFFFFFFFF, so CRC is 4294967295;
        // toLong of a UInt is never negative.
        var checksum = 0xFFFFFFFFu
        // The bytes come from the default charset, so the key for a non-ASCII handle depends on
        // that charset.
        handle.toByteArray(Charset.defaultCharset()).forEach { byte ->
            checksum = (checksum shr 8) xor crcTable[((byte.toUInt() xor checksum) and 0xFFu).toInt()]
        }
        val CRC = checksum.toLong()

        // The key is set before loading, so slide updates from the new page are saved under this
        // story.
        lastChecksum = CRC
        // baseUrl is joined directly and needs a trailing slash; every later parameter is appended
        // after platform=android with an &.
        var url = baseUrl + "stories/" + accountKey + "/" + handle + "?platform=android"

        // Append accessibility flag when TalkBack is enabled.
        val enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_ALL_MASK
        )
        if (enabledServices.any { it.getId().contains("TalkBack") }) {
            url += "&accessibility_mode=true"
        }

        // Show the tutorial only once.
        if (CalbedexMeStorageController.getInstance().getValue("TUTORIAL_PRESENTED") == "null") {
            url += "&show_tutorial=true"
            CalbedexMeStorageController.getInstance().saveValue("TUTORIAL_PRESENTED", "presented")
        }

        // Append the saved playback position for this story, if any.
        StoryPagePlaybackController.instance.recordPage(CRC)?.let { url += "&$it" }


        // Serialize and append any dynamic data key-value pairs
        extras.getParcelableArrayList<CalbedexMeDynamicData>("DYNAMIC_DATA")?.let { data ->
            AttributeReader.serialize(data.toTypedArray())?.let { dynData ->
                url += "&dynamic-data=${dynData}"
            }
        }

        // query_params is appended verbatim after any dynamic data, so it must already be in
        // key=value form joined by &.
        extras.getString("query_params")?.let { params ->
            url += "&$params"
        }

        // Loading replaces the current page, so a new handle arriving through onNewIntent switches
        // stories within the same activity.
        webView.loadUrl(url)
    }
}
