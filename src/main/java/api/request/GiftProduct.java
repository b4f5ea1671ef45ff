/*
 * One gift entry made of a numeric product id, a checked flag, a type string and an optional note.
 * Gson writes it under the annotated keys, and the constructor stores the values unchanged.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GiftProduct {
    @SerializedName("product_id")
    private final int productId;

    @SerializedName("isChecked")
    private final boolean isChecked;

    @SerializedName("type")
    private final String type;

    @SerializedName("note")
    private final String note;

    public GiftProduct(int productId, boolean isChecked, String type, String note) {
        this.productId = productId;
        this.isChecked = isChecked;
        this.type = type;
        this.note = note;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (result + h) * 31 with the flag counted as 1 or 0. Example:
        // productId 2 and isChecked true give 2 * 31 = 62, then (62 + 1) * 31 = 1953, to which
        // type.hashCode() is added. type is dereferenced without a guard, so a null type throws,
        // while a null note counts as 0.
        int result = this.productId * 31;
        
        int boolInt = this.isChecked ? 1 : 0;
        result = (result + (boolInt) ) * 31;
        
        result = (result + this.type.hashCode()) * 31;
        
        String it = this.note;
        result = result + (it == null ? 0 : it.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "GiftProduct(productId=" + this.productId + ", isChecked=" + this.isChecked + ", type=" + this.type + ", note=" + this.note + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GiftProduct)) return false;
        GiftProduct that = (GiftProduct) other;
        if (this.productId != that.productId) return false;
        if (this.isChecked != that.isChecked) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.note, that.note)) return false;
        return true;
    }
}
