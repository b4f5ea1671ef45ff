/*
 * Models a Gson response whose single field is a list read from the JSON key "inolocationsDatas".
 * The no-argument constructor starts the list as Kotlin's shared empty list, so a response without
 * that key keeps an empty list instead of null. equals and hashCode use only that list.
 */
package address.country;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GetCityListResponse {
    @SerializedName("inolocationsDatas")
    private final List<InolocationsData> inolocationsData;

    public GetCityListResponse() {
        EmptyList list = EmptyList.INSTANCE;
        // The check always passes here because the argument is the EmptyList singleton and not a
        // caller's value.
        Intrinsics.checkNotNullParameter(list, "inolocationsData");
        this.inolocationsData = list;
    }

    public final List<InolocationsData> getInolocationsData() {
        return this.inolocationsData;
    }

    public String toString() {
        return "GetCityListResponse(inolocationsData=" + this.inolocationsData + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetCityListResponse) || !Intrinsics.areEqual(this.inolocationsData, ((GetCityListResponse) obj).inolocationsData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on the list directly, so it relies on the field being non-null.
        return this.inolocationsData.hashCode();
    }
}
