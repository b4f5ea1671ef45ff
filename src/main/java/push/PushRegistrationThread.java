package push;

import android.content.Context;

import euromsg.com.euromobileandroid.EuroMobileManager;

/**
 * Registers for push without Google Play services: the push manager registers itself and syncs.
 */
public final class PushRegistrationThread extends Thread {
    private final Context context;
    private final EuroMobileManager euroMobileManager;

    public PushRegistrationThread(Context context, EuroMobileManager euroMobileManager) {
        this.context = context;
        this.euroMobileManager = euroMobileManager;
    }

    @Override
    public void run() {
        euroMobileManager.registerToFCM(context);
        euroMobileManager.sync(context);
    }
}
