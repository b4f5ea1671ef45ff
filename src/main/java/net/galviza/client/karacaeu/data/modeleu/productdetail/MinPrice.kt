/*
 * Holds the lower bound of a product price range with nullable currency and value, and uses the
 * same layout as MaxPrice.
 */
package net.galviza.client.karacaeu.data.modeleu.productdetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class MinPrice(
    @SerializedName("currencyIso")
    val currencyIso: String? = "",
    @SerializedName("value")
    val `value`: Double? = 0.0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the string first, then 1 followed by the double, or 0 alone when value is null. The
     * constructor reads in that same order, so a reordered field would misread every later byte.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyIso)
        value?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it) } ?: parcel.writeInt(0)

    }

    companion object CREATOR : Parcelable.Creator<MinPrice> {
        override fun createFromParcel(parcel: Parcel): MinPrice {
            return MinPrice(parcel)
        }

        override fun newArray(size: Int): Array<MinPrice?> {
            return arrayOfNulls(size)
        }
    }
}
