package fcm;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;

import euromsg.com.euromobileandroid.EuroMobileManager;

/** Subscribes the FCM token App receives at start with the push manager. */
public final class FcmTokenListener implements OnSuccessListener<String> {
    private final EuroMobileManager euroMobileManager;
    private final Context context;

    public FcmTokenListener(EuroMobileManager euroMobileManager, Context context) {
        this.euroMobileManager = euroMobileManager;
        this.context = context;
    }

    @Override
    public void onSuccess(String token) {
        euroMobileManager.subscribe(token, context);
    }
}
