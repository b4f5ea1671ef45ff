/*
 * Holds one page of orders decoded by Gson, together with its pagination data and the sort options
 * offered. Only the order list has a getter.
 */
package app.order;

import java.util.List;

import androidx.core.graphics.GraphicsOutlines;
import androidx.core.util.StringBuilderOutlines;
import app.catalog.Pagination;
import app.catalog.SortOption;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class OrderDataResponse {
    @SerializedName("orders")
    private List<Order> orders;
    @SerializedName("pagination")
    private Pagination pagination;
    @SerializedName("sorts")
    private List<SortOption> sorts;

    public final String toString() {
        StringBuilder builder = StringBuilderOutlines.startBuilder("OrderDataResponse(orders=");
        builder.append(this.orders);
        builder.append(", pagination=");
        builder.append(this.pagination);
        builder.append(", sorts=");
        return GraphicsOutlines.appendAndClose(builder, this.sorts, ')');
    }

    public final List<Order> getOrders() {
        return this.orders;
    }

    /**
     * Compares orders, then pagination, then sorts, using null-safe equality.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDataResponse)) {
            return false;
        }
        OrderDataResponse orderDataResponse = (OrderDataResponse) obj;
        if (!Intrinsics.areEqual(this.orders, orderDataResponse.orders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pagination, orderDataResponse.pagination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sorts, orderDataResponse.sorts)) {
            return false;
        }
        return true;
    }

    /**
     * All three fields are dereferenced without null checks, so hashing requires each one to be
     * present. In terms of their own hashes, the result is (orders * 31 + pagination) * 31 +
     * sorts.
     */
    public final int hashCode() {
        return this.sorts.hashCode() + ((this.pagination.hashCode() + (this.orders.hashCode() * 31)) * 31);
    }
}
