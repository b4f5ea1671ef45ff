/*
 * Holds the upper bound of a product price range, and both fields may be null. The Double is
 * parcelled behind an Int presence flag so that a null value survives the round trip.
 */
package net.galviza.client.karacaeu.data.modeleu.productdetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class MaxPrice(
    @SerializedName("currencyIso")
    val currencyIso: String? = "",
    @SerializedName("value")
    val `value`: Double? = 0.0
) : Parcelable {
    /**
     * The flag is read before the double. If value was 12.5, writeToParcel wrote 1 and then 12.5,
     * so the constructor restores 12.5. If value was null, only 0 was written and no double is
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyIso)
        value?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it) } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<MaxPrice> {
        override fun createFromParcel(parcel: Parcel): MaxPrice {
            return MaxPrice(parcel)
        }

        override fun newArray(size: Int): Array<MaxPrice?> {
            return arrayOfNulls(size)
        }
    }
}
