/*
 * Carries an order's total price that Gson fills from JSON and that is parcelled field by field.
 * The parcel constructor must read currencyIso, discount, formattedValue, priceType and value in
 * exactly the order writeToParcel writes them, or every later field shifts.
 */
package net.galviza.client.karacaeu.data.modeleu.orderdetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class TotalPrice(
    @SerializedName("currencyIso")
    val currencyIso: String = "",
    @SerializedName("discount")
    val discount: Boolean = false,
    @SerializedName("formattedValue")
    val formattedValue: String = "",
    @SerializedName("priceType")
    val priceType: String = "",
    @SerializedName("value")
    val `value`: Double = 0.0
) : Parcelable {
    /**
     * discount travels as an Int: writeToParcel emits 1 for true and 0 for false. Any nonzero
     * value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyIso)
        parcel.writeInt(if (discount) 1 else 0)
        parcel.writeString(formattedValue)
        parcel.writeString(priceType)
        parcel.writeDouble(value)
    }

    /**
     * The framework uses this CREATOR to rebuild instances. newArray returns an array of nulls for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<TotalPrice> {
        override fun createFromParcel(parcel: Parcel): TotalPrice {
            return TotalPrice(parcel)
        }

        override fun newArray(size: Int): Array<TotalPrice?> {
            return arrayOfNulls(size)
        }
    }
}
