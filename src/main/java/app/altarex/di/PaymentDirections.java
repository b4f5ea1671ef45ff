/*
 * Carries billing and shipping address ids for the global action to the payment destination and
 * packs them, together with a fast-delivery order id, into a Bundle. getActionId returns the
 * resource directly rather than reading a field. equals and hashCode both walk
 * fastDeliveryOrderId, billingAddressId and shippingAddressId in that order.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDirections implements NavDirections {
    @Nullable
    public final String billingAddressId;

    /**
     * Fixed to null by its initializer and never set by the constructor. Every instance therefore
     * carries null here, and the Bundle always maps fastDeliveryOrderId to null.
     */
    @Nullable
    public final String fastDeliveryOrderId = null;

    @Nullable
    public final String shippingAddressId;

    /**
     * Either id may be null; the constructor only stores them.
     */
    public PaymentDirections(@Nullable String billingAddressId, @Nullable String shippingAddressId) {
        this.billingAddressId = billingAddressId;
        this.shippingAddressId = shippingAddressId;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentDirections)) {
            return false;
        }
        PaymentDirections paymentDirections = (PaymentDirections) obj;
        // fastDeliveryOrderId is null on both sides, so equality in practice depends on the two
        // address ids alone.
        return Intrinsics.areEqual(this.fastDeliveryOrderId, paymentDirections.fastDeliveryOrderId) && Intrinsics.areEqual(this.billingAddressId, paymentDirections.billingAddressId) && Intrinsics.areEqual(this.shippingAddressId, paymentDirections.shippingAddressId);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_global_paymentFragment;
    }

    @Override // androidx.navigation.NavDirections
    @NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("fastDeliveryOrderId", this.fastDeliveryOrderId);
        bundle.putString("billingAddressId", this.billingAddressId);
        bundle.putString("shippingAddressId", this.shippingAddressId);
        return bundle;
    }

    /**
     * Uses a multiply-by-31 fold in the same field order as equals. The null fastDeliveryOrderId
     * always adds 0, so two null addresses give 0, and with only shippingAddressId set the result
     * is just that string's hash.
     */
    public int hashCode() {
        String fastDeliveryOrderId = this.fastDeliveryOrderId;
        int shippingAddressHash = 0;
        int hashCode = (fastDeliveryOrderId == null ? 0 : fastDeliveryOrderId.hashCode()) * 31;
        String billingAddressId = this.billingAddressId;
        int hashCode2 = (hashCode + (billingAddressId == null ? 0 : billingAddressId.hashCode())) * 31;
        String shippingAddressId = this.shippingAddressId;
        if (shippingAddressId != null) {
            shippingAddressHash = shippingAddressId.hashCode();
        }
        return hashCode2 + shippingAddressHash;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalPaymentFragment(fastDeliveryOrderId=");
        builder.append(this.fastDeliveryOrderId);
        builder.append(", billingAddressId=");
        builder.append(this.billingAddressId);
        builder.append(", shippingAddressId=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.shippingAddressId, ')');
    }
}
