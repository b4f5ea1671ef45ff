/*
 * Story text placements, each paired with its lowercase string form.
 */
package com.calbedex.android_sdk.shared

enum class StoryTextPosition(@JvmField val value: String) {
    INLINE("inline"),
    OUTSIDE_RIGHT("outside_right"),
    UNDEFINED("undefined")
}
