/*
 * Holds the arguments for a global navigation action to the order detail destination and turns
 * them into a Bundle. NavController.navigate reads getActionId and getArguments from such an
 * object. equals and hashCode use the same four fields, so instances with equal fields are
 * interchangeable.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailDirections implements NavDirections {
    public final int actionId;

    @Nullable
    public final String email;
    public final boolean fromGuestOrderQuery;

    @Nullable
    public final String guestEmail;

    @Nullable
    public final String orderId;

    /**
     * All arguments are empty: both ids and the guest email are null, and the guest flag is false.
     */
    public OrderDetailDirections() {
        this(null, null, false, null);
    }

    public OrderDetailDirections(@Nullable String orderId, @Nullable String email, boolean fromGuestOrderQuery, @Nullable String guestEmail) {
        this.orderId = orderId;
        this.email = email;
        this.fromGuestOrderQuery = fromGuestOrderQuery;
        this.guestEmail = guestEmail;
        // Every instance gets the same resource here, which is why equals and hashCode leave
        // actionId out.
        this.actionId = R.id.action_global_orderDetailFragment;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailDirections)) {
            return false;
        }
        OrderDetailDirections orderDetailDirections = (OrderDetailDirections) obj;
        return Intrinsics.areEqual(this.orderId, orderDetailDirections.orderId) && Intrinsics.areEqual(this.email, orderDetailDirections.email) && this.fromGuestOrderQuery == orderDetailDirections.fromGuestOrderQuery && Intrinsics.areEqual(this.guestEmail, orderDetailDirections.guestEmail);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    @NotNull
    public Bundle getArguments() {
        // A new Bundle is built on each call, so callers may change the returned one without
        // affecting this object. Null strings are stored as null values under their keys, not
        // omitted.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", this.orderId);
        bundle.putString("email", this.email);
        bundle.putBoolean("fromGuestOrderQuery", this.fromGuestOrderQuery);
        bundle.putString("guestEmail", this.guestEmail);
        return bundle;
    }

    /**
     * Folds the four fields in equals order, multiplying by 31 between steps, counting null as 0
     * and the flag as 1 or 0. For example, all strings null with fromGuestOrderQuery true gives 0,
     * then 0, then (0+1)*31 = 31, plus 0 = 31.
     */
    public int hashCode() {
        String orderId = this.orderId;
        int guestEmailHash = 0;
        int hashCode = (orderId == null ? 0 : orderId.hashCode()) * 31;
        String email = this.email;
        int hashCode2 = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
        int i = this.fromGuestOrderQuery ? 1 : 0;
        int i2 = (hashCode2 + i) * 31;
        String guestEmail = this.guestEmail;
        if (guestEmail != null) {
            guestEmailHash = guestEmail.hashCode();
        }
        return i2 + guestEmailHash;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalOrderDetailFragment(orderId=");
        builder.append(this.orderId);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", fromGuestOrderQuery=");
        builder.append(this.fromGuestOrderQuery);
        builder.append(", guestEmail=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.guestEmail, ')');
    }
}
