package net.galviza.client.karacaeu.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
class FaqGroup(
    @SerializedName("title")  val title: String?,
    @SerializedName("topics") val topics: List<FaqItem>?

) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: the title, then a flag where 0 means a null list,
     * then the size and each FaqItem. For example, two topics are written as 1, 2, item, item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { FaqItem.CREATOR.createFromParcel(parcel) }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FaqGroup) return false

        if (title != other.title) return false
        // List equality compares the topics element by element, in order, through FaqItem.equals.
        if (topics != other.topics) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (topics?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FaqGroup(title=$title, topics=$topics)"
    }

    /**
     * The [describeContents] returns an [Int] that describes the kinds
     * of special objects contained in this Parcelable instance's marshaled representation.
     */
    override fun describeContents(): Int = 0

    /**
     * The (Parcelable) [writeToParcel] method flattens this object
     * in to a Parcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The flag keeps a null list apart from an empty one, which writes 1 and then size 0.
        if (topics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(topics.size)
            for (item in topics) {
                // Items are written inline with no type marker, so the reader must use
                // FaqItem.CREATOR directly.
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        /**
         * This val [CREATOR] must be
         * implementing [Parcelable.Creator]
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<FaqGroup> {
            /**
             * The (Parcelable.Creator) [createFromParcel] method instantiates
             * a new object of the CREATOR's type from the parcel
             */
            override fun createFromParcel(source: Parcel): FaqGroup {
                return FaqGroup(source)
            }


            override fun newArray(size: Int): Array<FaqGroup?> = arrayOfNulls(size)

        }
    }
}
