package com.calbedex.android_sdk.network.model

/**
 * The ad label look and skip rules from an ads config's "settings" object.
 */
data class AdsSettings(
    val adLabel: String,
    val adLabelBackground: String,
    val adLabelColor: String,
    val allowAdSkip: Boolean,
    val minAutoAdvance: Int,
    val adLabelFontSize: Int
)
