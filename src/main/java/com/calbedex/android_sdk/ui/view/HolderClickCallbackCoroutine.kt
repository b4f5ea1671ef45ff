package com.calbedex.android_sdk.ui.view

import android.view.View
import app.listeners2.StoryAdapter
import app.listeners2.StoryAdapter.StoryViewHolder
import model.StoryItem2

internal class HolderClickCallbackCoroutine(
    private val holder: StoryAdapter,
    private val item: StoryItem2,
    private val viewHolder: StoryViewHolder,
    private val view: View
) {
    fun run() {
        // Only the first click is handled until the flag is reset
        if (!holder.loading.getAndSet(true)) {
            // The position is read when the click happens, so it reflects list changes; it can be
            // -1 if the holder is unbound.
            holder.onItemClick(item, viewHolder.adapterPosition, view)
        }
    }
}
