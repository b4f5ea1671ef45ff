/*
 * Pairs a delivery code with its DeliveryCost as read by Gson, with an empty code and a new cost
 * as defaults from the no-arg constructor; equality and hash cover both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryMode {

    @SerializedName("code")
    private final String code;
    @SerializedName("deliveryCost")
    private final DeliveryCost deliveryCost;

    public DeliveryMode() {
        DeliveryCost deliveryCost = new DeliveryCost();
        this.code = "";
        this.deliveryCost = deliveryCost;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("DeliveryMode(code=");
        b.append(code);
        b.append(", deliveryCost=");
        b.append(deliveryCost);
        b.append(')');
        return b.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DeliveryMode))
            return false;

        DeliveryMode deliveryMode = (DeliveryMode) other;
        if (!Intrinsics.areEqual(code, deliveryMode.code))
            return false;
        if (!Intrinsics.areEqual(deliveryCost, deliveryMode.deliveryCost))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 times the code hash plus the cost hash, e.g. code "A" (hash 65) gives
        // 2015 plus the cost hash. Both fields are dereferenced, relying on the constructor's
        // non-null defaults.
        return deliveryCost.hashCode() +
                (code.hashCode() * 31);
    }
}
