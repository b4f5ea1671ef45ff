/*
 * Holds a country's iso code and name as parsed by Gson, and moves them between Android components
 * as a Parcelable whose creator reads back what writeToParcel wrote.
 */
package net.galviza.client.karacaeu.data.model.locale

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("isocode")
    private val isocode: String?,
    @SerializedName("name")
    private val name: String?,
) : Parcelable {


    // region Descriptioner methods

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel; a null string is written
        // as null and read back as null.
        out.writeString(isocode)
        out.writeString(name)
    }

    override fun describeContents() = 0

    class CountryCreator : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country = Country(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = CountryCreator()
    }

    // endregion
}
