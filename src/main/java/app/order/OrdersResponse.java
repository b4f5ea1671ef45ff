/*
 * Pairs an OrderDataResponse with a User in one decoded payload. Both fields stay null if their
 * keys are missing, and callers reach them through the two getters.
 */
package app.order;

import androidx.core.util.StringBuilderOutlines;
import app.model.User;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class OrdersResponse {
    @SerializedName("orderData")
    private OrderDataResponse orderData;
    @SerializedName("user")
    private User user;

    /**
     * Nested objects print through their own toString, so the output lists every order in the
     * page.
     */
    public final String toString() {
        StringBuilder builder = StringBuilderOutlines.startBuilder("OrdersResponse(orderData=");
        builder.append(this.orderData);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(')');
        return builder.toString();
    }

    public final OrderDataResponse getOrderData() {
        return this.orderData;
    }

    public final User getUser() {
        return this.user;
    }

    /**
     * Compares orderData first and user second with null-safe equality, so a response missing both
     * matches another response missing both.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrdersResponse)) {
            return false;
        }
        OrdersResponse ordersResponse = (OrdersResponse) obj;
        if (!Intrinsics.areEqual(this.orderData, ordersResponse.orderData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, ordersResponse.user)) {
            return false;
        }
        return true;
    }

    /**
     * A null orderData or user hashes as zero, so hashCode tolerates either being absent.
     * Nothing here gives them a default.
     */
    public final int hashCode() {
        return (this.user == null ? 0 : this.user.hashCode()) + ((this.orderData == null ? 0 : this.orderData.hashCode()) * 31);
    }
}
