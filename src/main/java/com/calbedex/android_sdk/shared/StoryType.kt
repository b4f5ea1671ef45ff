/*
 * Kind of story; stored in stories.storyType by constant name.
 */
package com.calbedex.android_sdk.shared

enum class StoryType {
    DEFAULT,
    AD
}
