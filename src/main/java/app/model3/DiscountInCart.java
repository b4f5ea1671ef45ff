/*
 * Discount line whose value, formatted value, text and rate are all kept as strings. Only the text
 * has a getter, and all four take part in equality, hash and text.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class DiscountInCart {

    @SerializedName("value")
    private final String value;

    @SerializedName("formattedValue")
    private final String formattedValue;

    @SerializedName("text")
    private final String text;

    @SerializedName("rate")
    private final String rate;

    public final String getText() {
        return this.text;
    }

    @Override
    public final String toString() {
        return "DiscountInCart(value=" + this.value + ", formattedValue=" + this.formattedValue + ", text=" + this.text + ", rate=" + this.rate + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DiscountInCart)) {
            return false;
        } else {
            DiscountInCart that = (DiscountInCart) other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formattedValue, that.formattedValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.rate, that.rate);
            }
        }
    }

    /**
     * Calls hashCode on each field without a null check, so it relies on every field being
     * non-null. The defaults are empty strings, which hash to 0, so a default instance hashes to
     * 0.
     */
    @Override
    public final int hashCode() {
        return (((this.value.hashCode() * 31 + this.formattedValue.hashCode()) * 31
                + this.text.hashCode()) * 31) + this.rate.hashCode();
    }

    /**
     * Gson uses a no-argument constructor when one exists, so fields absent from the JSON keep
     * these empty strings.
     */
    public DiscountInCart() {
        super();
        this.value = "";
        this.formattedValue = "";
        this.text = "";
        this.rate = "";
    }
}
