package androidx.constraintlayout.motion.widget;

import android.widget.Toast;

import net.galviza.client.karacaeu.ui.game.GameFragment;
import net.galviza.client.karacaeu.ui.game.GameViewModel;

/**
 * Runnables of the app that the shrinker merged into one class; id selects the body.
 */
public final class CouponFailedToast implements Runnable {
    public final Object target;
    public final Object argument;
    public final int id;

    public CouponFailedToast(Object target, Object argument, int id) {
        this.target = target;
        this.argument = argument;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 9:
                // Game: the coupon could not be created; its failure message is shown.
                GameFragment fragment = (GameFragment) this.target;
                GameViewModel.CouponEvent.OnCreateCouponFailed event =
                        (GameViewModel.CouponEvent.OnCreateCouponFailed) this.argument;
                Toast.makeText(fragment.requireContext(), event.getMessage(), Toast.LENGTH_LONG).show();
                return;
            default:
                return;
        }
    }
}
