/*
 * Describes a product image as parsed by Gson and parcels it as seven strings followed by an
 * optional gallery index with a presence flag, which ImageCreator reads back in the same order.
 * url is the only mutable property, so callers can replace it after construction.
 */
package net.galviza.client.karacaeu.data.model.uimodel.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("format")
    val format: String,
    @SerializedName("imageType")
    val imageType: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("thumbUrl")
    private val thumbUrl: String?,
    @SerializedName("thumbnail")
    private val thumbnail: String?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("altText")
    private val altText: String?,
    @SerializedName("galleryIndex")
    private val galleryIndex: Int?,
) : Parcelable {


    // region Constructor

    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        null,
        "",
        0
    )


    // endregion

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(format)
        out.writeString(imageType)
        out.writeString(url)
        out.writeString(thumbUrl)
        out.writeString(thumbnail)
        out.writeString(type)
        out.writeString(altText)
        // Presence flag for galleryIndex: null writes 0 alone, and an index of 2 writes 1 then 2.
        galleryIndex.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    class ImageCreator : Parcelable.Creator<Image> {
        /**
         * format, imageType and url are non-null and read with !!, so the first three string slots
         * must hold values; the other strings may be null.
         */
        override fun createFromParcel(parcel: Parcel): Image = Image(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
    }
}
