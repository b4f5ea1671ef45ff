/*
 * Holds one order as read from JSON: an id, a name, a nested status and two nested date objects,
 * with value semantics. The equals, hashCode and toString methods walk the same five fields in the
 * same order, so equal orders always hash alike. Only the id and the status have getters.
 */
package order;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ActiveOrder {
    /**
     * No constructor assigns these fields, so they stay null until Gson fills them, and every
     * method below accepts null for each of them.
     */
    @SerializedName("order_id")
    private String orderId;

    @SerializedName("name")
    private String name;

    @SerializedName("status")
    private OrderStatus status;

    @SerializedName("shipping_date")
    private ActiveOrderDate shippingDate;

    @SerializedName("date_added")
    private ActiveOrderDate addedDate;

    @Override
    public final String toString() {
        // Every field is rendered, with null shown as the text null; the nested status and dates
        // use their own toString.
        StringBuilder builder = androidx.core.util.a_2.d("ActiveOrder(orderId=");
        builder.append(this.orderId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", shippingDate=");
        builder.append(this.shippingDate);
        builder.append(", addedDate=");
        builder.append(this.addedDate);
        builder.append(')');
        return builder.toString();
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final OrderStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        // A same-instance check comes first. Each field is then compared with Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals, so the nested status and
        // dates compare by value.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveOrder)) {
            return false;
        }
        ActiveOrder activeOrder = (ActiveOrder) other;
        if (!Intrinsics.areEqual(this.orderId, activeOrder.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, activeOrder.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, activeOrder.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shippingDate, activeOrder.shippingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addedDate, activeOrder.addedDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String orderIdValue = this.orderId;
        int addedDateHash = 0;
        // This is the 31-based polynomial over the fields in declaration order, with null counted
        // as 0, so an order whose fields are all null hashes to 0.
        int afterOrderId = (orderIdValue == null ? 0 : orderIdValue.hashCode()) * 31;
        String nameValue = this.name;
        int afterName = (afterOrderId + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        OrderStatus orderStatus = this.status;
        int afterStatus = (afterName + (orderStatus == null ? 0 : orderStatus.hashCode())) * 31;
        ActiveOrderDate shippingDateValue = this.shippingDate;
        int afterShippingDate = (afterStatus + (shippingDateValue == null ? 0 : shippingDateValue.hashCode())) * 31;
        ActiveOrderDate addedDateValue = this.addedDate;
        // The last term, addedDate, is added without a final multiply by 31, which closes the
        // polynomial.
        if (addedDateValue != null) {
            addedDateHash = addedDateValue.hashCode();
        }
        return afterShippingDate + addedDateHash;
    }
}
