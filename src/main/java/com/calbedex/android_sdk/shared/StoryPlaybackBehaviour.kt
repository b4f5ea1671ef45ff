/*
 * Three playback behaviour constants that carry no attached value.
 */
package com.calbedex.android_sdk.shared

enum class StoryPlaybackBehaviour {
    RESTART_STORIES_ON_APP_LAUNCH,
    RESTART_STORIES_WHEN_OPEN,
    ALWAYS_RESUME_STORY_WHERE_STOPPED
}
