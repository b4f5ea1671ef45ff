/*
 * Holds a JSON response with a limit, a used count kept as text, a status flag, a message and a
 * cost, each null when its key is absent. Only the cost can be read from outside. All five fields
 * take part in equality, hashing and the text form, compared with null-safe equality in the same
 * order.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class OrderReturnGiftCheck {

    @SerializedName("cost")
    private Double cost = null;

    @SerializedName("limit")
    private Integer limit = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("status")
    private Boolean status = null;

    /**
     * Kept as a String, so equality compares the text itself: "3" and "03" differ.
     */
    @SerializedName("used_count")
    private String usedCount = null;


    @Override
    public final String toString() {
        return androidx.core.util.a_2.d("OrderReturnGiftCheck(limit=").append(this.limit).append(", used_count=")
                .append(this.usedCount).append(", status=").append(this.status).append(", message=")
                .append(this.message).append(", cost=").append(this.cost).append(')').toString();
    }

    /**
     * Boxed Double: null when the key is missing, which is distinct from 0.0.
     */
    public final Double getCost() {
        return this.cost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderReturnGiftCheck)) {
            return false;
        }
        OrderReturnGiftCheck orderReturnGiftCheck = (OrderReturnGiftCheck) obj;
        if (!Intrinsics.areEqual(this.limit, orderReturnGiftCheck.limit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usedCount, orderReturnGiftCheck.usedCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, orderReturnGiftCheck.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, orderReturnGiftCheck.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.cost, orderReturnGiftCheck.cost);
    }

    /**
     * Double.hashCode mixes the bits of the value, so 0.0 and -0.0 hash differently, consistent
     * with Double.equals telling them apart.
     */
    @Override
    public final int hashCode() {
        Integer num = this.limit;
        int i = 0;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.usedCount;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.status;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str2 = this.message;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Double d = this.cost;
        if (d != null) {
            i = d.hashCode();
        }
        return hashCode4 + i;
    }
}
