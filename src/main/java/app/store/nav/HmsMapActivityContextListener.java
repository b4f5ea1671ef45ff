/*
 * Injects HmsMapActivity's members once, the first time its context becomes available. That first
 * call sets the activity's injected flag and asks the activity's generated component, cast to
 * StoreNavListener, to inject it. Every later callback finds the flag set and does nothing.
 */
package app.store.nav;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.galviza.client.karacaeu.ui.store.map.Hilt_HmsMapActivity;
import net.galviza.client.karacaeu.ui.store.map.HmsMapActivity;

import storenav.StoreNavListener;

/** Injects HmsMapActivity once its context is available (before onCreate). */
public final class HmsMapActivityContextListener implements OnContextAvailableListener {
    private final Hilt_HmsMapActivity<?, ?> activity;

    public HmsMapActivityContextListener(Hilt_HmsMapActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated context callback skips the work even
        // while the first injection is still running.
        if (!activity.injected) {
            activity.injected = true;
            ((StoreNavListener) activity.generatedComponent())
                    .injectHmsMapActivity((HmsMapActivity) activity);
        }
    }
}
