/*
 * Holds one consignment line read through Gson: the annotated fields map JSON keys, while the
 * public non-final fields carry selection state that can be reassigned after construction. The
 * constructor fixes defaults for everything but the given order entry. equals, hashCode and
 * toString each cover the same nine fields in declaration order, so the three stay in step.
 */
package app.model;

import app.order.KeyValueEntry;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConsignmentEntry {

    @SerializedName("orderEntry")
    private final OrderEntry orderEntry;

    /**
     * The codes and selectedReason start non-null because hashCode calls hashCode on them
     * directly, while invoiceList and selectedQuantity are null-checked there and may start as
     * null.
     */
    public ConsignmentEntry(OrderEntry host) {
        KeyValueEntry selectedReason = new KeyValueEntry();
        this.orderEntry = host;
        this.quantity = 0;
        this.shippedQuantity = 0;
        this.invoiceList = null;
        this.orderCode = "";
        this.selectedQuantity = null;
        this.selectedReason = selectedReason;
        this.selected = false;
        this.consignmentCode = "";
    }

    @SerializedName("quantity")
    private final int quantity;
    @SerializedName("shippedQuantity")
    private final int shippedQuantity;

    @SerializedName("invoiceList")
    private final List<InvoiceListEntry> invoiceList;
    /**
     * These fields carry no annotation, but Gson still maps non-transient fields under their own
     * names.
     */
    public String orderCode;
    public Integer selectedQuantity;
    public KeyValueEntry selectedReason;
    public boolean selected;
    public String consignmentCode;

    public final OrderEntry getOrderEntry() {
        return orderEntry;
    }

    public final int getQuantity() {
        return quantity;
    }

    public final List<InvoiceListEntry> getInvoiceList() {
        return invoiceList;
    }

    /**
     * Because the public mutable fields take part in equality and hashing, changing one alters the
     * hash, so an entry must not be changed while it is held in a hash-based set or used as a map
     * key.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof ConsignmentEntry))
            return false;
        ConsignmentEntry entry = (ConsignmentEntry) other;

        if (!Intrinsics.areEqual(orderEntry, entry.orderEntry))
            return false;
        if (quantity != entry.quantity)
            return false;
        if (shippedQuantity != entry.shippedQuantity)
            return false;

        if (!Intrinsics.areEqual(invoiceList, entry.invoiceList))
            return false;
        if (!Intrinsics.areEqual(orderCode, entry.orderCode))
            return false;

        if (!Intrinsics.areEqual(selectedQuantity, entry.selectedQuantity))
            return false;

        if (!Intrinsics.areEqual(selectedReason, entry.selectedReason))
            return false;
        if (selected != entry.selected)
            return false;
        if (!Intrinsics.areEqual(consignmentCode, entry.consignmentCode))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        OrderEntry orderEntry2 = this.orderEntry;
        // A null orderEntry adds 0 before quantity is folded in.
        int result = (orderEntry2 != null ? orderEntry2.hashCode() : 0) * 31 +
                quantity;
        // Each step multiplies the running value by 31 and adds the next field, e.g. orderEntry
        // null, quantity 2 and shippedQuantity 0 give 2, then 2*31 + 0 = 62.
        result = result * 31 + shippedQuantity;

        List<InvoiceListEntry> list = this.invoiceList;
        result = result * 31 +
                (list != null ? list.hashCode() : 0);

        result = result * 31 + orderCode.hashCode();

        Integer num = this.selectedQuantity;
        result = result * 31 +
                (num != null ? num.hashCode() : 0);

        result = result * 31 + selectedReason.hashCode();
        result = result * 31 + (selected ? 1 : 0);

        result = result * 31 + consignmentCode.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The printed prefix is "Entry(", not the class name, which matters when searching logs
        // for these values.
        StringBuilder b = new StringBuilder("Entry(orderEntry=");
        b.append(this.orderEntry);
        b.append(", quantity=");
        b.append(this.quantity);
        b.append(", shippedQuantity=");
        b.append(this.shippedQuantity);
        b.append(", invoiceList=");
        b.append(this.invoiceList);
        b.append(", orderCode=");
        b.append(this.orderCode);
        b.append(", selectedQuantity=");
        b.append(this.selectedQuantity);
        b.append(", selectedReason=");
        b.append(this.selectedReason);
        b.append(", selected=");
        b.append(this.selected);
        b.append(", consignmentCode=");
        b.append(this.consignmentCode);
        b.append(')');
        return b.toString();
    }
}
