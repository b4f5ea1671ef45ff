/*
 * Carries the arguments for one navigation action as a NavDirections value: a fixed action id plus
 * an order id, two email strings and a guest-query flag. These are packed into a Bundle when
 * navigation runs. Instances compare and hash by those four arguments.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class OrdersToOrderDetailDirections implements NavDirections {
    public final String orderId;
    public final String email;
    public final boolean fromGuestOrderQuery;
    public final String guestEmail;
    /**
     * Both constructors set the same action id, so it never distinguishes two instances, and
     * equals ignores it.
     */
    public final int actionId;
    /**
     * The no-argument form leaves every argument null or false.
     */
    public OrdersToOrderDetailDirections() {
        this.orderId = null;
        this.email = null;
        this.fromGuestOrderQuery = false;
        this.guestEmail = null;
        this.actionId = 2131361974;
    }
    public OrdersToOrderDetailDirections(String orderId, String email, boolean fromGuestOrderQuery, String guestEmail) {
        this.orderId = orderId;
        this.email = email;
        this.fromGuestOrderQuery = fromGuestOrderQuery;
        this.guestEmail = guestEmail;
        this.actionId = 2131361974;
    }
    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // Each key is written even when its value is null, so the receiver sees null entries
        // rather than missing keys.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", this.orderId);
        bundle.putString("email", this.email);
        bundle.putBoolean("fromGuestOrderQuery", this.fromGuestOrderQuery);
        bundle.putString("guestEmail", this.guestEmail);
        return bundle;
    }

    @Override
    public final String toString() {
        // The printed label names the action, not this class.
        StringBuilder d = androidx.core.util.a_2.d("ActionOrdersFragmentToOrderDetailFragment(orderId=");
        d.append(this.orderId);
        d.append(", email=");
        d.append(this.email);
        d.append(", fromGuestOrderQuery=");
        d.append(this.fromGuestOrderQuery);
        d.append(", guestEmail=");
        return androidx.constraintlayout.core.motion.a_2.c(d, this.guestEmail, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrdersToOrderDetailDirections)) {
            return false;
        }
        OrdersToOrderDetailDirections actionOrdersFragmentToOrderDetailFragment = (OrdersToOrderDetailDirections) other;
        if (!Intrinsics.areEqual(this.orderId, actionOrdersFragmentToOrderDetailFragment.orderId) || !Intrinsics.areEqual(this.email, actionOrdersFragmentToOrderDetailFragment.email)) {
            return false;
        }
        if (this.fromGuestOrderQuery != actionOrdersFragmentToOrderDetailFragment.fromGuestOrderQuery) {
            return false;
        }
        if (Intrinsics.areEqual(this.guestEmail, actionOrdersFragmentToOrderDetailFragment.guestEmail)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as h = h*31 + part, with 0 for null and 1 or 0 for the flag. This
        // works out to orderId*29791 + email*961 + flag*31 + guestEmail, so all defaults hash to
        // 0.
        String str = this.orderId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.email;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        boolean z = this.fromGuestOrderQuery;
        int i2 = 1;
        // When false, the flag part becomes 0; when true, it stays 1.
        if (!z) {
            i2 = z ? 1 : 0;
        }
        int i3 = (hashCode2 + i2) * 31;
        String str3 = this.guestEmail;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return i3 + i;
    }

}
