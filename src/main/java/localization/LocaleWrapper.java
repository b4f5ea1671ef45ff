package localization;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import prefs.AppPreferences;

/** Entry point that gives MainNavHostActivity.attachBaseContext the preferences before injection. */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface LocaleWrapper {
    AppPreferences getAltarexPref();
}
