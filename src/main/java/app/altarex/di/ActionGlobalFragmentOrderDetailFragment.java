package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;

/**
 * The global action to the order detail (action_global_orderDetailFragment), used by the login
 * screen's guest order lookup. The argument keys are the ones OrderDetailViewModel.restoreState reads.
 */
public final class ActionGlobalFragmentOrderDetailFragment implements NavDirections {
    public final String orderId;
    public final String email;
    public final boolean fromGuestOrderQuery;
    public final String guestEmail;

    public ActionGlobalFragmentOrderDetailFragment(String orderId, String email, boolean fromGuestOrderQuery, String guestEmail) {
        this.orderId = orderId;
        this.email = email;
        this.fromGuestOrderQuery = fromGuestOrderQuery;
        this.guestEmail = guestEmail;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_orderDetailFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", this.orderId);
        bundle.putString("email", this.email);
        bundle.putBoolean("fromGuestOrderQuery", this.fromGuestOrderQuery);
        bundle.putString("guestEmail", this.guestEmail);
        return bundle;
    }
}
