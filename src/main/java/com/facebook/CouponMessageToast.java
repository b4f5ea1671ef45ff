package com.facebook;

import android.widget.Toast;

import net.galviza.client.karacaeu.ui.game.GameFragment;
import net.galviza.client.karacaeu.ui.game.GameViewModel;

/**
 * Runnables of the app that the shrinker merged into one class; id selects the body.
 */
public final class CouponMessageToast implements Runnable {
    public final Object target;
    public final Object argument;
    public final int id;

    public CouponMessageToast(Object target, Object argument, int id) {
        this.target = target;
        this.argument = argument;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 4:
                // Game over without a coupon value: the response's message is shown instead.
                GameFragment fragment = (GameFragment) this.target;
                GameViewModel.CouponEvent.OnCreateCouponSuccess state =
                        (GameViewModel.CouponEvent.OnCreateCouponSuccess) this.argument;
                Toast.makeText(fragment.requireContext(), state.getResponse().getMessage(), Toast.LENGTH_LONG).show();
                return;
            default:
                return;
        }
    }
}
