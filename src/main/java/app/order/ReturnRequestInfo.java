/*
 * Describes a return request as decoded by Gson. It holds the request code and RMA, the status,
 * carrier name and cargo code, a label download URL and the related Order. It also holds a flag
 * for whether delivery cost is refunded, untyped return entries and the delivery cost, subtotal
 * and total amounts. The constructor fills the three amount objects and the entry list with fresh
 * empty values and leaves the other fields null. Only the carrier name and label URL have getters;
 * equals, hashCode and toString walk all twelve fields in declaration order.
 */
package app.order;

import java.util.ArrayList;

import androidx.core.util.StringBuilderOutlines;
import app.model.DeliveryCost;
import app.model.SubTotal;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReturnRequestInfo {
    @SerializedName("code")
    private String code;
    @SerializedName("deliveryCost")
    private DeliveryCost deliveryCost;
    @SerializedName("manufacturerCargoCode")
    private String manufacturerCargoCode;
    @SerializedName("carrierName")
    private String carrierName;
    @SerializedName("returnLabelDownloadUrl")
    private String returnLabelDownloadUrl;
    /**
     * Because this is a nested Order, hashing this object also hashes the order, which needs the
     * order's code and total to be set.
     */
    @SerializedName("order")
    private Order order;
    /**
     * The boxed Boolean keeps three states: true, false, or null when the key is absent.
     */
    @SerializedName("refundDeliveryCost")
    private Boolean refundDeliveryCost;
    /**
     * The elements are untyped, so Gson stores each one in its generic JSON form instead of a
     * model class.
     */
    @SerializedName("returnEntries")
    private ArrayList<Object> returnEntries;
    @SerializedName("rma")
    private String rma;
    @SerializedName("status")
    private String status;
    @SerializedName("subtotal")
    private SubTotal subtotal;
    @SerializedName("total")
    private Total total;

    /**
     * The amounts and the entry list start as new empty objects, while every string, the order and
     * the refund flag start null. Gson keeps these defaults for any key missing from the JSON.
     */
    public ReturnRequestInfo() {
        DeliveryCost emptyDeliveryCost = new DeliveryCost();
        ArrayList<Object> entryList = new ArrayList<>();
        SubTotal emptySubtotal = new SubTotal();
        Total emptyTotal = new Total();
        this.code = null;
        this.deliveryCost = emptyDeliveryCost;
        this.manufacturerCargoCode = null;
        this.carrierName = null;
        this.returnLabelDownloadUrl = null;
        this.order = null;
        this.refundDeliveryCost = null;
        this.returnEntries = entryList;
        this.rma = null;
        this.status = null;
        this.subtotal = emptySubtotal;
        this.total = emptyTotal;
    }

    /**
     * Prints the nested order and amounts through their own toString, so the output grows long
     * when an order is present.
     */
    public final String toString() {
        StringBuilder builder = StringBuilderOutlines.startBuilder("ReturnRequestInfo(code=");
        builder.append(this.code);
        builder.append(", deliveryCost=");
        builder.append(this.deliveryCost);
        builder.append(", manufacturerCargoCode=");
        builder.append(this.manufacturerCargoCode);
        builder.append(", carrierName=");
        builder.append(this.carrierName);
        builder.append(", returnLabelDownloadUrl=");
        builder.append(this.returnLabelDownloadUrl);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", refundDeliveryCost=");
        builder.append(this.refundDeliveryCost);
        builder.append(", returnEntries=");
        builder.append(this.returnEntries);
        builder.append(", rma=");
        builder.append(this.rma);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", subtotal=");
        builder.append(this.subtotal);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(')');
        return builder.toString();
    }

    public final String getCarrierName() {
        return this.carrierName;
    }

    public final String getReturnLabelDownloadUrl() {
        return this.returnLabelDownloadUrl;
    }

    /**
     * Compares all twelve fields in declaration order with null-safe equality, so the nested Order
     * is compared through its own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnRequestInfo)) {
            return false;
        }
        ReturnRequestInfo returnRequestInfo = (ReturnRequestInfo) obj;
        if (!Intrinsics.areEqual(this.code, returnRequestInfo.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryCost, returnRequestInfo.deliveryCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturerCargoCode, returnRequestInfo.manufacturerCargoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carrierName, returnRequestInfo.carrierName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnLabelDownloadUrl, returnRequestInfo.returnLabelDownloadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, returnRequestInfo.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refundDeliveryCost, returnRequestInfo.refundDeliveryCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnEntries, returnRequestInfo.returnEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rma, returnRequestInfo.rma)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, returnRequestInfo.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtotal, returnRequestInfo.subtotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, returnRequestInfo.total)) {
            return false;
        }
        return true;
    }

    /**
     * Each step adds one field's hash, with null counting as 0, and multiplies the running value
     * by 31; total is added last without multiplying. So a subtotal hash s alone yields s * 31,
     * while a total hash t alone yields t.
     */
    public final int hashCode() {
        int totalHash = 0;
        String code = this.code;
        int codeHash = (code == null ? 0 : code.hashCode()) * 31;
        DeliveryCost deliveryCost = this.deliveryCost;
        int deliveryCostHash = (codeHash + (deliveryCost == null ? 0 : deliveryCost.hashCode())) * 31;
        String manufacturerCargoCode = this.manufacturerCargoCode;
        int cargoCodeHash = (deliveryCostHash + (manufacturerCargoCode == null ? 0 : manufacturerCargoCode.hashCode())) * 31;
        String carrierName = this.carrierName;
        int carrierHash = (cargoCodeHash + (carrierName == null ? 0 : carrierName.hashCode())) * 31;
        String returnLabelDownloadUrl = this.returnLabelDownloadUrl;
        int labelUrlHash = (carrierHash + (returnLabelDownloadUrl == null ? 0 : returnLabelDownloadUrl.hashCode())) * 31;
        Order order = this.order;
        int orderHash = (labelUrlHash + (order == null ? 0 : order.hashCode())) * 31;
        Boolean refundDeliveryCost = this.refundDeliveryCost;
        int refundHash = (orderHash + (refundDeliveryCost == null ? 0 : refundDeliveryCost.hashCode())) * 31;
        // returnEntries is dereferenced without a null check, so it must stay non-null. An empty
        // ArrayList hashes to 1, so even the constructor's empty list shifts the result.
        int entriesHash = (this.returnEntries.hashCode() + refundHash) * 31;
        String rma = this.rma;
        int rmaHash = (entriesHash + (rma == null ? 0 : rma.hashCode())) * 31;
        String status = this.status;
        int statusHash = (rmaHash + (status == null ? 0 : status.hashCode())) * 31;
        SubTotal subtotal = this.subtotal;
        int subtotalHash = (statusHash + (subtotal == null ? 0 : subtotal.hashCode())) * 31;
        Total total = this.total;
        if (total != null) {
            totalHash = total.hashCode();
        }
        return subtotalHash + totalHash;
    }
}
