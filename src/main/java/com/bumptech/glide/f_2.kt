package com.bumptech.glide

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * Static helpers of the app that the shrinker merged into this class.
 */
object f_2 {
    /** The range from start up to, not including, end. */
    @JvmStatic
    fun K(start: Int, end: Int): IntRange = start until end

    /** The value kept within 0..max. */
    @JvmStatic
    fun i(value: Int, max: Int): Int = value.coerceIn(0, max)

    /** A job whose children fail independently. */
    @JvmStatic
    fun b(): CompletableJob = SupervisorJob()
}
