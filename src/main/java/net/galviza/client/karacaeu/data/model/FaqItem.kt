/*
 * Holds one entry of four nullable strings read from JSON by Gson and makes it Parcelable.
 * writeToParcel writes the strings in a fixed order, and CREATOR rebuilds an entry through the
 * Parcel constructor, which reads them back in that same order. FaqGroup relies on both: it writes
 * each of its topics with writeToParcel and reads them back with CREATOR.
 */
package net.galviza.client.karacaeu.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
class FaqItem(
    @SerializedName("title")       val title: String?,
    @SerializedName("id")          val id: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("href")        val href: String?

) : Parcelable {
    /**
     * The read order must match writeToParcel exactly: title, id, description, href. All four are
     * strings, so a swapped order would not fail but would silently mix up the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )


    /**
     * Nullable properties are compared with !=, so two nulls count as equal, while a null and a
     * non-null value do not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FaqItem) return false

        if (title != other.title) return false
        if (id != other.id) return false
        if (description != other.description) return false
        if (href != other.href) return false

        return true
    }

    /**
     * A null property contributes 0, and each step multiplies by 31. For example, title "a" with
     * all other properties null gives 97, then 3007, 93217 and 2889727.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (href?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FaqItem(" +
                "title=$title, " +
                "id=$id, " +
                "description=$description, " +
                "href=$href)"
    }

    /**
     * The [describeContents] returns an [Int] that describes the kinds
     * of special objects contained in this Parcelable instance's marshaled representation.
     */
    override fun describeContents(): Int = 0


    /**
     * writeString accepts null, and readString returns it as null, so null properties survive the
     * round trip without any presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(id)
        dest.writeString(description)
        dest.writeString(href)
    }

    companion object {
        /**
         * This val [CREATOR] must be
         * implementing [Parcelable.Creator]
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<FaqItem> {
            /**
             * The (Parcelable.Creator) [createFromParcel] method instantiates
             * a new object of the CREATOR's type from the parcel
             */
            override fun createFromParcel(source: Parcel): FaqItem {
                return FaqItem(source)
            }

            // Returns an array of the requested size with every slot null, for the platform to
            // fill when unparcelling arrays.
            override fun newArray(size: Int): Array<FaqItem?> = arrayOfNulls(size)

        }
    }
}
