/*
 * Gson-mapped top-level store response with an ino location part and a store finder part. Callers
 * reach the stores through getStoreFinderData().getStores(), and either step can yield null when
 * the JSON lacks that key.
 */
package store;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StoreResponseEU {

    @SerializedName("inoLocationData")
    private InoLocationData inoLocationData;

    @SerializedName("storeFinderData")
    private StoreFinderData storeFinderData;

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder builder = androidx.core.util.a_2.d("StoreResponseEU(inoLocationData=");
        builder.append(this.inoLocationData);
        builder.append(", storeFinderData=");
        builder.append(this.storeFinderData);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Only the finder part is exposed; inoLocationData is read only by toString, equals and
     * hashCode.
     */
    public final StoreFinderData getStoreFinderData() {
        return this.storeFinderData;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreResponseEU)) {
            return false;
        }
        StoreResponseEU storeResponseEU = (StoreResponseEU) obj;
        return Intrinsics.areEqual(this.inoLocationData, storeResponseEU.inoLocationData) && Intrinsics.areEqual(this.storeFinderData, storeResponseEU.storeFinderData);
    }

    @Override
    public final int hashCode() {
        InoLocationData locationData = this.inoLocationData;
        int finderHash = 0;
        // Hash is inoLocationData*31 + storeFinderData with nulls as 0, so a response with both
        // parts missing hashes to 0.
        int hashCode = (locationData == null ? 0 : locationData.hashCode()) * 31;
        StoreFinderData finderData = this.storeFinderData;
        if (finderData != null) {
            finderHash = finderData.hashCode();
        }
        return hashCode + finderHash;
    }
}
