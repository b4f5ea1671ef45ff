/*
 * Carries a latitude/longitude pair read from JSON by Gson and lets it cross Android Parcel
 * boundaries. writeToParcel and the Parcel constructor must keep the same field order, and isValid
 * tells whether both coordinates are usable.
 */
package net.galviza.client.karacaeu.data.modeleu.storeresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeoPoint(
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
) : Parcelable {
    /**
     * Each coordinate is read as an int presence flag, followed by a double only when the flag is
     * nonzero, so a null latitude takes one int and no double.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }

    }

    /**
     * Rejects missing or NaN coordinates; infinite values still count as valid.
     */
    fun isValid(): Boolean {
        return (latitude != null
                && longitude != null
                && !latitude.isNaN()
                && !longitude.isNaN())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoPoint> {
        override fun createFromParcel(parcel: Parcel): GeoPoint {
            return GeoPoint(parcel)
        }

        override fun newArray(size: Int): Array<GeoPoint?> {
            return arrayOfNulls(size)
        }
    }

}
