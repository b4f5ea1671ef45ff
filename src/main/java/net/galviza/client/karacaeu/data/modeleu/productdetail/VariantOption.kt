/*
 * Describes one product variant option with a nullable code, price data, stock, URL and qualifier
 * list, filled by Gson and sent through a Parcel. Each nullable object field is preceded by an Int
 * flag, 1 when present and 0 when null. The parcel constructor reads flags and values in exactly
 * the write order. Nested Price and Stock are written by their own writeToParcel and rebuilt by
 * their CREATOR, so those formats must also stay in step.
 */
package net.galviza.client.karacaeu.data.modeleu.productdetail

import android.os.Parcel
import android.os.Parcelable
import net.galviza.client.karacaeu.data.model.uimodel.product.Price
import net.galviza.client.karacaeu.data.model.uimodel.product.Stock
import com.google.gson.annotations.SerializedName
data class VariantOption(
    @SerializedName("code")
    val code: String?,
    @SerializedName("priceData")
    val priceData: Price?,
    @SerializedName("stock")
    val stock: Stock?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("variantOptionQualifiers")
    val variantOptionQualifiers: List<VariantOptionQualifier>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Stock.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Size followed by each qualifier written without a per-item marker
            val size = parcel.readInt()
            // For a list of two qualifiers the stream holds 1, then 2, then each qualifier's two
            // strings, and the loop reads exactly size items.
            val list = ArrayList<VariantOptionQualifier>(size)
            for (i in 0 until size) {
                list.add(VariantOptionQualifier.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // priceData is a val, so this check smart-casts it for the writeToParcel call.
        if (priceData != null) {
            parcel.writeInt(1)
            priceData.writeToParcel(parcel, flags)
        } else
            parcel.writeInt(0)

        if (stock != null) {
            parcel.writeInt(1)
            stock.writeToParcel(parcel, flags) } else
            parcel.writeInt(0)

        parcel.writeString(url)
        // A null list writes only 0. An empty list writes 1 and then 0, so it reads back as an
        // empty list rather than null.
        variantOptionQualifiers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (qualifier in it) {
                qualifier.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<VariantOption> {
        override fun createFromParcel(parcel: Parcel): VariantOption {
            return VariantOption(parcel)
        }

        override fun newArray(size: Int): Array<VariantOption?> {
            return arrayOfNulls(size)
        }
    }
}
