/*
 * Opens a story preview for a handle. It first starts playback at index 0 on the shared
 * controller, then starts HandlerActivity with the handle and the config's query string as extras
 * and a custom open animation.
 */
package com.calbedex.android_sdk

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.shared.StoryPlaybackBehaviour
import com.calbedex.android_sdk.ui.slider.HandlerActivity
import com.calbedex.android_sdk.ui.slider.StoryPagePlaybackController

@Keep
class PreviewStoryByHandleLauncher private constructor() {
    companion object {
        /**
         * Created lazily on first access; the private constructor makes this the only way to get
         * an instance.
         */
        val INSTANCE: PreviewStoryByHandleLauncher by lazy { PreviewStoryByHandleLauncher() }
    }

    /**
     * flags defaults to no-history plus exclude-from-recents; passing null adds no flags at all.
     */
    fun launch(
        context: Context,
        handle: String,
        config: CalbedexMeWidgetConfig? = null,
        playbackBehaviour: StoryPlaybackBehaviour? = null,
        flags:Int? = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
    ) {
        // Playback state is set before the activity starts.
        StoryPagePlaybackController.instance.startPlayback(0, playbackBehaviour)

        val intent = Intent(context, HandlerActivity::class.java)
        flags?.let {
            intent.addFlags(it)
        }
        intent.putExtra("handle", handle)
        // With a null config, the query_params extra is put as null.
        intent.putExtra("query_params", config?.toQueryString())

        val anim = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.present_from_center,
            R.anim.nothing
        )
        context.startActivity(intent, anim.toBundle())
    }
}
