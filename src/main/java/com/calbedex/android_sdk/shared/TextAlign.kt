/*
 * Text alignments, each paired with its lowercase string value.
 */
package com.calbedex.android_sdk.shared

enum class TextAlign(@JvmField val value: String) {
    START("start"),
    END("end"),
    CENTER("center")
}
