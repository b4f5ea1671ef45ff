/*
 * Describes one order line as Gson reads it, with a getter per field and value-based equals,
 * hashCode and toString. quantity, returnableQty and cancellableQty are primitive ints that read 0
 * when absent, while returnedQuantity, cancelledQuantity and the two flags are boxed, so an absent
 * JSON key stays null. No method here changes a field after deserialization.
 */
package app.model;

import app.catalog.Product;
import net.galviza.client.karacaeu.data.modeleu.orderdetail.TotalPrice;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class OrderEntry {

    @SerializedName("entryNumber")
    private int entryNumber;
    @SerializedName("product")
    private Product product;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("totalPrice")
    private TotalPrice totalPrice;
    @SerializedName("returnableQty")
    private int returnableQty;
    @SerializedName("cancellableQty")
    private int cancellableQty;
    @SerializedName("returnedQuantity")
    private Integer returnedQuantity;
    @SerializedName("cancelledQuantity")
    private Integer cancelledQuantity;
    /**
     * The JSON keys isReturnable and isCancellable bind to fields named returnable and
     * cancellable, and the getters follow the field names.
     */
    @SerializedName("isReturnable")
    private Boolean returnable;
    @SerializedName("isCancellable")
    private Boolean cancellable;

    /**
     * Returns 0 when the key was missing, indistinguishable from an explicit zero;
     * getCancelledQuantity, by contrast, returns null in that case.
     */
    public final int getCancellableQty() {
        return this.cancellableQty;
    }

    public final Integer getCancelledQuantity() {
        return this.cancelledQuantity;
    }

    public final Boolean getCancellable() {
        return this.cancellable;
    }

    public final int getEntryNumber() {
        return this.entryNumber;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final int getReturnableQty() {
        return this.returnableQty;
    }

    public final Integer getReturnedQuantity() {
        return this.returnedQuantity;
    }


    public final TotalPrice getTotalPrice() {
        return this.totalPrice;
    }

    public final Boolean getReturnable() {
        return this.returnable;
    }

    /**
     * Checks the ten declared fields and returns false at the first mismatch, comparing the
     * reference ones null-safely through Intrinsics.areEqual and the ints with !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderEntry)) {
            return false;
        } else {
            OrderEntry that = (OrderEntry)other;
            if (this.entryNumber != that.entryNumber) {
                return false;
            } else if (!Intrinsics.areEqual(this.product, that.product)) {
                return false;
            } else if (this.quantity != that.quantity) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalPrice, that.totalPrice)) {
                return false;
            } else if (this.returnableQty != that.returnableQty) {
                return false;
            } else if (this.cancellableQty != that.cancellableQty) {
                return false;
            } else if (!Intrinsics.areEqual(this.returnedQuantity, that.returnedQuantity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cancelledQuantity, that.cancelledQuantity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cancellable, that.cancellable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.returnable, that.returnable)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)null, (Object)null)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)null, (Object)null)) {
                return false;
            } else {
                return Intrinsics.areEqual((Object)null, (Object)null);
            }
        }
    }

    /**
     * Unlike the order response, every reference field is null-guarded here, so a partly filled
     * entry hashes without a null-field exception; the term order, with cancellable before
     * returnable, matches equals.
     */
    @Override
    public final int hashCode() {
        // Seeds with entryNumber, so an entry numbered 1 whose product is null reaches 31*1+0 = 31
        // after the next step.
        int result = this.entryNumber;
        Product product = this.product;
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + this.quantity;
        TotalPrice totalPrice = this.totalPrice;
        result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
        result = 31 * result + this.returnableQty;
        result = 31 * result + this.cancellableQty;
        Integer returnedQuantity = this.returnedQuantity;
        result = 31 * result + (returnedQuantity != null ? returnedQuantity.hashCode() : 0);
        Integer cancelledQuantity = this.cancelledQuantity;
        result = 31 * result + (cancelledQuantity != null ? cancelledQuantity.hashCode() : 0);
        Boolean cancellable = this.cancellable;
        result = 31 * result + (cancellable != null ? cancellable.hashCode() : 0);
        Boolean returnable = this.returnable;
        result = 31 * result + (returnable != null ? returnable.hashCode() : 0);
        return result;
    }

    /**
     * Labels the two Boolean flags with their JSON keys, isCancellable and isReturnable, rather
     * than the field names.
     */
    @Override
    public final String toString() {
        return "OrderEntry(entryNumber=" + this.entryNumber + ", product=" + this.product + ", quantity=" + this.quantity + ", totalPrice=" + this.totalPrice + ", returnableQty=" + this.returnableQty + ", cancellableQty=" + this.cancellableQty + ", returnedQuantity=" + this.returnedQuantity + ", cancelledQuantity=" + this.cancelledQuantity + ", isCancellable=" + this.cancellable + ", isReturnable=" + this.returnable + ", orderCode=" + null + ", selectedQuantity=" + null + ", selected=" + false + ", consignmentCode=" + null + ')';
    }
}
