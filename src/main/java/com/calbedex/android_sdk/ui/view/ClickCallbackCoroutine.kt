package com.calbedex.android_sdk.ui.view

import android.view.View
import app.listeners2.StoryAdapter
import model.StoryItem2

/**
 * Never clears holder.loading itself; the caller must reset it, or every later click is ignored.
 */
internal class ClickCallbackCoroutine(
    private val holder: StoryAdapter,
    private val item: StoryItem2,
    private val position: Int,
    private val view: View
) {
    fun run() {
        // Only the first click is handled until the flag is reset
        if (!holder.loading.getAndSet(true)) {
            holder.onItemClick(item, position, view)
        }
    }
}
