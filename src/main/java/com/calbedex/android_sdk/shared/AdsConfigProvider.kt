package com.calbedex.android_sdk.shared

/**
 * Stored and sent by constant name (see the ad config adapter and loadAds).
 */
enum class AdsConfigProvider {
    STORIFYME,
    ADMANAGER,
    ADSENSE,
    CUSTOM
}
