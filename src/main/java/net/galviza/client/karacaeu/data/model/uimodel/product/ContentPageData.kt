/*
 * Carries three page flags parsed by Gson and parcels each Boolean as one int, which
 * ContentPageDataCreator reads back in the same order.
 */
package net.galviza.client.karacaeu.data.model.uimodel.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentPageData(
    @SerializedName("cloneComponents")
    private val cloneComponents: Boolean,
    @SerializedName("defaultPage")
    private val defaultPage: Boolean,
    @SerializedName("onlyOneRestrictionMustApply")
    private val onlyOneRestrictionMustApply: Boolean,
) : Parcelable {

    // region Descripter

    override fun writeToParcel(out: Parcel, flags: Int) {
        // true is written as 1 and false as 0; when reading, any nonzero int counts as true.
        out.writeInt(if (cloneComponents) 1 else 0)
        out.writeInt(if (defaultPage) 1 else 0)
        out.writeInt(if (onlyOneRestrictionMustApply) 1 else 0)
    }

    override fun describeContents() = 0

    class ContentPageDataCreator : Parcelable.Creator<ContentPageData> {
        /**
         * The arguments follow the write order: cloneComponents, defaultPage, then
         * onlyOneRestrictionMustApply. Changing the order of the writes or the reads on only one
         * side would silently mix up the flags.
         */
        override fun createFromParcel(parcel: Parcel): ContentPageData = ContentPageData(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ContentPageData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentPageData> = ContentPageDataCreator()
    }

    // endregion
}
