/*
 * Three audio behaviour constants, each carrying a string value identical to its own name.
 */
package com.calbedex.android_sdk.shared

enum class StoryAudioBehaviour(val value: String) {
    APPLY_LAST_USER_CHANGE_FOR_ALL_FUTURE_STORIES("APPLY_LAST_USER_CHANGE_FOR_ALL_FUTURE_STORIES"),
    APPLY_CHANGE_FOR_SINGLE_STORY("APPLY_CHANGE_FOR_SINGLE_STORY"),
    APPLY_CHANGE_FOR_PRESENTED_STORIES("APPLY_CHANGE_FOR_PRESENTED_STORIES");
}
