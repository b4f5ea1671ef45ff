package deeplink;

import net.galviza.client.karacaeu.ui.main.MainNavHostActivity;

/** Injector of MainNavHostActivity (the activity component implements it). */
public interface DeeplinkNavCallback {
    void injectMainNavHostActivity(MainNavHostActivity activity);
}
