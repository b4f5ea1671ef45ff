/*
 * Shows one story, chosen by the "handle" extra of each incoming intent, in a WebView and links
 * the page's JavaScript to the activity's lifecycle. onCreate builds the views, the WebView client
 * and the story repository, registers the JavaScript bridge, then passes the launch intent to
 * handleIntent; onNewIntent sends later intents down the same path. handleIntent builds the story
 * URL and stores a checksum of the handle, which the bridge's n callback later uses to record the
 * slide on show. Lifecycle callbacks pause and resume playback by running page helper functions,
 * and onDestroy detaches the bridge and the SDK navigation callback.
 */
package com.calbedex.android_sdk.ui.slider

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import app.listeners2.CalbedexWebViewClient
import attributes.AttributeReader
import com.calbedex.android_sdk.R
import com.calbedex.android_sdk.db.StorifymeDatabase
import com.calbedex.android_sdk.shared.CalbedexMeDynamicData
import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour
import com.calbedex.android_sdk.ui.BaseActivity
import com.calbedex.android_sdk.ui.view.StorifymeWebView
import com.calbedex.android_sdk.util.CalbedexMeStorageController
import js.NoOpJsCallback
import org.json.JSONObject
import repository.StoriesRepository
import sdk.SdkInstance
import unnamed.StoryTransitionAnimator
import java.nio.charset.Charset

/**
 * Activity that opens a story by its handle in a WebView.
 */
class CalbedexMeHandlerActivity : BaseActivity() {

    private lateinit var customWebViewClient: CalbedexWebViewClient
    private lateinit var webView: StorifymeWebView
    private lateinit var imageView: ImageView

    private lateinit var accessibilityManager: AccessibilityManager
    /**
     * Stays null until handleIntent sees a handle, so slide reports that arrive before that are
     * dropped.
     */
    private var handleChecksum: Long? = null;

    private lateinit var storyRepository: StoriesRepository

    /**
     * Registered under the WebView's platformName in onCreate; the d, j and c callbacks all act
     * like a back press, and n records progress.
     */
    private val jsInterface = object : StorifymeJavaScriptInterface() {
        override fun n(json: JSONObject) {
            val content = if (json.has("data")) json.getJSONObject("data") else null
            // Returns before reading the slide when no handle has been loaded yet; "current" must
            // hold an Int, or the cast throws.
            val checksum = handleChecksum ?: return
            if (content != null) {
                StoryPagePlaybackController.instance.savePresentedSlide(checksum, content.get("current") as Int)
            }
        }

        override fun d() {
            this@CalbedexMeHandlerActivity.onBackPressedDispatcher.onBackPressed()
        }

        override fun j(json: JSONObject) {
            this@CalbedexMeHandlerActivity.onBackPressedDispatcher.onBackPressed()
        }

        override fun c() {
            this@CalbedexMeHandlerActivity.onBackPressedDispatcher.onBackPressed()
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)

        // Finishes right away if the SDK is not set up, which leaves the lateinit fields
        // unassigned; onDestroy checks for this.
        if (!SdkInstance.isInitialized()) {
            supportFinishAfterTransition()
            return
        }

        window.decorView.setBackgroundColor(SdkInstance.instance.backgroundColor)

        setContentView(R.layout.activity_storyme)

        imageView = findViewById(R.id.imageView)
        accessibilityManager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
        storyRepository = StoriesRepository(null, null, SdkInstance.instance.database as StorifymeDatabase)
        // The lambda handed to the client fades the image view to alpha 0 over 500 ms whenever the
        // client calls it.
        customWebViewClient = CalbedexWebViewClient(this, CalbedexMeURLPresentationBehaviour.EXTERNAL_BROWSER) {
            imageView.animate().setDuration(500).alpha(0f)
        }

        // Cleared again in onDestroy so the SDK does not keep pointing at a destroyed activity.
        SdkInstance.instance.navigationCallback = this

        val webViewId: Int = R.id.sliderWebView
        val storifymeWebView: StorifymeWebView = findViewById(webViewId)

        storifymeWebView.setBackgroundColor(SdkInstance.instance.backgroundColor)
        storifymeWebView.webViewClient = customWebViewClient
        // The bridge is added before handleIntent loads a URL, so the first page load can already
        // see it.
        storifymeWebView.addJavascriptInterface(jsInterface, storifymeWebView.platformName)
        webView = storifymeWebView
        handleIntent(intent)
    }

    override fun onDestroy() {
        // webView is unassigned when onCreate returned early, and reading it then would throw.
        if (::webView.isInitialized) {
            webView.removeJavascriptInterface(webView.platformName)
            webView.removeAllViews()
            webView.destroy()
        }
        SdkInstance.instance.navigationCallback = null
        super.onDestroy()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        val swipeDismissHelper = StoryTransitionAnimator()

        // Hands the animator three callbacks in this order: pause the story, resume it, and finish
        // the activity.
        swipeDismissHelper.playTransition(webView, 0, webView.width.toFloat(), webView.height, null, { pauseStory(null) }, { resumeStory(null) }, { finish() })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Clears the client's resume-pending flag before pausing; onResume sets it again before
        // resuming.
        customWebViewClient.setResumePending(false)
        pauseStory(null)
    }

    override fun onResume() {
        super.onResume()
        customWebViewClient.setResumePending(true)
        resumeStory(null)
    }

    /**
     * Parse the intent and launch the story loading.
     *
     * Needs a "handle" extra; builds the story url from the base url and the stories key
     * and loads it in the WebView.
     */
    private fun handleIntent(intent: Intent?) {
        // A missing intent, missing extras or missing "handle" leaves the current page loaded.
        if (intent == null) return
        val extras = intent.extras ?: return
        extras.getString("handle")?.let { handle ->
            var target = "${SdkInstance.instance.baseUrl}stories/${SdkInstance.instance.accountKey}/$handle?platform=android"

            // CRC-32 lookup table (reflected polynomial 0xEDB88320)
            val crcTable = (0 until 256).map { n ->
                var c = n
                for (k in 0 until 8) {
                    c = if ((c and 1) == 1) (c ushr 1) xor 0xEDB88320.toInt() else c ushr 1
                }
                c.toUInt()
            }
            // Checksum of the handle's bytes, built with a 256-entry table and a register that
            // starts with every bit set; each byte is XORed with the register's low 8 bits to pick
            // the table entry, which is XORed with the register shifted right by 8.
            var crc = UInt.MAX_VALUE
            for (byte in handle.toByteArray(Charset.defaultCharset())) {
                crc = (crc shr 8) xor crcTable[(byte.toInt() xor crc.toInt()) and 0xff]
            }
            // no final inversion of the checksum
            val checksum = crc.toLong()
            // Kept so that slide reports from the bridge are saved under this handle.
            handleChecksum = checksum

            val talkBackEnabled = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK).any { service -> service.id.contains("TalkBack") }
            // Accessibility mode is requested when a service whose id contains "TalkBack" is on,
            // or when touch exploration is on.
            if (talkBackEnabled || accessibilityManager.isTouchExplorationEnabled) target += "&accessibility_mode=true"
            target += "&version=2.4.8"
            // The tutorial flag is added only while the stored value reads "null"; "presented" is
            // saved straight after, so later loads skip it.
            if (CalbedexMeStorageController.getInstance().getValue("TUTORIAL_PRESENTED") == "null") {
                target += "&show_tutorial=true"
                CalbedexMeStorageController.getInstance().saveValue("TUTORIAL_PRESENTED", "presented")
            }
            // A null result from recordPage adds nothing; any other value is appended as further
            // query text.
            val encodeChecksumUrl = StoryPagePlaybackController.instance.recordPage(checksum)
            if (encodeChecksumUrl != null) target += "&$encodeChecksumUrl"
            // Dynamic data is added only when the extra is present and AttributeReader.serialize
            // returns a non-null string.
            extras.getParcelableArrayList<CalbedexMeDynamicData>("DYNAMIC_DATA")?.let { dynamicData ->
                AttributeReader.serialize(dynamicData.toTypedArray())?.let { returnValue ->
                    target += "&dynamic-data=$returnValue"
                }
            }
            extras.getString("query_params")?.let { queryParams ->
                target += "&$queryParams"
            }
            webView.loadUrl(target)
        }
    }

    /**
     * A true argument picks the helper that also hides the controls; null or false picks the plain
     * pause.
     */
    private fun pauseStory(hideControls: Boolean?) {
        if (hideControls == true) webView.evaluateJavascript("window.storifyme.helpers.pauseStoryAndHideControls()", NoOpJsCallback)
        else webView.evaluateJavascript("window.storifyme.helpers.pauseStory()", NoOpJsCallback)
    }

    private fun resumeStory(showControls: Boolean?) {
        // With true the argument is written into the call, so the page receives "true"; null or
        // false calls the helper with no argument.
        if (showControls == true) webView.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls(${showControls})", NoOpJsCallback)
        else webView.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls()", NoOpJsCallback)
    }
}
