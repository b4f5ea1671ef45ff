/*
 * Groups a consignment code, an order code and a list of ConsignmentEntry items under Gson key
 * annotations. The constructor starts both codes as null and the entries as an empty ArrayList. No
 * getters or setters are declared, so the fields are reached only through Gson, toString, equals
 * and hashCode.
 */
package app.order;

import java.util.ArrayList;

import androidx.constraintlayout.core.motion.MotionOutlines;
import androidx.core.util.StringBuilderOutlines;
import app.model.ConsignmentEntry;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReturnForm {
    @SerializedName("consignmentCode")
    private String consignmentCode;
    @SerializedName("entries")
    private ArrayList<ConsignmentEntry> entries;
    @SerializedName("orderCode")
    private String orderCode;

    public ReturnForm() {
        // Each form gets its own fresh ArrayList, so instances keep separate entries; hashCode
        // relies on this field being non-null.
        ArrayList<ConsignmentEntry> entryList = new ArrayList<>();
        this.consignmentCode = null;
        this.entries = entryList;
        this.orderCode = null;
    }

    public final String toString() {
        StringBuilder builder = StringBuilderOutlines.startBuilder("ReturnForm(consignmentCode=");
        builder.append(this.consignmentCode);
        builder.append(", entries=");
        builder.append(this.entries);
        builder.append(", orderCode=");
        return MotionOutlines.appendTextAndClose(builder, this.orderCode, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnForm)) {
            return false;
        }
        ReturnForm returnForm = (ReturnForm) obj;
        if (!Intrinsics.areEqual(this.consignmentCode, returnForm.consignmentCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, returnForm.entries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderCode, returnForm.orderCode)) {
            return false;
        }
        return true;
    }

    /**
     * Computes (consignmentHash * 31 + entries hash) * 31 + orderHash, with null codes counting as
     * 0. ArrayList hashes its elements in order, so reordering the entries changes the result.
     */
    public final int hashCode() {
        String consignmentCode = this.consignmentCode;
        int orderHash = 0;
        int entriesHash = (this.entries.hashCode() + ((consignmentCode == null ? 0 : consignmentCode.hashCode()) * 31)) * 31;
        String orderCode = this.orderCode;
        if (orderCode != null) {
            orderHash = orderCode.hashCode();
        }
        return entriesHash + orderHash;
    }
}
