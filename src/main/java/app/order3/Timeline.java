package app.order3;

import java.util.Map;
import kotlin.Pair;

/**
 * One step in a package's timeline. Status, invoice, shipping, delivery and both package codes
 * default to constructed objects rather than null. Only info starts null.
 */
public final class Timeline {
    // Drawable resource shown for each timeline key.
    public static final Map<String, Integer> ICONS_BY_KEY = kotlin.collections.b.A0(new Pair[] {
            new Pair<>("ProcurementProcess", 2131231122),
            new Pair<>("PackageBilled", 2131231167),
            new Pair<>("PackageShipped", 2131231235),
            new Pair<>("PackageDelivered", 2131231122),
            new Pair<>("PackageCanceled", 2131231213),
            new Pair<>("PackageReturn", 2131231213)});
    /**
     * Matched against ICONS_BY_KEY by exact, case-sensitive string. A key not listed there has no
     * entry. Several keys share a drawable: ProcurementProcess with PackageDelivered, and
     * PackageCanceled with PackageReturn.
     */
    @w9.b("key")
    private final String key;
    @w9.b("status")
    private final OrderStatus status;
    @w9.b("package_date")
    private final String packageDate;
    @w9.b("invoice")
    private final Invoice invoice;
    @w9.b("shipping")
    private final Shipping shipping;
    @w9.b("delivery")
    private final Delivery delivery;
    @w9.b("return_code")
    private final PackageCode returnCode;
    @w9.b("receiver_code")
    private final PackageCode receiverCode;
    @w9.b("date_update")
    private final String dateUpdate;
    @w9.b("suply_notes")
    private final String supplyNotes;
    @w9.b("date_added")
    private final String dateAdded;
    @w9.b("info")
    private final OrderStatus info;

    public Timeline() {
        OrderStatus orderStatus = new OrderStatus(null, null, null, null, 15, null);
        Invoice invoice = new Invoice(null, null, null, 7, null);
        Shipping shipping = new Shipping(null, null, null, false, false, null, 63, null);
        Delivery delivery = new Delivery(null, null, null, null, 15, null);
        // Return and receiver codes get separate instances, so neither field aliases the other.
        PackageCode packageCode = new PackageCode(null, null, 3, null);
        PackageCode packageCode2 = new PackageCode(null, null, 3, null);
        this.key = "";
        this.status = orderStatus;
        this.packageDate = "";
        this.invoice = invoice;
        this.shipping = shipping;
        this.delivery = delivery;
        this.returnCode = packageCode;
        this.receiverCode = packageCode2;
        this.dateUpdate = "";
        this.supplyNotes = "";
        this.dateAdded = "";
        // info alone defaults to null, and hashCode guards it.
        this.info = null;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * key, status, invoice, shipping, delivery, returnCode and receiverCode are dereferenced
     * directly, so a null in any of them throws here. dateUpdate, supplyNotes, dateAdded and info
     * are null-guarded. info, the last term, is added without a trailing multiply by 31.
     */
    @Override
    public int hashCode() {
        int result = this.key.hashCode() * 31;
        result = (this.status.hashCode() + result) * 31;
        result = androidx.datastore.preferences.protobuf.a_2.c(this.packageDate, result, 31);
        result = (this.invoice.hashCode() + result) * 31;
        result = (this.shipping.hashCode() + result) * 31;
        result = (this.delivery.hashCode() + result) * 31;
        result = (this.returnCode.hashCode() + result) * 31;
        result = (this.receiverCode.hashCode() + result) * 31;
        result = (result + (this.dateUpdate == null ? 0 : this.dateUpdate.hashCode())) * 31;
        result = (result + (this.supplyNotes == null ? 0 : this.supplyNotes.hashCode())) * 31;
        result = (result + (this.dateAdded == null ? 0 : this.dateAdded.hashCode())) * 31;
        return result + (this.info != null ? this.info.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("Timeline(key=");
        builder.append(this.key);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", packageDate=");
        builder.append(this.packageDate);
        builder.append(", invoice=");
        builder.append(this.invoice);
        builder.append(", shipping=");
        builder.append(this.shipping);
        builder.append(", delivery=");
        builder.append(this.delivery);
        builder.append(", returnCode=");
        builder.append(this.returnCode);
        builder.append(", receiverCode=");
        builder.append(this.receiverCode);
        builder.append(", date_update=");
        builder.append(this.dateUpdate);
        builder.append(", supply_notes=");
        builder.append(this.supplyNotes);
        builder.append(", date_added=");
        builder.append(this.dateAdded);
        builder.append(", info=");
        builder.append(this.info);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Compares all twelve fields in the order hashCode combines them. A null argument fails
     * instanceof and returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline)) {
            return false;
        }
        Timeline timeline = (Timeline) obj;
        if (!th.g_2.c(this.key, timeline.key)) {
            return false;
        }
        if (!th.g_2.c(this.status, timeline.status)) {
            return false;
        }
        if (!th.g_2.c(this.packageDate, timeline.packageDate)) {
            return false;
        }
        if (!th.g_2.c(this.invoice, timeline.invoice)) {
            return false;
        }
        if (!th.g_2.c(this.shipping, timeline.shipping)) {
            return false;
        }
        if (!th.g_2.c(this.delivery, timeline.delivery)) {
            return false;
        }
        if (!th.g_2.c(this.returnCode, timeline.returnCode)) {
            return false;
        }
        if (!th.g_2.c(this.receiverCode, timeline.receiverCode)) {
            return false;
        }
        if (!th.g_2.c(this.dateUpdate, timeline.dateUpdate)) {
            return false;
        }
        if (!th.g_2.c(this.supplyNotes, timeline.supplyNotes)) {
            return false;
        }
        if (!th.g_2.c(this.dateAdded, timeline.dateAdded)) {
            return false;
        }
        if (!th.g_2.c(this.info, timeline.info)) {
            return false;
        }
        return true;
    }
}
