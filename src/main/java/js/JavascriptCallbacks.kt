package js

import android.webkit.ValueCallback

/**
 * Result callbacks for the story helper calls the web view client makes.
 */
object JavascriptCallbacks {
    @JvmField
    val RESUME_STORY_CALLBACK: ValueCallback<String> = NoOpJsCallback
}
