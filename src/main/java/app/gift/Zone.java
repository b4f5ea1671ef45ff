/*
 * Zone record with six string fields whose Gson names match its JSON keys. It has no explicit
 * constructor and no setters, so each field stays null unless set through reflection, as Gson does
 * when deserializing into it. Only the name and zone id have getters, while equals, hashCode and
 * toString use all six.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Zone {

    @SerializedName("code")
    private String code;
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("name")
    private String name;
    @SerializedName("refid")
    private String refId;
    @SerializedName("status")
    private String status;
    @SerializedName("zone_id")
    private String zoneId;


    @Override
    public final String toString() {
        return "Zone(code=" + this.code + ", countryId=" + this.countryId + ", name=" + this.name + ", refid=" + this.refId + ", status=" + this.status + ", zoneId=" + this.zoneId + ')';
    }

    public final String getName() {
        return this.name;
    }

    public final String getZoneId() {
        return this.zoneId;
    }

    /**
     * Null-safe comparison of all six fields in declaration order. Two zones whose fields are all
     * null are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Zone)) {
            return false;
        } else {
            Zone that = (Zone) other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryId, that.countryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.refId, that.refId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.zoneId, that.zoneId);
            }
        }
    }

    /**
     * fieldHash is reused for each field in turn. result is multiplied by 31 before each next
     * field is added, so the code's hash ends up multiplied by 31 to the fifth. A zone with every
     * field null hashes to 0.
     */
    @Override
    public final int hashCode() {
        int fieldHash = this.code == null ? 0 : this.code.hashCode();
        int result = fieldHash * 31;
        if (this.countryId != null) {
            fieldHash = this.countryId.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.name != null) {
            fieldHash = this.name.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.refId != null) {
            fieldHash = this.refId.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.status != null) {
            fieldHash = this.status.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.zoneId != null) {
            fieldHash = this.zoneId.hashCode();
        } else {
            fieldHash = 0;
        }

        return result + fieldHash;
    }
}
