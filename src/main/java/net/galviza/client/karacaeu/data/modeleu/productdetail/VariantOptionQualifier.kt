/*
 * Holds one qualifier/value string pair of a variant option, filled by Gson and parcelled as two
 * nullable strings with no presence flags, because writeString and readString carry null
 * themselves.
 */
package net.galviza.client.karacaeu.data.modeleu.productdetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class VariantOptionQualifier(
    @SerializedName("qualifier")
    val qualifier: String?,
    @SerializedName("value")
    val value: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * VariantOption writes these items one after another after their count, with no per-item
     * marker. Adding a field here therefore changes that list's layout as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qualifier)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<VariantOptionQualifier> {
        override fun createFromParcel(parcel: Parcel): VariantOptionQualifier {
            return VariantOptionQualifier(parcel)
        }

        override fun newArray(size: Int): Array<VariantOptionQualifier?> {
            return arrayOfNulls(size)
        }
    }
}
