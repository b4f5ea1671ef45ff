/*
 * Runs a story click through `HolderClickCallbackCoroutine` on the main thread, then clears the
 * adapter's shared `loading` flag after 800 ms. The callback reads the holder's adapter position
 * at click time, not a position fixed when the coroutine was built.
 */
package com.calbedex.android_sdk.ui.view

import android.view.View
import kotlinx.coroutines.delay
import app.listeners2.StoryAdapter
import app.listeners2.StoryAdapter.StoryViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.StoryItem2

internal class DelayedHolderClickCoroutine(
    private val holder: StoryAdapter,
    private val item: StoryItem2,
    private val viewHolder: StoryViewHolder,
    private val view: View
) {
    /** Runs the click in the adapter's scope (the story listeners are Java). */
    fun launchIn(scope: CoroutineScope) = scope.launch { run() }

    suspend fun run() {
        withContext(Dispatchers.Main) {
            HolderClickCallbackCoroutine(holder, item, viewHolder, view).run()
        }
        // The flag is cleared after the delay whether or not this click was the one that set it.
        delay(800)
        holder.loading.set(false)
    }
}
