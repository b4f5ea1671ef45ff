/*
 * Handles a tapped story item on the main thread and then keeps further taps blocked for 500 ms.
 * It shares the adapter's `loading` flag with `ClickCallbackCoroutine`, which sets the flag and
 * forwards the click only if the flag was clear.
 */
package com.calbedex.android_sdk.ui.view

import android.view.View
import kotlinx.coroutines.delay
import app.listeners2.StoryAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.StoryItem2

internal class DelayedClickCoroutine(
    private val holder: StoryAdapter,
    private val item: StoryItem2,
    private val position: Int,
    private val view: View
) {
    /** Runs the click in the adapter's scope (the story listeners are Java). */
    fun launchIn(scope: CoroutineScope) = scope.launch { run() }

    suspend fun run() {
        val accepted = withContext(Dispatchers.Main) {
            val wasBlocked = holder.loading.get()
            ClickCallbackCoroutine(holder, item, position, view).run()
            // The click counts as accepted only if the flag was clear beforehand. For example, a
            // tap at 0 ms locks the flag, and a tap at 200 ms is rejected.
            !wasBlocked
        }
        delay(500)
        // Only the accepted click clears the flag, at 500 ms, so the rejected tap never lifts the
        // first tap's lock early.
        if (accepted) holder.loading.set(false)
    }
}
