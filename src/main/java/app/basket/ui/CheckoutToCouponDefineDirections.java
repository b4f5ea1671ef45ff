/*
 * Describes one navigation step for the androidx Navigation component: the action resource to
 * follow from the checkout fragment to the coupon sheet, plus a one-entry Bundle holding the
 * coupon string. Requests with the same coupon are equal and hash alike, so they can be compared
 * by value.
 */
package app.basket.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutToCouponDefineDirections implements NavDirections {

    /**
     * Sent to the destination under the key "coupon" and may be null.
     */
    public final String coupon;

    public CheckoutToCouponDefineDirections(String coupon) {
        this.coupon = coupon;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_checkoutFragment_to_couponDefineSheet;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("coupon", this.coupon);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckoutToCouponDefineDirections)) {
            return false;
        }
        CheckoutToCouponDefineDirections that = (CheckoutToCouponDefineDirections) other;
        if (!Intrinsics.areEqual(this.coupon, that.coupon)) {
            return false;
        }
        return true;
    }

    /**
     * A null coupon hashes to 0, consistent with equals, where Intrinsics.areEqual treats two null
     * coupons as equal.
     */
    public int hashCode() {
        String str = this.coupon;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("ActionCheckoutFragmentToCouponDefineSheet(coupon="), this.coupon, ')');
    }
}
