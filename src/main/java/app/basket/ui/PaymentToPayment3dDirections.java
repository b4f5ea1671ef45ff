/*
 * Navigation request from PaymentFragment to Payment3dFragment that hands over one string, source,
 * in the argument Bundle. Every instance shares one action id, so two requests are equal exactly
 * when their source strings are equal, and they then share a hash.
 */
package app.basket.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentToPayment3dDirections implements NavDirections {

    public final String source;

    public final int actionId = R.id.action_paymentFragment_to_payment3dFragment;

    public PaymentToPayment3dDirections(String source) {
        this.source = source;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Read by the destination under the key "source"; a new Bundle is built on every call.
        result.putString("source", this.source);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentToPayment3dDirections)) {
            return false;
        }
        PaymentToPayment3dDirections that = (PaymentToPayment3dDirections) other;
        if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash comes straight from source, keeping it consistent with the equals comparison
        // above.
        return this.source.hashCode();
    }

    public String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("ActionPaymentFragmentToPayment3dFragment(source="), this.source, ')');
    }
}
