/*
 * Holds a badge's background and text colours as parsed by Gson and parcels them as two strings
 * that may be null; Badge writes it inline after its own presence flag.
 */
package net.galviza.client.karacaeu.data.model.uimodel.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BadgeStyle(
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("color")
    val color: String?,
) : Parcelable {

    // region Constructor

    constructor() : this(
        null,
        null
    )

    // endregion

    // region Descriptioner

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order must match createFromParcel: backgroundColor first, then color.
        out.writeString(backgroundColor)
        out.writeString(color)
    }

    override fun describeContents() = 0

    /**
     * Reads the two strings back in write order; Badge's creator calls it through CREATOR.
     */
    class BadgeStyleCreator : Parcelable.Creator<BadgeStyle> {
        override fun createFromParcel(parcel: Parcel): BadgeStyle = BadgeStyle(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<BadgeStyle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeStyle> = BadgeStyleCreator()
    }

    // endregion
}
