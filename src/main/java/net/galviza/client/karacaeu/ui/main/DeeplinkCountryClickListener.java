/*
 * Click handler for a country choice. It saves that country's site, country code, locale, currency
 * and language into the app preferences, then relaunches the app's launch activity in a new task
 * and ends the current process.
 */
package net.galviza.client.karacaeu.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Locale;

import prefs.AppPreferences;

public final class DeeplinkCountryClickListener implements View.OnClickListener {
  public final DeeplinkCountryChangeFragment fragment;

  public final DeeplinkCountryChangeFragment.Country country;

  public final String language;

  public DeeplinkCountryClickListener(DeeplinkCountryChangeFragment fragment,
      DeeplinkCountryChangeFragment.Country country, String language) {
    this.fragment = fragment;
    this.country = country;
    this.language = language;
  }

  @Override
  public final void onClick(View view) {
    // Store the chosen country's settings, then restart the app so they take effect.
    AppPreferences appPreferences = fragment.getAppPref();
    // The region is the country's site key (site_info).
    appPreferences.setSite(country.getSiteKey());
    String countryCode = country.getCountryCode();
    // A country without a code is stored as DE.
    appPreferences.putString("app_country", countryCode == null ? "DE" : countryCode);
    String deeplinkLocale = fragment.countryCode;
    // A locale held by the fragment takes priority; the country's own language is stored only when
    // that field is null.
    appPreferences.putString("locale", deeplinkLocale == null ? country.getLanguage() : deeplinkLocale);
    // Locale.ROOT keeps the upper-casing independent of the device locale, so eur becomes EUR even
    // on a device using Turkish rules.
    String currency = country.getCurrency().toUpperCase(Locale.ROOT);
    appPreferences.putString("app_currency", currency);
    appPreferences.setLanguage(language);
    try {
      // An interrupt during the 200 ms pause is rethrown unchecked through sneakyThrow, since
      // onClick cannot declare InterruptedException.
      Thread.sleep(200L);
    } catch (InterruptedException e) {
      throw sneakyThrow(e);
    }
    Context context = fragment.requireContext();
    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Intent intent = Intent.makeRestartActivityTask(launchIntent.getComponent());
    fragment.requireActivity().finishAffinity();
    context.startActivity(intent);
    // Exiting right after startActivity ends this process, so the restarted task starts in a new
    // process.
    Runtime.getRuntime().exit(0);
  }

  // Rethrows the given exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
    throw (E) throwable;
  }
}
