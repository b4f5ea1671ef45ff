/*
 * Models one order as Gson decodes it from an order page or a return request. It holds a code, the
 * raw and preformatted placement dates, shipment text, status fields, a Total, a name, untyped
 * product entries and an OrderStatusColor. formatPlacedDate turns the raw placed string into
 * display text through DateFormats, while equals, hashCode and toString cover all eleven fields.
 * No constructor is declared, so every field is null until Gson fills it.
 */
package app.order;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import androidx.constraintlayout.core.motion.utils.MotionUtilsOutlines;
import androidx.core.util.StringBuilderOutlines;
import androidx.datastore.preferences.protobuf.ProtobufOutlines;
import app.ui.listeners2.DateFormats;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Order {
    @SerializedName("code")
    private String code;
    /**
     * This is the raw placement timestamp; formatPlacedDate reads this field, not
     * formattedPlacedDate.
     */
    @SerializedName("placed")
    private String placed;
    @SerializedName("formattedPlacedDate")
    private String formattedPlacedDate;
    @SerializedName("plannedShipmentDateText")
    private String plannedShipmentDateText;
    @SerializedName("status")
    private String status;
    @SerializedName("statusDisplay")
    private String statusDisplay;
    @SerializedName("statusMessage")
    private String statusMessage;
    @SerializedName("total")
    private Total total;
    @SerializedName("name")
    private String name;
    /**
     * Declared as a list of Object, so Gson fills it with its generic form of each JSON element
     * (maps for objects, doubles for numbers) rather than typed product models.
     */
    @SerializedName("products")
    private List<Object> products;
    @SerializedName("orderStatusColor")
    private OrderStatusColor orderStatusColor;

    /**
     * Returns an empty string when placed is null. Otherwise it parses the raw value and formats
     * the result through DateFormats, so that class decides which input is accepted and what the
     * output looks like.
     */
    public final String formatPlacedDate() {
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", new Locale("tr")).setTimeZone(TimeZone.getTimeZone("UTC"));
        String placed = this.placed;
        if (placed != null) {
            return DateFormats.formatDate(DateFormats.parseDate(placed));
        }
        return "";
    }

    /**
     * code and total are dereferenced directly, so hashing requires both to be non-null. The other
     * fields go through inline null checks or the hashing helpers, in the same order that equals
     * compares them.
     */
    public final int hashCode() {
        int codeHash = this.code.hashCode() * 31;
        String placed = this.placed;
        int placedHash = (codeHash + (placed == null ? 0 : placed.hashCode())) * 31;
        int formattedHash = ProtobufOutlines.addTextHash(this.formattedPlacedDate, placedHash, 31);
        String plannedShipmentDateText = this.plannedShipmentDateText;
        int plannedHash = (formattedHash + (plannedShipmentDateText == null ? 0 : plannedShipmentDateText.hashCode())) * 31;
        int statusHash = ProtobufOutlines.addTextHash(this.status, plannedHash, 31);
        int statusDisplayHash = ProtobufOutlines.addTextHash(this.statusDisplay, statusHash, 31);
        int statusMessageHash = ProtobufOutlines.addTextHash(this.statusMessage, statusDisplayHash, 31);
        int totalHash = (this.total.hashCode() + statusMessageHash) * 31;
        int nameHash = ProtobufOutlines.addTextHash(this.name, totalHash, 31);
        int productsHash = MotionUtilsOutlines.addListHash(this.products, nameHash, 31);
        OrderStatusColor orderStatusColor = this.orderStatusColor;
        // orderStatusColor is added last without a trailing multiply, and a null color contributes
        // 0.
        return productsHash + (orderStatusColor != null ? orderStatusColor.hashCode() : 0);
    }

    /**
     * Appends every field in declaration order; nested objects print through their own toString.
     */
    public final String toString() {
        StringBuilder builder = StringBuilderOutlines.startBuilder("Order(code=");
        builder.append(this.code);
        builder.append(", placed=");
        builder.append(this.placed);
        builder.append(", formattedPlacedDate=");
        builder.append(this.formattedPlacedDate);
        builder.append(", plannedShipmentDateText=");
        builder.append(this.plannedShipmentDateText);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", statusDisplay=");
        builder.append(this.statusDisplay);
        builder.append(", statusMessage=");
        builder.append(this.statusMessage);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", products=");
        builder.append(this.products);
        builder.append(", orderStatusColor=");
        builder.append(this.orderStatusColor);
        builder.append(')');
        return builder.toString();
    }

    public final String getCode() {
        return this.code;
    }

    public final OrderStatusColor getOrderStatusColor() {
        return this.orderStatusColor;
    }

    public final String getPlannedShipmentDateText() {
        return this.plannedShipmentDateText;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    public final Total getTotal() {
        return this.total;
    }

    /**
     * Walks all eleven fields with Kotlin's null-safe Intrinsics.areEqual and returns false at the
     * first mismatch. Two orders whose fields are null in the same places can still be equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Order)) {
            return false;
        }
        Order order = (Order) obj;
        if (!Intrinsics.areEqual(this.code, order.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placed, order.placed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedPlacedDate, order.formattedPlacedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plannedShipmentDateText, order.plannedShipmentDateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, order.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusDisplay, order.statusDisplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusMessage, order.statusMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, order.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, order.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, order.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderStatusColor, order.orderStatusColor)) {
            return false;
        }
        return true;
    }
}
