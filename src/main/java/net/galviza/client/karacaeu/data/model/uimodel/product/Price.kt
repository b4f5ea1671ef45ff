/*
 * Holds a price as parsed by Gson, with an optional nested listPrice of the same type, and parcels
 * it field by field. Nullable numeric and nested fields are written as a 0/1 presence flag
 * followed by the value. PriceCreator reads the same sequence and recurses through CREATOR for
 * listPrice. The no-argument constructor gives an undiscounted zero price with empty strings and
 * no list price.
 */
package net.galviza.client.karacaeu.data.model.uimodel.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("discount")
    val discount: Boolean,
    @SerializedName("currencyIso")
    val currencyIso: String?,
    @SerializedName("discountPercent")
    val discountPercent: Int?,
    @SerializedName("formattedTotal")
    private val formattedTotal: String?,
    @SerializedName("formattedValue")
    val formattedValue: String?,
    @SerializedName("listPrice")
    val listPrice: Price?,
    @SerializedName("priceType")
    private val priceType: String?,
    @SerializedName("value")
    val value: Double,
    @SerializedName("total")
    private val total: Double?,
    @SerializedName("formattedListValue")
    val formattedListValue: String?,
    @SerializedName("listValue")
    private val listValue: Double?,
) : Parcelable {

    // region Constructor

    constructor() : this(
        false,
        "",
        0,
        "",
        "",
        null,
        "",
        0.0,
        0.0,
        "",
        0.0
    )

    // endregion

    // region Descriptor

    override fun writeToParcel(out: Parcel, flags: Int) {
        // discount is non-null, so it takes a single int with no flag: 1 for true, 0 for false.
        out.writeInt(if (discount) 1 else 0)
        out.writeString(currencyIso)
        discountPercent.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(formattedTotal)
        out.writeString(formattedValue)
        // After flag 1 the nested Price writes its whole field sequence inline, so a chain of list
        // prices nests recursively until one of them is null.
        listPrice.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(priceType)
        // value is a non-null Double and is written without a flag, unlike total and listValue.
        out.writeDouble(value)
        total.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
        out.writeString(formattedListValue)
        listValue.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
    }

    override fun describeContents() = 0

    class PriceCreator : Parcelable.Creator<Price> {
        /**
         * Each argument must consume exactly what writeToParcel produced at that position. For
         * example, a price with discountPercent 15 and no listPrice yields the ints 1 and 15, and
         * later a single 0 for listPrice.
         */
        override fun createFromParcel(parcel: Parcel): Price = Price(
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = PriceCreator()
    }

    // endregion
}
