/*
 * Passes three arguments to the login screen through the global login action: whether guest access
 * is enabled, an int nextDestination and an optional product id. getArguments writes them under
 * fixed keys, and equals and hashCode compare all three but not actionId.
 */
package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentDirections implements NavDirections {
    public final int actionId;
    public final boolean guestEnabled;
    public final int nextDestination;
    public final String productId;

    public LoginFragmentDirections() {
        // Defaults are guest access off, nextDestination -1 and no product id.
        this(false, -1, (String) null);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("guestEnabled", this.guestEnabled);
        bundle.putInt("nextDestination", this.nextDestination);
        bundle.putString("productID", this.productId);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalLoginFragment(guestEnabled=");
        builder.append(this.guestEnabled);
        builder.append(", nextDestination=");
        builder.append(this.nextDestination);
        builder.append(", productID=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.productId, ')');
    }

    /**
     * No argument is checked, so any int, including a negative one, is accepted for
     * nextDestination, and productId may be null.
     */
    public LoginFragmentDirections(boolean guestEnabled, int nextDestination, String productId) {
        this.guestEnabled = guestEnabled;
        this.nextDestination = nextDestination;
        this.productId = productId;
        this.actionId = R.id.action_global_login_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFragmentDirections)) {
            return false;
        }
        LoginFragmentDirections other = (LoginFragmentDirections) obj;
        if (this.guestEnabled != other.guestEnabled || this.nextDestination != other.nextDestination || !Intrinsics.areEqual(this.productId, other.productId)) {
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
        int guest = this.guestEnabled ? 1 : 0;
        // Folds the fields with multiplier 31. For the defaults, (0*31 + -1)*31 = -31, and a null
        // product adds 0, giving -31. With guestEnabled true, nextDestination -1 and a null
        // product id, the result is (31-1)*31 = 930.
        int result = (guest * 31 + this.nextDestination) * 31;
        String product = this.productId;
        return result + (product == null ? 0 : product.hashCode());
    }
}
