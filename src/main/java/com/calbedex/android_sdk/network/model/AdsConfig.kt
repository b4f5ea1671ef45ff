/*
 * A parcelable bundle of ad-story settings covering the provider, placement counts, label styling,
 * skipping and auto-advance. Fields are written and read in one fixed order, with the provider
 * sent as its enum name and the booleans sent as ints.
 */
package com.calbedex.android_sdk.network.model

import android.os.Parcel
import android.os.Parcelable

import com.calbedex.android_sdk.shared.AdsConfigProvider

/**
 * Contains configuration for ad stories
 */
data class AdsConfig(
    val provider: AdsConfigProvider,
    val startAdsAt: Int,
    val frequency: Int,
    val maxCount: Int,
    val enabled: Boolean,
    val adLabel: String,
    val adLabelBackground: String,
    val adLabelColor: String,
    val allowAdSkip: Boolean,
    val minAutoAdvance: Int,
    val adLabelFontSize: Int,
    val adUnitPath: String
) : Parcelable {

    /**
     * This order must stay in step with createFromParcel; there are four consecutive int-sized
     * slots, so one misplaced write silently swaps numbers rather than failing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(provider.name)
        dest.writeInt(startAdsAt)
        dest.writeInt(frequency)
        dest.writeInt(maxCount)
        // A boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(adLabel)
        dest.writeString(adLabelBackground)
        dest.writeString(adLabelColor)
        dest.writeInt(if (allowAdSkip) 1 else 0)
        dest.writeInt(minAutoAdvance)
        dest.writeInt(adLabelFontSize)
        dest.writeString(adUnitPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdsConfig> {
        /**
         * valueOf throws IllegalArgumentException for a provider name that is no longer a
         * constant, and each !! read throws NullPointerException on a null string.
         */
        override fun createFromParcel(parcel: Parcel): AdsConfig {
            return AdsConfig(
                AdsConfigProvider.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AdsConfig?> {
            return arrayOfNulls(size)
        }
    }
}
