/*
 * Models a customer address as parsed by Gson and lets it pass between Android components as a
 * Parcelable. writeToParcel writes each constructor field in declaration order and then
 * requiredInfo, and AddressEUCreator reads them back in exactly that order. Nullable Booleans and
 * the nested Country are preceded by a presence marker, so null survives the round trip. The
 * get...Value methods return the matching properties unchanged.
 */
package net.galviza.client.karacaeu.data.model.addressesEU

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country

open class AddressEU(
    @SerializedName("billingAddress") val billingAddress: Boolean?,
    @SerializedName("country") val country: Country?,
    @SerializedName("countryDialCode") val countryDialCode: String?,
    @SerializedName("defaultAddress") val defaultAddress: Boolean?,
    @SerializedName("distributionCode") val distributionCode: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("formattedAddress") val formattedAddress: String?,
    @SerializedName("houseNumber") val houseNumber: String?,
    @SerializedName("id") val addressId: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("line1") val line1: String?,
    @SerializedName("mainStreet") val mainStreet: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("postalCode") val postalCode: String?,
    @SerializedName("shippingAddress") val shippingAddress: Boolean?,
    @SerializedName("titleCode") val titleCode: String?,
    @SerializedName("town") val town: String?,
    @SerializedName("townCode") val townCode: String?,
    @SerializedName("visibleInAddressBook") val visibleInAddressBook: Boolean?
) : Parcelable {
    /** Set by the server when the address holds every field an order needs; empty or null sends the user to the address form. */
    @SerializedName("requiredInfo") var requiredInfo: String? = null
        /**
         * Only code inside this class, including its nested creator, can assign it; Gson fills it
         * by reflection when parsing.
         */
        private set

    fun getPostalCodeValue(): String? {
        return postalCode
    }

    fun getTownValue(): String? {
        return town
    }
    fun getTownCodeValue(): String? {
        return townCode
    }

    fun getDistrictValue(): String? {
        return district
    }

    fun getFirstNameValue(): String? {
        return firstName
    }

    fun getHouseNumberValue(): String? {
        return houseNumber
    }

    fun getLastNameValue(): String? {
        return lastName
    }
    fun getLine1Value(): String? {
        return line1
    }
    fun getMainStreetValue(): String? {
        return mainStreet
    }
    fun getPhoneValue(): String? {
        return phone
    }

    /**
     * final keeps subclasses from changing the parcel format; AddressEUCreator always builds a
     * plain AddressEU, so a subclass instance comes back as its base type.
     */
    final override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressEU> = AddressEUCreator()
    }
    class AddressEUCreator : Parcelable.Creator<AddressEU> {
        /**
         * Each nullable Boolean is read as a marker and then a value: true was written as 1, 1,
         * false as 1, 0 and null as a lone 0. requiredInfo is not a constructor parameter, so it
         * is read after construction, from the last slot.
         */
        override fun createFromParcel(parcel: Parcel) = AddressEU(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { Country.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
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
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 })
            .also { it.requiredInfo = parcel.readString() }
        /**
         * Parcel uses this to allocate typed arrays; every slot starts null.
         */
        override fun newArray(size: Int) = arrayOfNulls<AddressEU>(size)
    }
    final override fun writeToParcel(out: Parcel, flags: Int) {
        billingAddress?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0); } ?: out.writeInt(0)
        // Country writes its fields inline with no class name, so Country.CREATOR must read
        // exactly what Country.writeToParcel writes.
        country?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
        out.writeString(countryDialCode)
        defaultAddress?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0); } ?: out.writeInt(0)
        out.writeString(distributionCode)
        out.writeString(district)

        out.writeString(firstName)
        out.writeString(formattedAddress)
        out.writeString(houseNumber)
        out.writeString(addressId)

        out.writeString(lastName)
        out.writeString(line1)
        out.writeString(mainStreet)
        out.writeString(phone)

        out.writeString(postalCode)
        shippingAddress?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0); } ?: out.writeInt(0)
        out.writeString(titleCode)
        out.writeString(town)

        out.writeString(townCode)
        visibleInAddressBook?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0); } ?: out.writeInt(0)
        // Written last so it lines up with the read that follows the constructor arguments.
        out.writeString(requiredInfo)
    }
}
