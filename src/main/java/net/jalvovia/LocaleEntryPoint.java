package net.jalvovia;

import localization.LocaleWrapper;
import prefs.AppPreferences;

/**
 * Entry point of the singleton component for the preferences, read before injection (locale of
 * attachBaseContext). LocaleWrapper is the name MainNavHostActivity asks for.
 */
public interface LocaleEntryPoint extends LocaleWrapper {
    AppPreferences getAppPref();

    @Override
    default AppPreferences getAltarexPref() {
        return getAppPref();
    }
}
