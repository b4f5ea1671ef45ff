/*
 * Wraps one optional product id for the global action to the store destination and exposes it as a
 * one-entry Bundle. equals and hashCode depend only on productId, since actionId is the same for
 * every instance.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class StoreDirections implements NavDirections {
    public final int actionId;

    @Nullable
    public final String productId;

    /**
     * No product id; getArguments still writes a null value under productId.
     */
    public StoreDirections() {
        this(null);
    }

    public StoreDirections(@Nullable String productId) {
        this.productId = productId;
        this.actionId = R.id.action_global_storeFragment;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreDirections)) {
            return false;
        }
        return Intrinsics.areEqual(this.productId, ((StoreDirections) obj).productId);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    @NotNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("productId", this.productId);
        return bundle;
    }

    /**
     * Null maps to 0, so a default instance and one built with null compare equal and hash alike.
     */
    public int hashCode() {
        String productId = this.productId;
        return productId == null ? 0 : productId.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalStoreFragment(productId=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.productId, ')');
    }
}
