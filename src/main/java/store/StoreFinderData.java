/*
 * Gson-mapped store-finder payload holding the bounding box of the search area, the source
 * coordinates, pagination and the list of found stores. Only the stores list has an accessor; the
 * other fields feed toString, equals and hashCode. All fields are nullable, and two instances are
 * equal only when all eight match.
 */
package store;

import app.catalog.Pagination;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU;

public final class StoreFinderData {

    /**
     * Boxed Double so a missing JSON key stays null instead of becoming 0.0.
     */
    @SerializedName("boundEastLongitude")
    private java.lang.Double boundEastLongitude;

    @SerializedName("boundNorthLatitude")
    private java.lang.Double boundNorthLatitude;

    @SerializedName("boundSouthLatitude")
    private java.lang.Double boundSouthLatitude;

    @SerializedName("boundWestLongitude")
    private java.lang.Double boundWestLongitude;

    @SerializedName("pagination")
    private Pagination pagination;

    @SerializedName("sourceLatitude")
    private java.lang.Double sourceLatitude;

    @SerializedName("sourceLongitude")
    private java.lang.Double sourceLongitude;

    @SerializedName("stores")
    private java.util.ArrayList<StoreEU> stores;

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder builder = androidx.core.util.a_2.d("StoreFinderData(boundEastLongitude=");
        builder.append(this.boundEastLongitude);
        builder.append(", boundNorthLatitude=");
        builder.append(this.boundNorthLatitude);
        builder.append(", boundSouthLatitude=");
        builder.append(this.boundSouthLatitude);
        builder.append(", boundWestLongitude=");
        builder.append(this.boundWestLongitude);
        builder.append(", pagination=");
        builder.append(this.pagination);
        builder.append(", sourceLatitude=");
        builder.append(this.sourceLatitude);
        builder.append(", sourceLongitude=");
        builder.append(this.sourceLongitude);
        builder.append(", stores=");
        builder.append(this.stores);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Returns the field itself, null when the payload had no stores; changes made through it also
     * change this object's equals and hashCode.
     */
    public final java.util.ArrayList<StoreEU> getStores() {
        return this.stores;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreFinderData)) {
            return false;
        }
        StoreFinderData storeFinderData = (StoreFinderData) obj;
        // Coordinates compare with Double.equals, which compares bit patterns: 0.0 and -0.0 are
        // unequal, while NaN equals NaN.
        return Intrinsics.areEqual(this.boundEastLongitude, storeFinderData.boundEastLongitude) && Intrinsics.areEqual(this.boundNorthLatitude, storeFinderData.boundNorthLatitude) && Intrinsics.areEqual(this.boundSouthLatitude, storeFinderData.boundSouthLatitude) && Intrinsics.areEqual(this.boundWestLongitude, storeFinderData.boundWestLongitude) && Intrinsics.areEqual(this.pagination, storeFinderData.pagination) && Intrinsics.areEqual(this.sourceLatitude, storeFinderData.sourceLatitude) && Intrinsics.areEqual(this.sourceLongitude, storeFinderData.sourceLongitude) && Intrinsics.areEqual(this.stores, storeFinderData.stores);
    }

    @Override
    public final int hashCode() {
        // Double.hashCode is derived from the same bit pattern, so it agrees with the equality
        // used in equals.
        java.lang.Double eastLongitude = this.boundEastLongitude;
        int storesHash = 0;
        // Each step multiplies the running total by 31 and adds the next field's hash, null as 0,
        // in declaration order from boundEastLongitude to stores.
        int hashCode = (eastLongitude == null ? 0 : eastLongitude.hashCode()) * 31;
        java.lang.Double northLatitude = this.boundNorthLatitude;
        int northHash = (hashCode + (northLatitude == null ? 0 : northLatitude.hashCode())) * 31;
        java.lang.Double southLatitude = this.boundSouthLatitude;
        int southHash = (northHash + (southLatitude == null ? 0 : southLatitude.hashCode())) * 31;
        java.lang.Double westLongitude = this.boundWestLongitude;
        // Pagination is hashed like the other fields; a null pagination adds 0.
        int paginationHash = ((this.pagination == null ? 0 : this.pagination.hashCode()) + ((southHash + (westLongitude == null ? 0 : westLongitude.hashCode())) * 31)) * 31;
        java.lang.Double latitude = this.sourceLatitude;
        int latitudeHash = (paginationHash + (latitude == null ? 0 : latitude.hashCode())) * 31;
        java.lang.Double longitude = this.sourceLongitude;
        int longitudeHash = (latitudeHash + (longitude == null ? 0 : longitude.hashCode())) * 31;
        java.util.ArrayList<StoreEU> arrayList = this.stores;
        if (arrayList != null) {
            // ArrayList.hashCode of an empty list is 1, so an instance whose only non-null field
            // is an empty stores list hashes to 0 + 1 = 1.
            storesHash = arrayList.hashCode();
        }
        return longitudeHash + storesHash;
    }
}
