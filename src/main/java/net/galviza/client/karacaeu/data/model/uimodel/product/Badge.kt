/*
 * Describes a product badge parsed by Gson and flattens it into a Parcel field by field, and
 * BadgeCreator rebuilds it by reading the same sequence back. Nullable non-string fields are
 * written as a presence flag followed by the value, so the write and read orders must change
 * together.
 */
package net.galviza.client.karacaeu.data.model.uimodel.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("text")
    val text: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("location")
    val location: String,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("discount")
    val discount: Boolean?,
    @SerializedName("style")
    val style: BadgeStyle?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("url")
    private val url: String?,
    @SerializedName("name")
    val name: String?,
) : Parcelable {

    // region Descriptor

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(color)
        out.writeString(location)
        // Presence flag: null writes 0 alone, while a position of 3 writes 1 then 3.
        position.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // The Boolean becomes up to two ints: null gives 0, true gives 1 then 1, and false gives 1
        // then 0.
        discount.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        // After flag 1 the nested style writes its own two strings, which are read back through
        // BadgeStyle.CREATOR.
        style.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(code)
        out.writeString(url)
        out.writeString(name)
    }

    override fun describeContents() = 0

    class BadgeCreator : Parcelable.Creator<Badge> {
        /**
         * location is declared non-null, so the !! here expects a string to be present in the
         * third slot of the parcel.
         */
        override fun createFromParcel(parcel: Parcel): Badge = Badge(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else BadgeStyle.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = BadgeCreator()
    }

    // endregion
}
