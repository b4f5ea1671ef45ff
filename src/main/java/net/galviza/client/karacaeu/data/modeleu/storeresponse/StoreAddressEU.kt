/*
 * Holds one store address as delivered in JSON and makes it Parcelable, nesting a Country through
 * its own creator. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, with an int flag before every nullable Boolean and before the Country so that null
 * survives the trip. isPhoneEmpty is a small check on the phone field.
 */
package net.galviza.client.karacaeu.data.modeleu.storeresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import net.galviza.client.karacaeu.data.model.locale.Country

data class StoreAddressEU(
    @SerializedName("billingAddress") val billingAddress: Boolean?,
    @SerializedName("country") val country: Country?,
    @SerializedName("defaultAddress") val defaultAddress: Boolean?,
    @SerializedName("district") val district: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("formattedAddress") val formattedAddress: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("line1") val line1: String?,
    @SerializedName("line2") val line2: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("shippingAddress") val shippingAddress: Boolean?,
    @SerializedName("town") val town: String?,
    @SerializedName("visibleInAddressBook") val visibleInAddressBook: Boolean?,
) : Parcelable {
    /**
     * Reads must match writeToParcel step for step: a nullable Boolean takes a flag int and then a
     * 0/1 value, so false arrives as 1,0 and null as a lone 0, while strings rely on readString
     * returning null for a written null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        parcel.readString(),
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0))

    /**
     * Adding, removing or reordering a field here without the same change in the Parcel
     * constructor shifts every later read and corrupts the object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (billingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (billingAddress) 1 else 0)
        }
        // The flag lets the reader skip Country.CREATOR entirely when no country was written;
        // otherwise Country writes its own fields inline, between the flag and district.
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        if (defaultAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultAddress) 1 else 0)
        }
        parcel.writeString(district)
        parcel.writeString(firstName)
        parcel.writeString(formattedAddress)
        parcel.writeString(id)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(phone)
        parcel.writeString(postalCode)
        if (shippingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shippingAddress) 1 else 0)
        }
        parcel.writeString(town)
        if (visibleInAddressBook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (visibleInAddressBook) 1 else 0)
        }
    }

    /**
     * True for both a null phone and an empty string, so callers need no separate null check.
     */
    fun isPhoneEmpty(): Boolean = phone.isNullOrEmpty()


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreAddressEU> {
        override fun createFromParcel(parcel: Parcel): StoreAddressEU {
            return StoreAddressEU(parcel)
        }

        override fun newArray(size: Int): Array<StoreAddressEU?> {
            return arrayOfNulls(size)
        }
    }

}
