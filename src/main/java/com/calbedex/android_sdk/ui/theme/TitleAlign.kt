package com.calbedex.android_sdk.ui.theme

/**
 * Order matters: StoriesView maps ordinals 0, 1, 2 to start, end and centre. value is the stored
 * form (the DAO reads "left" and "right", anything else as CENTER).
 */
enum class TitleAlign(@JvmField val value: String) {
    LEFT("left"),
    RIGHT("right"),
    CENTER("center")
}
