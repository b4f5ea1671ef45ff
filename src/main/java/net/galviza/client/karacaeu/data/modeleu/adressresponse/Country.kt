/*
 * Holds a country record that Gson fills from the JSON keys isocode, name, flagUrl and
 * countryDialCode, and that moves between Android components through a Parcel. The parcel
 * constructor reads the four strings in the same order writeToParcel writes them.
 */
package net.galviza.client.karacaeu.data.modeleu.adressresponse

import android.os.Parcel
import android.os.Parcelable
import net.galviza.client.karacaeu.ui.locale.LocaleViewModel
import com.google.gson.annotations.SerializedName
data class Country(
    @SerializedName("isocode") val isocode: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("flagUrl") val flagUrl: String = "",
    @SerializedName("countryDialCode") val countryDialCode: String = ""
) : Parcelable {


    /**
     * Each readString result is asserted non-null. That holds for parcels written by
     * writeToParcel, which writes only the four non-null String properties; a null slot would
     * throw here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The display name is looked up from isocode through LocaleViewModel, not taken from the name
     * property.
     */
    fun getLocalizedName(): String =
        LocaleViewModel.Companion.findCountryName(isocode)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isocode)
        parcel.writeString(name)
        parcel.writeString(flagUrl)
        parcel.writeString(countryDialCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
