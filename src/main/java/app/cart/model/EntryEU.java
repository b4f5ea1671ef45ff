/*
 * Represents one line of a basket: product, quantity, unit and line prices, entry number, and
 * cancel and return counts, mapped from JSON keys by @SerializedName. Getters expose entryNumber,
 * product, quantity and totalPrice; the other fields are reached only through toString, equals and
 * hashCode. Every field is a boxed value or an object, so any of them may be null.
 */
package app.cart.model;

import app.catalog.Product;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class EntryEU {
    @SerializedName("basePrice")
    private BasePrice basePrice;
    /**
     * cancellableQty, returnableQty, cancelledQuantity and returnedQuantity are stored as separate
     * counts, and this class checks no relation between them and quantity.
     */
    @SerializedName("cancellableQty")
    private Integer cancellableQty;
    @SerializedName("cancelledQuantity")
    private Integer cancelledQuantity;
    /**
     * This is a boxed Integer, so getEntryNumber can return null, and unboxing it into an int
     * without a check throws NullPointerException.
     */
    @SerializedName("entryNumber")
    private Integer entryNumber;
    @SerializedName("product")
    private Product product;
    @SerializedName("quantity")
    private Integer quantity;
    @SerializedName("returnableQty")
    private Integer returnableQty;
    @SerializedName("returnedQuantity")
    private Integer returnedQuantity;
    @SerializedName("totalPrice")
    private BasePrice totalPrice;
    @SerializedName("updateable")
    private Boolean updateable;

    @Override
    public final String toString() {
        // Prints fields in the same order that hashCode combines them, with cancelledQuantity and
        // returnedQuantity last rather than in declaration order.
        return "EntryEU(basePrice=" + this.basePrice + ", cancellableQty=" + this.cancellableQty + ", entryNumber=" + this.entryNumber + ", product=" + this.product + ", quantity=" + this.quantity + ", returnableQty=" + this.returnableQty + ", totalPrice=" + this.totalPrice + ", updateable=" + this.updateable + ", cancelledQuantity=" + this.cancelledQuantity + ", returnedQuantity=" + this.returnedQuantity + ')';
    }

    public final Integer getEntryNumber() {
        return this.entryNumber;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final BasePrice getTotalPrice() {
        return this.totalPrice;
    }

    @Override
    public final int hashCode() {
        // Ten terms fold with multiplier 31 in this order: basePrice, cancellableQty, entryNumber,
        // product, quantity, returnableQty, totalPrice, updateable, cancelledQuantity,
        // returnedQuantity. A null adds 0. Moving a term changes every hash, so keep this list
        // aligned with equals when adding fields.
        int v0 = this.basePrice == null ? 0 : this.basePrice.hashCode();
        int v2 = this.cancellableQty == null ? 0 : this.cancellableQty.hashCode();
        int v3 = this.entryNumber == null ? 0 : this.entryNumber.hashCode();
        int v4 = this.product == null ? 0 : this.product.hashCode();
        int v5 = this.quantity == null ? 0 : this.quantity.hashCode();
        int v6 = this.returnableQty == null ? 0 : this.returnableQty.hashCode();
        int v7 = this.totalPrice == null ? 0 : this.totalPrice.hashCode();
        int v8 = this.updateable == null ? 0 : this.updateable.hashCode();
        int v9 = this.cancelledQuantity == null ? 0 : this.cancelledQuantity.hashCode();
        int v1 = this.returnedQuantity == null ? 0 : this.returnedQuantity.hashCode();
        return ((((((((v0 * 0x1F + v2) * 0x1F + v3) * 0x1F + v4) * 0x1F + v5) * 0x1F + v6) * 0x1F + v7) * 0x1F + v8) * 0x1F + v9) * 0x1F + v1;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true immediately; any other EntryEU must match on all ten fields.
        if(this != other) {
            if(!(other instanceof EntryEU)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.basePrice, ((EntryEU)other).basePrice)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.cancellableQty, ((EntryEU)other).cancellableQty)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.entryNumber, ((EntryEU)other).entryNumber)) {
                return false;
            }

            // product is compared through Product's own equals, so entry equality depends on how
            // that class defines it.
            if(!Intrinsics.areEqual(this.product, ((EntryEU)other).product)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.quantity, ((EntryEU)other).quantity)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.returnableQty, ((EntryEU)other).returnableQty)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.totalPrice, ((EntryEU)other).totalPrice)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.updateable, ((EntryEU)other).updateable)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.cancelledQuantity, ((EntryEU)other).cancelledQuantity)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.returnedQuantity, ((EntryEU)other).returnedQuantity)) {
                return false;
            }

            return true;
        }

        return true;
    }
}
