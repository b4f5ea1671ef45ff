/*
 * Hosts a SliderFragment that shows a list of story slides and maps hardware and keyboard keys to
 * fragment actions. onCreate checks that the SDK is ready and that the intent carries a "data"
 * bundle, finishing otherwise. It then prepares and configures the fragment before committing it
 * into the container. dispatchKeyEvent uses the fragment's keyBusy flag, so a key acts once on its
 * first event and is cleared on its release.
 */
package com.calbedex.android_sdk.ui.slider

import android.os.Bundle
import android.view.KeyEvent
import com.calbedex.android_sdk.R
import model.AudioMode
import com.calbedex.android_sdk.ui.BaseActivity
import sdk.SdkInstance
import viewer.PlaybackState
import viewer.SliderFragment

/**
 * Activity to display story slides list with `SliderFragment`
 *
 */
class StoryViewerActivity : BaseActivity() {

    /**
     * Null until onCreate commits a fragment; while null, dispatchKeyEvent hands every key to the
     * default handling.
     */
    private var sliderFragment: SliderFragment? = null

    public override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)

        if (!SdkInstance.isInitialized()) {
            supportFinishAfterTransition()
            return
        }

        window.decorView.setBackgroundColor(SdkInstance.instance.backgroundColor)

        setContentView(R.layout.activity_story_viewer)

        // The "data" bundle is required; without it the activity closes.
        val bundle: Bundle? = if (intent != null) intent.getBundleExtra("data") else null

        if (bundle == null) {
            supportFinishAfterTransition()
            return
        }

        // prepare runs before the id check, and isConfigured is set only after any loading has
        // started, all before the fragment is attached.
        val fragment = SliderFragment()
        fragment.hostActivity = this
        fragment.prepare()
        // reload only when another story is requested
        if (bundle.getLong("id", 0L) != fragment.storyId) {
            fragment.dataLoaded = false
            fragment.dataBundle = bundle
            fragment.loadData()
        }
        fragment.isConfigured = true

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.storyViewer, fragment, null)
        }

            .commit()
        sliderFragment = fragment
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        sliderFragment?.apply {
            var handled: Boolean? = null
            // Back key events and null events skip this block and go to the default handling.
            if (event != null && event.keyCode != KeyEvent.KEYCODE_BACK) {
                // The next event after an action, normally its ACTION_UP, clears the flag and is
                // swallowed. Keys not listed below still set the flag and fall through to super.
                if (keyBusy) {
                    if (event.action == KeyEvent.ACTION_UP) keyBusy = false
                    handled = false
                } else {
                    keyBusy = true
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            storyNavigator.next()
                            handled = false
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            storyNavigator.previous()
                            handled = false
                        }
                        // handled stays null here, so super also receives the volume key.
                        KeyEvent.KEYCODE_VOLUME_UP -> {
                            if (sliderAdapter.currentSlide().isAudioAvailable) items.forEach { w ->
                                w.setAudioMode(AudioMode.UNMUTED, currentPosition.get())
                            }
                        }
                        KeyEvent.KEYCODE_VOLUME_DOWN -> {
                            if (sliderAdapter.currentSlide().isAudioAvailable) items.forEach { w ->
                                w.setAudioMode(AudioMode.UNMUTED, currentPosition.get())
                            }
                        }
                        // Toggles between MUTED and UNMUTED based on the current slide's mode, and
                        // applies the result to every item.
                        KeyEvent.KEYCODE_M -> {
                            val currentAudioMode = sliderAdapter.currentSlide().audioMode
                            val newAudioMode = if (currentAudioMode == AudioMode.UNMUTED) AudioMode.MUTED else AudioMode.UNMUTED
                            items.forEach { w ->
                                w.setAudioMode(newAudioMode, currentPosition.get())
                            }
                            handled = false
                        }
                        // Only the item whose index matches currentPosition switches between
                        // PLAYING and PAUSED; other states are left as they are.
                        KeyEvent.KEYCODE_SPACE -> {
                            items.forEach { w ->
                                if (w.index == currentPosition.get()) {
                                    when (w.playbackState) {
                                        PlaybackState.PLAYING -> w.pause(null)
                                        PlaybackState.PAUSED -> w.resume()
                                        else -> {}
                                    }
                                }
                            }
                            handled = false
                        }
                        KeyEvent.KEYCODE_ESCAPE -> {
                            close()
                            handled = false
                        }
                    }
                }
            }
            // Every non-null value is false, so a handled key returns false without calling super.
            handled?.let { return it }
        }

        return super.dispatchKeyEvent(event)
    }
}
