/*
 * Carries a widget base template's mode, script URL and last hash between Android components as a
 * Parcelable. All three strings are written and read in the same order, with no null flags.
 */
package com.calbedex.android_sdk.network.model

import android.os.Parcel
import android.os.Parcelable

data class WidgetBaseTemplate(
    val mode: String,
    val baseWidgetJsUrl: String,
    val baseTemplateLastHash: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetBaseTemplate> = object : Parcelable.Creator<WidgetBaseTemplate> {
            // Must read in writeToParcel's order; the !! throws if any field was written as null.
            override fun createFromParcel(parcel: Parcel): WidgetBaseTemplate {
                return WidgetBaseTemplate(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WidgetBaseTemplate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order requires the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
        parcel.writeString(baseWidgetJsUrl)
        parcel.writeString(baseTemplateLastHash)
    }
}
