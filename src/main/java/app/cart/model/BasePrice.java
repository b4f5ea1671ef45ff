/*
 * Carries one monetary amount as sent in JSON: currency code, discount flag, preformatted display
 * text, price type and numeric value. Basket summaries read formattedValue for display and value
 * for numeric checks. toString, equals and hashCode cover all five fields.
 */
package app.cart.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class BasePrice {
    @SerializedName("currencyIso")
    private String currencyIso;
    @SerializedName("discount")
    private Boolean discount;
    @SerializedName("formattedValue")
    private String formattedValue;
    @SerializedName("priceType")
    private String priceType;
    /**
     * Boxed, so an absent JSON value stays null rather than 0.0, and readers must handle null.
     */
    @SerializedName("value")
    private Double value;

    @Override
    public final String toString() {
        return "BasePrice(currencyIso=" + this.currencyIso + ", discount=" + this.discount + ", formattedValue=" + this.formattedValue + ", priceType=" + this.priceType + ", value=" + this.value + ')';
    }

    public final String getCurrencyIso() {
        return this.currencyIso;
    }

    public final String getFormattedValue() {
        return this.formattedValue;
    }

    public final Double getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int v0 = this.currencyIso == null ? 0 : this.currencyIso.hashCode();
        int v2 = this.discount == null ? 0 : this.discount.hashCode();
        int v3 = this.formattedValue == null ? 0 : this.formattedValue.hashCode();
        int v1 = this.priceType == null ? 0 : this.priceType.hashCode();
        // value is folded in inline as the fifth term. Reordering any term changes every hash
        // value.
        return (((v0 * 0x1F + v2) * 0x1F + v3) * 0x1F + v1) * 0x1F + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof BasePrice)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.currencyIso, ((BasePrice)other).currencyIso)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.discount, ((BasePrice)other).discount)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.formattedValue, ((BasePrice)other).formattedValue)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.priceType, ((BasePrice)other).priceType)) {
                return false;
            }

            // Double.equals compares bit patterns, so 0.0 and -0.0 differ here while two NaN
            // values match.
            if(!Intrinsics.areEqual(this.value, ((BasePrice)other).value)) {
                return false;
            }

            return true;
        }

        return true;
    }
}
