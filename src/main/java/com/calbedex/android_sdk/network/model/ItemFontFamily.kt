/*
 * Holds a font's url, name and weight, readable from a JSON object or from a Parcel. The Parcel
 * form is three strings in a fixed order that CREATOR reads back in the same order.
 * RemoteConfiguration embeds this form after its own 0/1 presence flag.
 */
package com.calbedex.android_sdk.network.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/**
 * A font the widget names: where to load it, its family name and weight.
 */
data class ItemFontFamily(
    val url: String?,
    val name: String?,
    val weight: String?
) : Parcelable {

    /**
     * The order url, name, weight must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(weight)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * A null object gives null; missing keys give null values.
         */
        fun fromJson(json: JSONObject?): ItemFontFamily? = json?.let {
            // isNull is true for a missing key as well as for a JSON null, so optString's
            // empty-string default is never returned for those keys.
            ItemFontFamily(
                if (it.isNull("url")) null else it.optString("url"),
                if (it.isNull("name")) null else it.optString("name"),
                if (it.isNull("weight")) null else it.optString("weight")
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ItemFontFamily> = object : Parcelable.Creator<ItemFontFamily> {
            override fun createFromParcel(parcel: Parcel) =
                ItemFontFamily(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<ItemFontFamily?> = arrayOfNulls(size)
        }
    }
}
