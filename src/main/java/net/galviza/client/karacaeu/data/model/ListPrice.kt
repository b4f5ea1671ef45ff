/*
 * Holds a price as a currency code, two preformatted strings and two numeric amounts read by Gson,
 * and makes it Parcelable. Parcel has no nullable double, so each Double is written as an Int
 * presence flag (0 for null, 1 otherwise), followed by the value only when it is present. The
 * Parcel constructor reads the flag and then the value in the same sequence, so writeToParcel and
 * the constructor must change together.
 */
package net.galviza.client.karacaeu.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
class ListPrice(
    @SerializedName("currencyIso")    val currencyIso: String? = "",
    @SerializedName("formattedTotal") val formattedTotal: String? = "",
    @SerializedName("formattedValue") val formattedValue: String? = "",
    @SerializedName("total")          val total: Double? = 0.0,
    @SerializedName("value")          val value: Double? = 0.0

) : Parcelable {
    /**
     * Arguments are evaluated left to right, which keeps each readInt directly before its
     * readDouble. For example, total 12.5 with a null value is written as three strings, then 1
     * and 12.5, then 0. Reading this back gives total 12.5, and a null value without any double
     * being read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )


    /**
     * All five properties are compared; a null property matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ListPrice) return false

        if (currencyIso != other.currencyIso) return false
        if (formattedTotal != other.formattedTotal) return false
        if (formattedValue != other.formattedValue) return false
        if (total != other.total) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Follows the same order as equals, and a null property contributes 0. For example, a null
     * currencyIso followed by an empty formattedTotal gives 0, and then 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = currencyIso?.hashCode() ?: 0
        result = 31 * result + (formattedTotal?.hashCode() ?: 0)
        result = 31 * result + (formattedValue?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ListPrice(" +
                "currencyIso=$currencyIso, " +
                "formattedTotal=$formattedTotal, " +
                "formattedValue=$formattedValue, " +
                "total=$total, " +
                "value=$value)"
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
        dest.writeString(currencyIso)
        dest.writeString(formattedTotal)
        dest.writeString(formattedValue)
        // A flag of 0 tells the reader to skip readDouble for total. Without the flag, a null
        // total would shift every later read.
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(total)
        }
        // The same flag scheme applies to value, which is written last, so it is also the last
        // thing the Parcel constructor reads.
        if (value == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(value)
        }

    }

    companion object {
        /**
         * This val [CREATOR] must be
         * implementing [Parcelable.Creator]
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListPrice> {
            /**
             * The (Parcelable.Creator) [createFromParcel] method instantiates
             * a new object of the CREATOR's type from the parcel
             */
            override fun createFromParcel(source: Parcel): ListPrice {
                // Delegates to the Parcel constructor, which reads the strings and flagged doubles
                // in the order writeToParcel wrote them.
                return ListPrice(source)
            }

            override fun newArray(size: Int): Array<ListPrice?> = arrayOfNulls(size)

        }
    }
}
