package maininjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import deeplink.DeeplinkNavCallback;
import net.galviza.client.karacaeu.ui.main.Hilt_MainNavHostActivity;
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity;

/** Injects MainNavHostActivity once its context is available (before onCreate). */
public final class MainNavHostContextListener implements OnContextAvailableListener {
    private final Hilt_MainNavHostActivity<?, ?> activity;

    public MainNavHostContextListener(Hilt_MainNavHostActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((DeeplinkNavCallback) activity.generatedComponent())
                    .injectMainNavHostActivity((MainNavHostActivity) activity);
        }
    }
}
