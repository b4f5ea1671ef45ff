/*
 * Navigation directions to the product description screen, carrying one string under the "data"
 * key. The constructor fixes the action id, so equals and hashCode look only at data, and
 * getArguments creates a new Bundle on every call.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Objects;

import net.galviza.client.karacaeu.R;

public final class ToProductDescriptionFragmentAction implements NavDirections {
    public final String data;
    public final int actionId;

    public ToProductDescriptionFragmentAction(String data) {
        this.data = data;
        this.actionId = R.id.toProductDescriptionFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("data", this.data);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToProductDescriptionFragmentAction)) {
            return false;
        }
        ToProductDescriptionFragmentAction toProductDescriptionFragmentAction = (ToProductDescriptionFragmentAction) obj;
        // Objects.equals makes two null data values compare equal.
        if (!Objects.equals(this.data, toProductDescriptionFragmentAction.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This agrees with equals, since actions whose data strings are equal return the same
        // hash.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        // Hands the labelled prefix, data and a closing parenthesis to the helper calls.
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("ActionProductDetailFragmentToProductDescriptionFragment(data="), this.data, ')');
    }
}
