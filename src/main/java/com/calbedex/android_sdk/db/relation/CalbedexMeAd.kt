/*
 * A parcelable ad record whose fields are written to a Parcel and read back in one fixed order, so
 * it can be passed between Android components. The creative type travels as its enum constant name
 * and the boolean travels as an int.
 */
package com.calbedex.android_sdk.db.relation

import android.os.Parcel
import android.os.Parcelable

import com.calbedex.android_sdk.shared.AdCreativeType

data class CalbedexMeAd(
        val id: Long,
        val advertiserName: String,
        val creativeType: AdCreativeType,
        val videoURL: String,
        val imageURL: String,
        val trackingURL: String?,
        val clickURL: String,
        val clickThroughCTA: String,
        val fullScreenCTA: Boolean,
        val adDuration: Double
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel; adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(advertiserName)
        // The constant name is written so that valueOf can rebuild it; renaming an AdCreativeType
        // constant makes older parcels throw IllegalArgumentException on read.
        dest.writeString(creativeType.name)
        dest.writeString(videoURL)
        dest.writeString(imageURL)
        dest.writeString(trackingURL)
        dest.writeString(clickURL)
        dest.writeString(clickThroughCTA)
        dest.writeInt(if (fullScreenCTA) 1 else 0)
        dest.writeDouble(adDuration)
    }

    companion object CREATOR : Parcelable.Creator<CalbedexMeAd> {
        override fun createFromParcel(parcel: Parcel): CalbedexMeAd {
            // Only trackingURL may come back null; each other string is forced with !! and throws
            // NullPointerException if it is missing.
            return CalbedexMeAd(parcel.readLong(),
                    parcel.readString()!!,
                    AdCreativeType.valueOf(parcel.readString()!!), parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<CalbedexMeAd?> {
            return arrayOfNulls(size)
        }
    }
}
