/*
 * Carries every look setting for one widget and moves it between components as a Parcel.
 * writeToParcel and CREATOR must stay in lockstep: each Int and Boolean is one int, each String is
 * one string, and each of the four fonts is a flag followed by the font's own three strings. If a
 * field is added, removed or moved on one side without the other, every later read picks up the
 * wrong value. No parsing happens here; instances are built elsewhere and only copied.
 */
package com.calbedex.android_sdk.network.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A widget's look as the server sends it (the "configuration" object). The parcel holds the
 * fields in declaration order; a font is preceded by a 0/1 presence flag.
 */
data class RemoteConfiguration(
    val background: String?,
    val itemHeight: Int,
    val itemWidth: Int,
    val itemRadius: Int,
    val itemRadiusUnits: String?,
    val itemFontFamily: ItemFontFamily?,
    val itemFontSize: Int,
    val itemFontColor: String?,
    val itemTextAlign: String?,
    val titleShow: Boolean,
    val itemBorderSize: Int,
    val itemBorderColor: String?,
    val itemBorderPadding: Int,
    val isMarkItemAsSeen: Boolean,
    val seenItemOpacity: Int,
    val seenItemBorderColor: String?,
    val seenItemBorderWidth: Int,
    val liveLabelText: String?,
    val liveLabelBackground: String?,
    val liveLabelColor: String?,
    val itemLiveLabelSize: Int,
    val itemLiveLabelBorderWidth: Int,
    val itemLiveLabelBorderColor: String?,
    val liveLabelPosition: String?,
    val newLabelVisible: Boolean,
    val newLabelText: String?,
    val newLabelBackground: String?,
    val newLabelColor: String?,
    val itemNewLabelSize: Int,
    val borderRadius: Int,
    val itemBorderWidth: Int,
    val borderColor: String?,
    val titleFontColor: String?,
    val titleFontSize: Int,
    val titleFontFamily: ItemFontFamily?,
    val spaceInteritemVertical: Int,
    val spaceInteritemHorizontal: Int,
    val headerBorderSize: Int,
    val headerBorderColor: String?,
    val headTextAlign: String?,
    val spaceAround: Int,
    val viewerBackgroundColor: String?,
    val viewerButtonWidth: Int,
    val viewerButtonHeight: Int,
    val viewerButtonBackgroundColor: String?,
    val viewerButtonFillColor: String?,
    val itemLiveLabelFontFamily: ItemFontFamily?,
    val itemNewLabelFontFamily: ItemFontFamily?
) : Parcelable {

    // A Boolean is written as an int, 1 or 0, because the reads on the other side expect an int
    // for each Boolean field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeInt(itemHeight)
        parcel.writeInt(itemWidth)
        parcel.writeInt(itemRadius)
        parcel.writeString(itemRadiusUnits)
        // A null font writes just 0. A present font writes 1 followed by url, name and weight, so
        // it takes four slots in the parcel instead of one.
        if (itemFontFamily == null) parcel.writeInt(0) else { parcel.writeInt(1); itemFontFamily.writeToParcel(parcel, flags) }
        parcel.writeInt(itemFontSize)
        parcel.writeString(itemFontColor)
        parcel.writeString(itemTextAlign)
        parcel.writeInt(if (titleShow) 1 else 0)
        parcel.writeInt(itemBorderSize)
        parcel.writeString(itemBorderColor)
        parcel.writeInt(itemBorderPadding)
        parcel.writeInt(if (isMarkItemAsSeen) 1 else 0)
        parcel.writeInt(seenItemOpacity)
        parcel.writeString(seenItemBorderColor)
        parcel.writeInt(seenItemBorderWidth)
        parcel.writeString(liveLabelText)
        parcel.writeString(liveLabelBackground)
        parcel.writeString(liveLabelColor)
        parcel.writeInt(itemLiveLabelSize)
        parcel.writeInt(itemLiveLabelBorderWidth)
        parcel.writeString(itemLiveLabelBorderColor)
        parcel.writeString(liveLabelPosition)
        parcel.writeInt(if (newLabelVisible) 1 else 0)
        parcel.writeString(newLabelText)
        parcel.writeString(newLabelBackground)
        parcel.writeString(newLabelColor)
        parcel.writeInt(itemNewLabelSize)
        parcel.writeInt(borderRadius)
        parcel.writeInt(itemBorderWidth)
        parcel.writeString(borderColor)
        parcel.writeString(titleFontColor)
        parcel.writeInt(titleFontSize)
        // The title font uses the same flag and three strings as itemFontFamily, placed between
        // titleFontSize and spaceInteritemVertical.
        if (titleFontFamily == null) parcel.writeInt(0) else { parcel.writeInt(1); titleFontFamily.writeToParcel(parcel, flags) }
        parcel.writeInt(spaceInteritemVertical)
        parcel.writeInt(spaceInteritemHorizontal)
        parcel.writeInt(headerBorderSize)
        parcel.writeString(headerBorderColor)
        parcel.writeString(headTextAlign)
        parcel.writeInt(spaceAround)
        parcel.writeString(viewerBackgroundColor)
        parcel.writeInt(viewerButtonWidth)
        parcel.writeInt(viewerButtonHeight)
        parcel.writeString(viewerButtonBackgroundColor)
        parcel.writeString(viewerButtonFillColor)
        // The two label fonts come last, live label first, matching the final two constructor
        // arguments.
        if (itemLiveLabelFontFamily == null) parcel.writeInt(0) else { parcel.writeInt(1); itemLiveLabelFontFamily.writeToParcel(parcel, flags) }
        if (itemNewLabelFontFamily == null) parcel.writeInt(0) else { parcel.writeInt(1); itemNewLabelFontFamily.writeToParcel(parcel, flags) }
    }

    // No file descriptors are written, so the content flags are 0.
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteConfiguration> = object : Parcelable.Creator<RemoteConfiguration> {
            // Arguments are read positionally in constructor order. A Boolean read as a nonzero
            // int is true, and a font flag of 0 yields null without consuming any further data.
            override fun createFromParcel(parcel: Parcel) = RemoteConfiguration(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ItemFontFamily.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ItemFontFamily.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ItemFontFamily.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ItemFontFamily.CREATOR.createFromParcel(parcel)
            )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<RemoteConfiguration?> = arrayOfNulls(size)
        }
    }
}
