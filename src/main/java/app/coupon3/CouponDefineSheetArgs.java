/*
 * Carries one coupon string as a navigation argument. fromBundle reads it from a Bundle, and
 * equality and hashing are based only on that string, so two instances with equal or both-null
 * coupons compare equal.
 */
package app.coupon3;

import android.os.Bundle;

import androidx.constraintlayout.core.state.i_2;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CouponDefineSheetArgs implements NavArgs {

    public final String coupon;

    public CouponDefineSheetArgs(String coupon) {
        this.coupon = coupon;
    }

    /**
     * Throws IllegalArgumentException when the key check fails. A present key whose value is null
     * still yields an instance with a null coupon.
     */
    public static final CouponDefineSheetArgs fromBundle(Bundle bundle) {
        if (!i_2.containsKeyWithLoader(bundle, "bundle", CouponDefineSheetArgs.class, "coupon")) {
            throw new IllegalArgumentException("Required argument \"coupon\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("coupon");
        return new CouponDefineSheetArgs(string);
    }

    @Override
    public final int hashCode() {
        String str = this.coupon;
        // A null coupon hashes to 0, matching equals, which treats two nulls as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("CouponDefineSheetArgs(coupon="), this.coupon, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponDefineSheetArgs)) {
            return false;
        }
        CouponDefineSheetArgs couponDefineSheetArgs = (CouponDefineSheetArgs) obj;
        // Intrinsics.areEqual compares null-safely, so a null coupon on either side needs no
        // special case.
        return Intrinsics.areEqual(this.coupon, couponDefineSheetArgs.coupon);
    }
}
