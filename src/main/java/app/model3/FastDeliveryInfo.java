/*
 * Fast-delivery status flag and end date, both nullable and read only through getters. The two
 * fields are compared and hashed together.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FastDeliveryInfo {

    @SerializedName("fastDeliveryShippingStatus")
    private Boolean status;
    @SerializedName("fastDeliveryShippingEndDate")
    private String endDate;

    @Override
    public final String toString() {
        return "FastDeliveryInfo(status=" + this.status + ", endDate=" + this.endDate + ')';
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FastDeliveryInfo)) {
            return false;
        } else {
            FastDeliveryInfo that = (FastDeliveryInfo) other;
            if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.endDate, that.endDate);
            }
        }
    }

    /**
     * Boolean.hashCode gives 1231 for true, so status true with a null end date hashes to 1231 ×
     * 31 = 38161. Both null give 0.
     */
    @Override
    public final int hashCode() {
        int fieldHash = this.status == null ? 0 : this.status.hashCode();
        int result = fieldHash * 31;
        if (this.endDate != null) {
            fieldHash = this.endDate.hashCode();
        } else {
            fieldHash = 0;
        }

        return result + fieldHash;
    }
}
