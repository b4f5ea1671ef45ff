/*
 * Holds one store's details as parsed by Gson from JSON keys such as store_id and telefon, and
 * passes them between Android components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel in a fixed order, and StoreCreator rebuilds a Store by reading them back in that same
 * order, so the two lists must change together. Every field but isInStock travels as a nullable
 * string.
 */
package net.galviza.client.karacaeu.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("store_id") val storeId: String?,
    @SerializedName("store_code") val storeCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("telefon") val telefon: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lng") val lng: String?,
    @SerializedName("sort_order") val sortOrder: String?,
    @SerializedName("isInStock") val isInStock: Int?,
    @SerializedName("stockStatusText") val stockStatusText: String?,
    @SerializedName("distance") var distance: String?,
    @SerializedName("workingHours") val workingHours: String?
) : Parcelable {
   /**
    * Builds a Store with every field null.
    */
   constructor() : this(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null)
    companion object {
        // @JvmField exposes CREATOR as a static field, which Android looks up by name when
        // rebuilding a Store from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = StoreCreator()
    }
    override fun describeContents() = 0
    class StoreCreator : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel) = Store(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a 0 marker means null, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<Store>(size)
    }
   /**
    * Write order must match the read order in createFromParcel; moving one line shifts every later
    * field.
    */
   override fun writeToParcel(out: Parcel, flags: Int) {
       out.writeString(storeId)
       out.writeString(storeCode)
       out.writeString(name)
       out.writeString(address)
       out.writeString(telefon)
       out.writeString(city)
       out.writeString(state)
       out.writeString(country)
       out.writeString(lat)

       out.writeString(lng)
       out.writeString(sortOrder)
       // A present value writes 1 and then the value, so 3 becomes 1, 3; null writes a lone 0.
       isInStock?.let { out.writeInt(1); out.writeInt(it)
       } ?: out.writeInt(0)
       out.writeString(stockStatusText)

       out.writeString(distance)
       out.writeString(workingHours)
    }
}
