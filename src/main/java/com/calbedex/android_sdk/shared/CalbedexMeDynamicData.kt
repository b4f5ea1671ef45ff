/*
 * Carries a dynamic integration id and a JSON payload through a Parcel as two strings: the id
 * first, then the payload's JSON text. Equality and hashing use the id alone.
 */
package com.calbedex.android_sdk.shared

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

class CalbedexMeDynamicData : Parcelable {
    val dynamicIntegrationId: String
    val data: JSONObject

    constructor(parcel: Parcel) {
        // A null string read back becomes an empty id and an empty JSON object, so neither field
        // ends up null.
        this.dynamicIntegrationId = parcel.readString() ?: ""
        this.data = JSONObject(parcel.readString() ?: "{}")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalbedexMeDynamicData) return false

        // Two objects with the same id are equal even when their data differs, and hashCode hashes
        // only the id to stay consistent with this.
        return dynamicIntegrationId == other.dynamicIntegrationId
    }

    override fun hashCode(): Int {
        val result = dynamicIntegrationId.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in the Parcel constructor.
        parcel.writeString(dynamicIntegrationId)
        parcel.writeString(data.toString())
    }

    override fun describeContents(): Int { return 0 }

    override fun toString(): String {
        return "CalbedexMeDynamicData(dynamicIntegrationId=$dynamicIntegrationId, data=$data)"
    }

    class DynamicDataCreator : Parcelable.Creator<CalbedexMeDynamicData> {
        override fun createFromParcel(parcel: Parcel): CalbedexMeDynamicData { return CalbedexMeDynamicData(parcel) }
        override fun newArray(size: Int): Array<CalbedexMeDynamicData?> { return arrayOfNulls(size) }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR = DynamicDataCreator()
    }
}
