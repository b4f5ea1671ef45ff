/*
 * Two kinds of ad creative: a still image or a video.
 */
package com.calbedex.android_sdk.shared

enum class AdCreativeType {
    IMAGE,
    VIDEO
}
