/*
 * Represents a district with two separate identifiers, dId and districtId (JSON key district_id),
 * plus a name. Gson fills the fields, and equals, hashCode and toString cover all three.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class District {

    /**
     * dId has no getter, yet it takes part in equality, so districts that share districtId and
     * name but differ in dId are unequal.
     */
    @SerializedName("dId")
    private String dId;

    @SerializedName("district_id")
    private String districtId;

    @SerializedName("name")
    private String name;

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("District(dId=");
        builder.append(this.dId);
        builder.append(", districtId=");
        builder.append(this.districtId);
        builder.append(", name=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.name, ')');
    }

    public final String getName() { return this.name; }

    public final String getDistrictId() { return this.districtId; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof District)) {
            return false;
        }
        District district = (District) obj;
        if (!Intrinsics.areEqual(this.dId, district.dId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtId, district.districtId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, district.name)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies by 31 after each of the first two fields, then adds the name hash; with dId "a"
     * (97) and the rest null: 97*31 = 3007, then 3007*31 = 93217, plus 0.
     */
    @Override
    public final int hashCode() {
        String dId = this.dId;
        int i = 0;
        int result = (dId == null ? 0 : dId.hashCode()) * 31;
        String districtId = this.districtId;
        result = (result + (districtId == null ? 0 : districtId.hashCode())) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return result + i;
    }
}
