package maininjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import deeplink.CountryChangeComponent;
import net.galviza.client.karacaeu.ui.main.Hilt_HasNewVersionActivity;
import net.galviza.client.karacaeu.ui.main.HasNewVersionActivity;

/** Injects HasNewVersionActivity once its context is available (before onCreate). */
public final class HasNewVersionContextListener implements OnContextAvailableListener {
    private final Hilt_HasNewVersionActivity<?, ?> activity;

    public HasNewVersionContextListener(Hilt_HasNewVersionActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((CountryChangeComponent) activity.generatedComponent())
                    .injectHasNewVersionActivity((HasNewVersionActivity) activity);
        }
    }
}
