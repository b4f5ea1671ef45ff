package com.calbedex.android_sdk.ui.theme

/**
 * Order matters: StoriesView reads ordinal 0 as the round preset and 2 as the style's own size.
 */
enum class StoryImageType {
    CIRCLE,
    RECTANGLE,
    CUSTOM
}
