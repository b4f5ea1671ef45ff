/*
 * Navigation request from Payment3dFragment to the payment success fragment, passing the order
 * code as its only argument. The action id is the same resource for every instance, so equals and
 * hashCode look only at orderCode.
 */
package app.basket.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

public final class Payment3dToPaymentSuccessDirections implements NavDirections {

    public final String orderCode;

    public final int actionId = R.id.action_payment3dFragment_to_paymentSuccessFragment;

    public Payment3dToPaymentSuccessDirections(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The destination reads this value under the key "orderCode".
        result.putString("orderCode", this.orderCode);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payment3dToPaymentSuccessDirections)) {
            return false;
        }
        Payment3dToPaymentSuccessDirections that = (Payment3dToPaymentSuccessDirections) other;
        // Intrinsics.areEqual compares with null handling, so two null order codes count as equal
        // here.
        if (!Intrinsics.areEqual(this.orderCode, that.orderCode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the string's own hash, which agrees with equals for any non-null order code.
        return this.orderCode.hashCode();
    }

    public String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("ActionPayment3dFragmentToPaymentSuccessFragment(orderCode="), this.orderCode, ')');
    }
}
