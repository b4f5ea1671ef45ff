/*
 * Describes one store from the store response, combining a StoreAddressEU and a GeoPoint with
 * display strings and a distance value. Parceling nests the address and point through their own
 * creators behind int presence flags, and both directions must walk the fields in the same order.
 */
package net.galviza.client.karacaeu.data.modeleu.storeresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoreEU(
    @SerializedName("address") val address: StoreAddressEU?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("formattedDistance") val formattedDistance: String?,
    @SerializedName("geoPoint") val geoPoint: GeoPoint?,
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("workDaysAndHours") val workDaysAndHours: String?,
    var distanceFromPhone: Float,
) : Parcelable {
    /**
     * The address and geoPoint reads come after a flag int and consume exactly what their own
     * writeToParcel produced, so the following strings line up only if those nested classes stay
     * in sync too.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else StoreAddressEU.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else GeoPoint.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeString(displayName)
        parcel.writeString(formattedDistance)
        if (geoPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geoPoint.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(workDaysAndHours)
        // distanceFromPhone is a non-null var, so it is written last without a flag and read back
        // with readFloat.
        parcel.writeFloat(distanceFromPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreEU> {
        override fun createFromParcel(parcel: Parcel): StoreEU {
            return StoreEU(parcel)
        }

        override fun newArray(size: Int): Array<StoreEU?> {
            return arrayOfNulls(size)
        }
    }

}
