/*
 * Pairs a MaxPrice and a MinPrice, each defaulting to an empty instance, and parcels them by
 * handing the same Parcel to each part in turn.
 */
package net.galviza.client.karacaeu.data.modeleu.productdetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class PriceRange(
    @SerializedName("maxPrice")
    val maxPrice: MaxPrice = MaxPrice(),
    @SerializedName("minPrice")
    val minPrice: MinPrice = MinPrice()
) : Parcelable {
    /**
     * Max is read before min because writeToParcel writes them in that order, with no markers or
     * lengths between them. Swapping either side would read min-price data into MaxPrice.
     */
    constructor(parcel: Parcel) : this(
        MaxPrice.CREATOR.createFromParcel(parcel),
        MinPrice.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both properties are non-null, so no presence flag precedes them, unlike the nullable
        // value inside each part.
        maxPrice.writeToParcel(parcel, flags)
        minPrice.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PriceRange> {
        override fun createFromParcel(parcel: Parcel): PriceRange {
            return PriceRange(parcel)
        }

        override fun newArray(size: Int): Array<PriceRange?> {
            return arrayOfNulls(size)
        }
    }
}
