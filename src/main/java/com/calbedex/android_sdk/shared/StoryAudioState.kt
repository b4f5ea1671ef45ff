/*
 * Muted or unmuted state, each with a string value matching its name.
 */
package com.calbedex.android_sdk.shared

enum class StoryAudioState(val value: String) {
    MUTED("MUTED"),
    UNMUTED("UNMUTED");
}
