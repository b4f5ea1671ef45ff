package com.google.android.play.core.assetpacks

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * Static helpers of the app that the shrinker merged into this class.
 */
object i0_2 {
    /** Observes liveData for the owner's lifecycle and hands each value to body. */
    @JvmStatic
    fun <T> Z(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) {
        liveData.observe(owner) { body(it) }
    }

    /** The text, or the fallback when the text is empty. */
    @JvmStatic
    fun g0(text: String, fallback: String): String = if (text.isEmpty()) fallback else text

    /** The value boxed. */
    @JvmStatic
    fun q(value: Int): Int? = value

    /** The continuation wrapped by its context's interceptor. */
    @JvmStatic
    fun <T> U(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}

/** Same as i0_2.Z, imported as a top-level function. */
fun <T> Z(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) = i0_2.Z(owner, liveData, body)
