/*
 * Navigation directions to the product review screen, passing the product id under "productId",
 * the same key the detail screen's arguments read. Only productId takes part in equals and
 * hashCode, because the action id is a constant set in the constructor.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Objects;

import net.galviza.client.karacaeu.R;

public final class ToProductReviewFragmentAction implements NavDirections {
    public final int actionId;
    public final String productId;

    public ToProductReviewFragmentAction(String productId) {
        this.productId = productId;
        this.actionId = R.id.to_product_review;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call builds a new Bundle, so a caller that changes the result does not affect this
        // action.
        bundle.putString("productId", this.productId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToProductReviewFragmentAction)) {
            return false;
        }
        ToProductReviewFragmentAction toProductReviewFragmentAction = (ToProductReviewFragmentAction) obj;
        if (!Objects.equals(this.productId, toProductReviewFragmentAction.productId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.productId.hashCode();
    }

    @Override
    public final String toString() {
        // The labelled prefix, productId and a closing parenthesis go to the helper calls.
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("ActionProductDetailFragmentToProductReviewFragment(productId="), this.productId, ')');
    }
}
