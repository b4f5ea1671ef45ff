/*
 * One installment entry: an installment number, a double price and that price's formatted text,
 * compared and hashed on all three.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class InstallmentItem {

    @SerializedName("number")
    private final int number;

    @SerializedName("price")
    private final double price;

    @SerializedName("formattedPrice")
    private final String formattedPrice;

    @Override
    public final String toString() {
        return "InstallmenItem(number=" + this.number + ", price=" + this.price + ", formattedPrice=" + this.formattedPrice + ')';
    }

    public final String getFormattedPrice() {
        return this.formattedPrice;
    }

    public final int getNumber() {
        return this.number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InstallmentItem)) {
            return false;
        } else {
            InstallmentItem that = (InstallmentItem) other;
            if (this.number != that.number) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.price, (Object) that.price)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.formattedPrice, that.formattedPrice);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the price's 64 bits into an int the same way Double.hashCode does. Number 3, price
        // 0.0 and empty text give 3 × 31 × 31 = 2883.
        int result = this.number;
        long priceBits = Double.doubleToLongBits(this.price);
        return (result * 31 + (int) (priceBits ^ priceBits >>> 32)) * 31 + this.formattedPrice.hashCode();
    }

    /**
     * Gson keeps these defaults for keys missing from the JSON. formattedPrice has to stay
     * non-null for hashCode.
     */
    public InstallmentItem() {
        super();
        this.number = 0;
        this.price = 0.0;
        this.formattedPrice = "";
    }
}
