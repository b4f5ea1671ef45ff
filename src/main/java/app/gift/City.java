/*
 * Describes a city record that Gson fills from six string keys, including city_id and zone_ref,
 * whose JSON names differ from the field names. Only cityId and name have getters; the other four
 * fields are visible only through equals, hashCode and toString. Those three methods walk the six
 * fields in one fixed order, so a new field must be added to each of them to keep equal objects
 * hashing alike.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class City {

    @SerializedName("city_id")
    private String cityId;

    @SerializedName("description")
    private String description;

    /**
     * fcheck and scheck are mapped from their literal JSON keys and are compared in equals like
     * every other field.
     */
    @SerializedName("fcheck")
    private String fcheck;

    @SerializedName("name")
    private String name;

    @SerializedName("scheck")
    private String scheck;

    @SerializedName("zone_ref")
    private String zoneRef;

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("City(cityId=");
        builder.append(this.cityId);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", fcheck=");
        builder.append(this.fcheck);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", scheck=");
        builder.append(this.scheck);
        builder.append(", zoneRef=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.zoneRef, ')');
    }

    public final String getCityId() { return this.cityId; }

    public final String getName() { return this.name; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof City)) {
            return false;
        }
        City city = (City) obj;
        if (!Intrinsics.areEqual(this.cityId, city.cityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, city.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fcheck, city.fcheck)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, city.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheck, city.scheck)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoneRef, city.zoneRef)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same field order as equals, multiplying by 31 and counting null as 0; with only
     * name "a" (97) set: 97, then 97*31 = 3007, then 3007*31 = 93217.
     */
    @Override
    public final int hashCode() {
        String cityId = this.cityId;
        int i = 0;
        int result = ((cityId == null ? 0 : cityId.hashCode()) * 31) + (this.description == null ? 0 : this.description.hashCode());
        String fcheck = this.fcheck;
        result = (result * 31) + (fcheck == null ? 0 : fcheck.hashCode());
        String name = this.name;
        result = (result * 31) + (name == null ? 0 : name.hashCode());
        String scheck = this.scheck;
        result = (result * 31) + (scheck == null ? 0 : scheck.hashCode());
        String zoneRef = this.zoneRef;
        if (zoneRef != null) {
            i = zoneRef.hashCode();
        }
        return (result * 31) + i;
    }
}
