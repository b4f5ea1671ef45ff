/*
 * Holds a stock level and status as parsed by Gson, defaulting to 0 and an empty string when built
 * from Kotlin without arguments, and parcels them in a fixed order.
 */
package net.galviza.client.karacaeu.data.model.uimodel.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Stock(
    @SerializedName("stockLevel")
    val stockLevel: Int? = 0,
    @SerializedName("stockLevelStatus")
    val stockLevelStatus: String? = "",
) : Parcelable {

    // region Descripter

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null stockLevel writes only 0; a level of 5 writes 1 then 5, matching the flag check
        // in StockCreator.
        stockLevel.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(stockLevelStatus)
    }

    override fun describeContents() = 0

    class StockCreator : Parcelable.Creator<Stock> {
        /**
         * A zero flag yields null here, not the default 0.
         */
        override fun createFromParcel(parcel: Parcel): Stock = Stock(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Stock?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stock> = StockCreator()
    }

    // endregion
}
