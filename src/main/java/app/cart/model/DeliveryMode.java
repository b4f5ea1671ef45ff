/*
 * Pairs a delivery method code with its cost as a BasePrice. Only the cost has a getter, and value
 * equality covers both fields.
 */
package app.cart.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class DeliveryMode {
    @SerializedName("code")
    private String code;
    @SerializedName("deliveryCost")
    private BasePrice deliveryCost;

    @Override
    public final String toString() {
        return "DeliveryMode(code=" + this.code + ", deliveryCost=" + this.deliveryCost + ')';
    }

    public final BasePrice getDeliveryCost() {
        return this.deliveryCost;
    }

    @Override
    public final int hashCode() {
        // Combines code and deliveryCost with multiplier 31. The cost contributes its own
        // BasePrice hash, so two modes with equal codes and equal prices hash alike.
        return (this.code == null ? 0 : this.code.hashCode()) * 0x1F + (this.deliveryCost == null ? 0 : this.deliveryCost.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof DeliveryMode)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.code, ((DeliveryMode)other).code)) {
                return false;
            }

            // deliveryCost is compared through BasePrice.equals, field by field.
            if(!Intrinsics.areEqual(this.deliveryCost, ((DeliveryMode)other).deliveryCost)) {
                return false;
            }

            return true;
        }

        return true;
    }
}
