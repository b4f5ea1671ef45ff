/*
 * Describes one step of a package timeline as Gson maps it. It holds a string key naming the step,
 * a status, dates and notes, and nested invoice, shipping, delivery and two code objects. The
 * static ICONS_BY_KEY table maps known key strings to drawable resource ids, and getKey exposes
 * the value such a lookup uses; a key outside the table yields null from Map.get. The constructor
 * supplies non-null nested objects for the fields hashCode dereferences, and equals, hashCode and
 * toString cover all twelve instance fields.
 */
package app.order3;

import order.OrderStatus;

import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Timeline {
    // Drawable resource shown for each timeline key.
    public static final Map<String, Integer> ICONS_BY_KEY = kotlin.collections.MapsKt.mapOf(new Pair[] {
            new Pair<>("ProcurementProcess", 2131231122),
            new Pair<>("PackageBilled", 2131231167),
            new Pair<>("PackageShipped", 2131231235),
            new Pair<>("PackageDelivered", 2131231122),
            new Pair<>("PackageCanceled", 2131231213),
            new Pair<>("PackageReturn", 2131231213)});
    /**
     * Values of this field are the strings ICONS_BY_KEY is keyed by. ProcurementProcess and
     * PackageDelivered map to the same resource, as do PackageCanceled and PackageReturn.
     */
    @SerializedName("key")
    private final String key;
    /**
     * status and info share the type OrderStatus but are treated differently: status gets a fresh
     * default instance, while info stays null unless the JSON supplies it.
     */
    @SerializedName("status")
    private final OrderStatus status;
    /**
     * Kept as a raw string here. OrderDetailProduct reads the same key as a boolean.
     */
    @SerializedName("package_date")
    private final String packageDate;
    @SerializedName("invoice")
    private final Invoice invoice;
    @SerializedName("shipping")
    private final Shipping shipping;
    @SerializedName("delivery")
    private final Delivery delivery;
    /**
     * returnCode and receiverCode each get their own PackageCode instance, so the two never share
     * one object by default.
     */
    @SerializedName("return_code")
    private final PackageCode returnCode;
    @SerializedName("receiver_code")
    private final PackageCode receiverCode;
    @SerializedName("date_update")
    private final String dateUpdate;
    @SerializedName("suply_notes")
    private final String supplyNotes;
    @SerializedName("date_added")
    private final String dateAdded;
    @SerializedName("info")
    private final OrderStatus info;

    /**
     * Builds the nested defaults first and then assigns every field. The strings start empty and
     * only info is left null, so a payload that omits any key still satisfies the direct
     * dereferences in hashCode.
     */
    public Timeline() {
        OrderStatus orderStatus = new OrderStatus();
        Invoice invoice = new Invoice();
        Shipping shipping = new Shipping();
        Delivery delivery = new Delivery();
        PackageCode packageCode = new PackageCode();
        PackageCode packageCode2 = new PackageCode();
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
        this.info = null;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * status through receiverCode are dereferenced directly and rely on the constructor defaults.
     * dateUpdate, supplyNotes, dateAdded and info are null-checked and count as 0 when null. Each
     * term is multiplied by 31 except info, which is added last.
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

    /**
     * Unlike the other classes here, it appends the closing ')' itself and returns
     * builder.toString(). The labels for the last three strings use the underscore spellings
     * date_update, supply_notes and date_added rather than the field names.
     */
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
     * Identity short-circuits first, then the instanceof check. All twelve fields are compared in
     * declaration order with Intrinsics.areEqual, which tolerates the nullable info and string
     * fields.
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
        if (!Intrinsics.areEqual(this.key, timeline.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, timeline.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageDate, timeline.packageDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoice, timeline.invoice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipping, timeline.shipping)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delivery, timeline.delivery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnCode, timeline.returnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverCode, timeline.receiverCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateUpdate, timeline.dateUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supplyNotes, timeline.supplyNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateAdded, timeline.dateAdded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, timeline.info)) {
            return false;
        }
        return true;
    }
}
