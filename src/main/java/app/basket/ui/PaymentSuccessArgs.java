/*
 * Navigation argument holder for a single orderCode string, built from a Bundle by fromBundle and
 * compared by that code alone.
 */
package app.basket.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSuccessArgs implements NavArgs {
    public final String orderCode;

    public PaymentSuccessArgs(String orderCode) {
        this.orderCode = orderCode;
    }

    public static PaymentSuccessArgs fromBundle(Bundle bundle) {
        String orderCode;
        // Two separate failures: an absent key throws the missing-argument error, while a key
        // present with a null value passes this check and fails at the null test below.
        if (!androidx.constraintlayout.core.state.i_2.containsKeyWithLoader(bundle, "bundle", PaymentSuccessArgs.class, "orderCode"))
            throw new IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue");

        orderCode = bundle.getString("orderCode");
        if (orderCode == null)
            throw new IllegalArgumentException("Argument \"orderCode\" is marked as non-null but was passed a null value.");

        return new PaymentSuccessArgs(orderCode);
    }

    public String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(
                androidx.core.util.a_2.d("PaymentSuccessFragmentArgs(orderCode="), orderCode, ')');
    }

    /**
     * Equality depends only on orderCode, so two instances with the same code are equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentSuccessArgs paymentSuccessArgs)) {
            return false;
        }
        PaymentSuccessArgs other = paymentSuccessArgs;
        if (!Intrinsics.areEqual(orderCode, other.orderCode)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same single field that equals compares, keeping the two consistent.
     */
    public int hashCode() {
        return orderCode.hashCode();
    }
}
