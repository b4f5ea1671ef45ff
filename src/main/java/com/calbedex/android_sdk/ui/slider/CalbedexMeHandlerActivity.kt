package com.calbedex.android_sdk.ui.slider

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import app.AppHolder
import base.BaseStoryActivity
import com.google.firebase.messaging.p_2
import com.calbedex.android_sdk.R
import com.calbedex.android_sdk.db.StorifymeDatabase
import com.calbedex.android_sdk.ui.view.StorifymeWebView
import model.DynamicDataItem
import model.UrlOpenMode
import sdk.SdkConfig
import util.StoryUtils
import viewer.ChecksumQueryBuilder
import viewer.JavaScriptBridge
import viewer.JsResultCallback
import viewer.NavigationCallback
import viewer.SwipeDismissHelper
import viewer.ViewerCallback
import web.StorifymeWebViewClient
import java.nio.charset.Charset

/**
 * Activity that opens a story by its handle in a WebView.
 */
class CalbedexMeHandlerActivity : BaseStoryActivity() {

    /**
     * The client's isActive flag is switched off in onPause and back on in onResume, so the client
     * is told whether the screen is in the foreground.
     */
    private lateinit var customWebViewClient: StorifymeWebViewClient
    private lateinit var webView: StorifymeWebView
    private lateinit var imageView: ImageView

    private lateinit var accessibilityManager: AccessibilityManager
    private var handleChecksum: Long? = null;

    private lateinit var storyRepository: p_2

    private val jsInterface = JavaScriptBridge(0, this)


    /**
     * The early return leaves every lateinit field unset, so anything that runs after it must not
     * touch those fields unguarded.
     */
    public override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)

        if (!SdkConfig.isInitialized()) {
            supportFinishAfterTransition()
            return
        }

        window.decorView.setBackgroundColor(SdkConfig.instance.backgroundColor)

        setContentView(R.layout.activity_storyme)

        imageView = findViewById(R.id.imageView)
        accessibilityManager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
        storyRepository = p_2(null, null, SdkConfig.instance.database as StorifymeDatabase)
        customWebViewClient = StorifymeWebViewClient(this, UrlOpenMode.EXTERNAL_BROWSER, ViewerCallback(this, 0))

        SdkConfig.instance.navigationCallback = NavigationCallback(0, this)

        val webViewId: Int = R.id.sliderWebView
        val storifymeWebView: StorifymeWebView = findViewById(webViewId)

        storifymeWebView.setBackgroundColor(SdkConfig.instance.backgroundColor)
        storifymeWebView.webViewClient = customWebViewClient
        // The bridge is registered before handleIntent loads the page, so page scripts can reach
        // it from their first run.
        storifymeWebView.addJavascriptInterface(jsInterface, storifymeWebView.jsInterfaceName)
        webView = storifymeWebView
        handleIntent(intent)
    }

    override fun onDestroy() {
        // webView stays unset when onCreate returned early because the SDK was not initialized.
        if (::webView.isInitialized) {
            // The JavaScript interface is removed before destroy(), and navigationCallback is
            // cleared so the SDK holds no reference to this finished activity.
            webView.removeJavascriptInterface(webView.jsInterfaceName)
            webView.removeAllViews()
            webView.destroy()
        }
        SdkConfig.instance.navigationCallback = null
        super.onDestroy()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // This runs after the enter transition, when the WebView has been laid out, so the width
        // and height passed to the helper are its measured size.
        val swipeDismissHelper = SwipeDismissHelper(1)

        swipeDismissHelper.attach(webView, 0, webView.width.toFloat(), webView.height, null, ViewerCallback(this, 1), ViewerCallback(this, 2), ViewerCallback(this, 3))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        customWebViewClient.isActive.set(false)
        pauseStory(null)
    }

    override fun onResume() {
        super.onResume()
        customWebViewClient.isActive.set(true)
        resumeStory(null)
    }

    /**
     * Parse the intent and launch the story loading.
     *
     * Needs a "handle" extra; builds the story url from the base url and the stories key
     * and loads it in the WebView.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        // Nothing is loaded without extras or a "handle" string. A later intent that carries a
        // handle reloads the WebView.
        val extras = intent.extras ?: return
        extras.getString("handle")?.let { handle ->
            var target = "${SdkConfig.instance.baseUrl}stories/${SdkConfig.instance.storiesKey}/$handle?platform=android"

            // CRC-32 lookup table (reflected polynomial 0xEDB88320)
            val crcTable = (0 until 256).map { n ->
                var c = n
                for (k in 0 until 8) {
                    c = if ((c and 1) == 1) (c ushr 1) xor 0xEDB88320.toInt() else c ushr 1
                }
                c.toUInt()
            }
            var crc = UInt.MAX_VALUE
            for (byte in handle.toByteArray(Charset.defaultCharset())) {
                // UInt shr is a logical shift. The mask keeps only the low 8 bits of the byte xor
                // crc, so the index is always 0..255, even for negative bytes.
                crc = (crc shr 8) xor crcTable[(byte.toInt() xor crc.toInt()) and 0xff]
            }
            // no final inversion of the checksum
            val checksum = crc.toLong()
            handleChecksum = checksum

            // TalkBack is detected by a substring of the service id. The SDK's own accessibility
            // check also turns on accessibility mode.
            val talkBackEnabled = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK).any { service -> service.id.contains("TalkBack") }
            if (talkBackEnabled || StoryUtils.isAccessibilityEnabled(applicationContext)) target += "&accessibility_mode=true"
            target += "&version=2.4.8"
            // The tutorial is requested at most once, because the stored value is overwritten
            // before the page loads.
            if (AppHolder.preferences().getString("TUTORIAL_PRESENTED") == "null") {
                target += "&show_tutorial=true"
                AppHolder.preferences().putString("TUTORIAL_PRESENTED", "presented")
            }
            val encodeChecksumUrl = ChecksumQueryBuilder.buildQuery(checksum)
            // If no query comes back, the URL carries no checksum parameter.
            if (encodeChecksumUrl != null) target += "&$encodeChecksumUrl"
            extras.getParcelableArrayList<DynamicDataItem>("DYNAMIC_DATA")?.let { dynamicData ->
                StoryUtils.encodeDynamicData(dynamicData.toTypedArray())?.let { returnValue ->
                    target += "&dynamic-data=$returnValue"
                }
            }
            // Caller query params are appended raw and last, after all SDK-built parameters.
            extras.getString("query_params")?.let { queryParams ->
                target += "&$queryParams"
            }
            webView.loadUrl(target)
        }
    }

    private fun pauseStory(hideControls: Boolean?) {
        if (hideControls == true) webView.evaluateJavascript("window.storifyme.helpers.pauseStoryAndHideControls()", JsResultCallback(0))
        else webView.evaluateJavascript("window.storifyme.helpers.pauseStory()", JsResultCallback(0))
    }

    private fun resumeStory(showControls: Boolean?) {
        if (showControls == true) webView.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls(${showControls})", JsResultCallback(0))
        else webView.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls()", JsResultCallback(0))
    }
}
