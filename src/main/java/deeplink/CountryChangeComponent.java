package deeplink;

import net.galviza.client.karacaeu.ui.main.HasNewVersionActivity;

/** Injector of HasNewVersionActivity (the activity component implements it). */
public interface CountryChangeComponent {
    void injectHasNewVersionActivity(HasNewVersionActivity activity);
}
