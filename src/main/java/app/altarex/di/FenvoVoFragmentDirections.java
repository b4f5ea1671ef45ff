/*
 * Passes optional product name, product id and order id strings to a destination through the
 * global action id set in the constructor. All three may be null: the no-argument constructor
 * passes nulls, getArguments stores nulls as they are, and equals and hashCode treat null as a
 * value of its own.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

public final class FenvoVoFragmentDirections implements NavDirections {
    public final int actionId;
    public final String orderId;
    public final String productId;
    public final String productName;

    public FenvoVoFragmentDirections() {
        // Every argument defaults to null, giving an instance equal to any other built from three
        // nulls, with hash code 0.
        this((String) null, (String) null, (String) null);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys are snake_case and must match the ones the destination reads.
        bundle.putString("product_name", this.productName);
        bundle.putString("product_id", this.productId);
        bundle.putString("order_id", this.orderId);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalFenvoVoFragment(productName=");
        builder.append(this.productName);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", orderId=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.orderId, ')');
    }

    public FenvoVoFragmentDirections(String productName, String productId, String orderId) {
        this.productName = productName;
        this.productId = productId;
        this.orderId = orderId;
        this.actionId = R.id.action_global_broken_piece_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenvoVoFragmentDirections)) {
            return false;
        }
        FenvoVoFragmentDirections other = (FenvoVoFragmentDirections) obj;
        if (!Intrinsics.areEqual(this.productName, other.productName) || !Intrinsics.areEqual(this.productId, other.productId) || !Intrinsics.areEqual(this.orderId, other.orderId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        String name = this.productName;
        int orderHash = 0;
        // Folds the three hashes as (name*31 + id)*31 + order, with null counting as 0. For
        // example, a null name, an id hash of 2 and an order hash of 3 give (0+2)*31+3 = 65.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String id = this.productId;
        int partial = (result + (id == null ? 0 : id.hashCode())) * 31;
        String order = this.orderId;
        if (order != null) {
            orderHash = order.hashCode();
        }
        return partial + orderHash;
    }
}
