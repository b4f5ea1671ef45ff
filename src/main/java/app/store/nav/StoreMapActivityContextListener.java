/*
 * Injects StoreMapActivity's members once, the first time its context becomes available. That
 * first call sets the activity's injected flag and asks the activity's generated component, cast
 * to StoreNavInjector, to inject it. Every later callback finds the flag set and does nothing.
 */
package app.store.nav;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.galviza.client.karacaeu.ui.store.map.Hilt_StoreMapActivity;
import net.galviza.client.karacaeu.ui.store.map.StoreMapActivity;

import storenav.StoreNavInjector;

/** Injects StoreMapActivity once its context is available (before onCreate). */
public final class StoreMapActivityContextListener implements OnContextAvailableListener {
    private final Hilt_StoreMapActivity<?, ?> activity;

    public StoreMapActivityContextListener(Hilt_StoreMapActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is checked and set before injecting, so a second context callback cannot inject
        // the activity twice.
        if (!activity.injected) {
            activity.injected = true;
            ((StoreNavInjector) activity.generatedComponent())
                    .injectStoreMapActivity((StoreMapActivity) activity);
        }
    }
}
