/*
 * Carries the result of cancelling an order, decoded by Gson: a message, the consignment and order
 * codes, the affected product and its code. Every field starts null, and only the order code has a
 * getter; the rest appear only in toString, equals and hashCode.
 */
package app.order;

import androidx.constraintlayout.core.motion.MotionOutlines;
import androidx.core.util.StringBuilderOutlines;
import app.catalog.Product;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CancelResponse {
    @SerializedName("cancelMessage")
    private String cancelMessage = null;
    @SerializedName("consignmentCode")
    private String consignmentCode = null;
    @SerializedName("orderCode")
    private String orderCode = null;
    @SerializedName("product")
    private Product product = null;
    @SerializedName("productCode")
    private String productCode = null;

    public final String toString() {
        StringBuilder builder = StringBuilderOutlines.startBuilder("CancelResponse(cancelMessage=");
        builder.append(this.cancelMessage);
        builder.append(", consignmentCode=");
        builder.append(this.consignmentCode);
        builder.append(", orderCode=");
        builder.append(this.orderCode);
        builder.append(", product=");
        builder.append(this.product);
        builder.append(", productCode=");
        return MotionOutlines.appendTextAndClose(builder, this.productCode, ')');
    }

    public final String getOrderCode() {
        return this.orderCode;
    }

    /**
     * Compares fields with Kotlin's null-safe Intrinsics.areEqual, so fields that are null on both
     * sides match. It returns false at the first field that differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelResponse)) {
            return false;
        }
        CancelResponse cancelResponse = (CancelResponse) obj;
        if (!Intrinsics.areEqual(this.cancelMessage, cancelResponse.cancelMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consignmentCode, cancelResponse.consignmentCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderCode, cancelResponse.orderCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.product, cancelResponse.product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productCode, cancelResponse.productCode)) {
            return false;
        }
        return true;
    }

    /**
     * Each null field counts as 0, and every field except the last is multiplied by 31 at its
     * step, so position matters. With orderCode alone set to a (hash 97), orderHash is (0 + 97) *
     * 31 = 3007, then productHash is 3007 * 31 = 93217. With productCode alone set to a, the
     * result is just 97.
     */
    public final int hashCode() {
        String cancelMessage = this.cancelMessage;
        int productCodeHash = 0;
        int messageHash = (cancelMessage == null ? 0 : cancelMessage.hashCode()) * 31;
        String consignmentCode = this.consignmentCode;
        int consignmentHash = (messageHash + (consignmentCode == null ? 0 : consignmentCode.hashCode())) * 31;
        String orderCode = this.orderCode;
        int orderHash = (consignmentHash + (orderCode == null ? 0 : orderCode.hashCode())) * 31;
        Product product = this.product;
        int productHash = (orderHash + (product == null ? 0 : product.hashCode())) * 31;
        String productCode = this.productCode;
        if (productCode != null) {
            productCodeHash = productCode.hashCode();
        }
        return productHash + productCodeHash;
    }
}
