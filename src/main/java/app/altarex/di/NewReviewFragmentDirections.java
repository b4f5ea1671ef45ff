/*
 * Passes a product id to the new review screen through the global action id stored by its only
 * constructor. getArguments puts the id under the productId key, and equality rests on it alone.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

public final class NewReviewFragmentDirections implements NavDirections {
    public final int actionId;
    public final String productId;

    /**
     * The constructor stores the given id without any check.
     */
    public NewReviewFragmentDirections(String productId) {
        this.productId = productId;
        this.actionId = R.id.action_global_new_review_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("productId", this.productId);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalNewReviewFragment(productId=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.productId, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual compares the two ids with equals and treats two nulls as equal.
        if (!(obj instanceof NewReviewFragmentDirections) || !Intrinsics.areEqual(this.productId, ((NewReviewFragmentDirections) obj).productId)) {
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
        return this.productId.hashCode();
    }
}
