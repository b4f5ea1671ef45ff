/*
 * Holds a tracking entry that Gson reads from JSON: a list of consignment event data, a product, a
 * quantity and a tracking number, each exposed through a getter. Every field starts as null and
 * stays null when its key is missing, so any getter can return null. equals, hashCode and toString
 * all accept null fields.
 */
package app.model;

import java.util.List;

import app.catalog.Product;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TrackingEvent {

    @SerializedName("consignmentEventDataList")
    private final List<EventData> consignmentEventDataList = null;
    @SerializedName("product")
    private final Product product = null;
    @SerializedName("quantity")
    private final Integer quantity = null;
    @SerializedName("trackingNumber")
    private final String trackingNumber = null;

    @Override
    public String toString() {
        StringBuilder sbD = androidx.core.util.a_2.d("TrackingEvent(consignmentEventDataList=");
        sbD.append(this.consignmentEventDataList);
        sbD.append(", product=");
        sbD.append(this.product);
        sbD.append(", quantity=");
        sbD.append(this.quantity);
        sbD.append(", trackingNumber=");
        return androidx.constraintlayout.core.motion.a_2.c(sbD, this.trackingNumber, ')');
    }

    public final List<EventData> getConsignmentEventDataList() {
        return this.consignmentEventDataList;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final String getTrackingNumber() {
        return this.trackingNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingEvent)) {
            return false;
        }
        TrackingEvent trackingEvent = (TrackingEvent) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two entries with all fields absent are
        // equal.
        return Intrinsics.areEqual(this.consignmentEventDataList, trackingEvent.consignmentEventDataList) && Intrinsics.areEqual(this.product, trackingEvent.product) && Intrinsics.areEqual(this.quantity, trackingEvent.quantity) && Intrinsics.areEqual(this.trackingNumber, trackingEvent.trackingNumber);
    }

    @Override
    public int hashCode() {
        List<EventData> list = this.consignmentEventDataList;
        // A null field adds 0, and the running sum is multiplied by 31 after each field. With all
        // fields null the hash is 0; with only the tracking number "A" set it is 65.
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        Product product = this.product;
        int iHashCode2 = (iHashCode + (product == null ? 0 : product.hashCode())) * 31;
        Integer num = this.quantity;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.trackingNumber;
        return iHashCode3 + (str != null ? str.hashCode() : 0);
    }
}
