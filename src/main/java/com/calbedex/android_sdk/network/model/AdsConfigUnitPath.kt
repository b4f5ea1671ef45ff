/*
 * Wraps a single ad unit path string so it can be sent as a Parcelable.
 */
package com.calbedex.android_sdk.network.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains configuration for ad stories
 */
data class AdsConfigUnitPath(
    val adUnitPath: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adUnitPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdsConfigUnitPath> {
        /**
         * The path is forced with !!, so a null written string makes the read throw
         * NullPointerException; the JSON parser supplies "" instead of null.
         */
        override fun createFromParcel(parcel: Parcel): AdsConfigUnitPath {
            return AdsConfigUnitPath(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AdsConfigUnitPath?> {
            return arrayOfNulls(size)
        }
    }
}
