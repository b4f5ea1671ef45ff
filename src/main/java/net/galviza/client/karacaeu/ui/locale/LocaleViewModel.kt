/*
 * Holds the country, language and currency choice for the locale screens. On creation it loads the
 * locale options through dataManager, restores saved picks from preferences unless they are to be
 * ignored, and posts the result as one CountrySelection. The setters change that same object and
 * post it again. showCountries and showLanguages emit list events, loading the options first while
 * none are held. applySelection writes the site and the picks back to preferences.
 */
package net.galviza.client.karacaeu.ui.locale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.locale.AvailableCountry
import app.locale.LocaleResponseV2
import app.locale2.Currency
import app.locale2.Language
import localeselection.CountrySelection
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import prefs.AppPreferences as KaracaPreferences
import app.image.Result2
import config.AppConfig

class LocaleViewModel(val dataManager: AltarexDataManager, val preferences: KaracaPreferences, val analytics: AnalyticsUserHelper) :
  BaseViewModel() {

  companion object {
    /**
     * Shared by every instance. findCountryName searches only this list, so it returns an empty
     * string while the list is empty or when no iso code matches.
     */
    var countries = listOf<AvailableCountry>()

    /**
     * Matching ignores case, so "de" finds a country whose isocode is "DE". A null code matches
     * nothing.
     */
    fun findCountryName(code: String?): String =
      countries.firstOrNull { it.isocode.equals(code, true) }?.countryName ?: ""
  }

  /**
   * Stays null until the first successful load. The show methods check it to decide whether to
   * load again.
   */
  private var options: LocaleResponseV2? = null
  private val _selectionState = MutableLiveData<CountrySelection>()
  val selectionState = _selectionState
  private val _uiEvents = MutableLiveData<LocaleState>()
  val uiEvents = _uiEvents
  /** The names the locale screens observe. */
  val selectionStateView: LiveData<CountrySelection> = _selectionState
  val uiEventsView: LiveData<LocaleState> = _uiEvents

  init {
    getLocaleOptions()
  }

  /**
   * If both flags are set, fetchCountries wins once the load succeeds.
   */
  private fun getLocaleOptions(
    fetchCountries: Boolean = false,
    fetchLanguages: Boolean = false
  ) {
    // Request with the default state type and the initial request type
    val stateType = BaseViewModel.StateType.DEFAULT
    val requestType = BaseViewModel.RequestType.INIT
    dataManager.getInitialLocation().onEach {
      when (it) {
        is Result2.Loading -> if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
          state.value = BaseViewModel.ViewState.LoadingState(requestType)
        }
        is Result2.Success -> {
          val response = it.value
          val ignoreSaved = preferences.shouldIgnoreSaved(false)
          options = response

          val countrySaved = if (ignoreSaved) null else preferences.savedCountry()
          val languageSaved = if (ignoreSaved) null else preferences.savedLanguage()
          val currencySaved = if (ignoreSaved) null else preferences.savedCurrency()

          val preSelectedCountry =
            response.availableCountries.firstOrNull { it.isocode == countrySaved }
          // Language and currency are looked up only within the preselected country, so a saved
          // language that country does not offer stays unselected.
          val preSelectedLanguage =
            preSelectedCountry?.languages?.languages?.firstOrNull { it.isocode == languageSaved }
          val preSelectedCurrency =
            preSelectedCountry?.currencies?.currencies?.firstOrNull { it.isocode == currencySaved }

          preSelectedCountry?.apply { isChecked = true }
          preSelectedLanguage?.apply { isChecked = true }

          // Example: saved country "DE" with a saved currency missing from DE's list posts country
          // DE, currency null and DE's full currency list.
          _selectionState.value =
            CountrySelection(
              if (ignoreSaved) null else preSelectedCountry,
              if (ignoreSaved) null else preSelectedLanguage,
              if (ignoreSaved) null else preSelectedCurrency,
              if (ignoreSaved) null else preSelectedCountry?.currencies?.currencies
            )

          // A load started by showCountries or showLanguages ends by emitting the list that was
          // asked for.
          if (fetchCountries) showCountries()
          else if (fetchLanguages) showLanguages()
          if (stateType == BaseViewModel.StateType.DEFAULT) state.value =
            BaseViewModel.ViewState.ContentState(requestType)
        }
        is Result2.Failure -> {
          it.error.printStackTrace()
          state.value = BaseViewModel.ViewState.ErrorState(it.error, requestType)
        }
      }
    }.launchIn(viewModelScope)
  }

  /**
   * Uses the country's own site when it is non-empty. Otherwise the last SITE entry listing the
   * iso code wins. Codes are compared exactly, so "de" matches nothing. With neither, the !!
   * throws NullPointerException.
   */
  fun getSiteName(): String {
    val isoCode = _selectionState.value?.country?.isocode
    var siteName = _selectionState.value?.country?.site
    // Without a site from the country, take the last site listing its code
    if (siteName.isNullOrEmpty()) {
      for (site in SITE.values()) {
        if (site.countryCodes.contains(isoCode)) siteName = site.siteName
      }
    }
    return siteName!!
  }

  /** Iso code of the chosen language, or null while none is chosen. */
  fun getSelectedLanguageCode(): String? = _selectionState.value?.language?.isocode

  /** Saves the selection with its country's site, which the next start reads (first-run locale and region settings). */
  fun applySelection() {
    val site = getSiteName()
    preferences.site = site
    AppConfig.selectedSite = site
    // The site is stored before the picks are saved.
    saveSelection()
  }

  fun saveSelection() {
    // Returns quietly until a successful load has posted a selection.
    val selection = _selectionState.value ?: return
    val countryResponse: AvailableCountry? = selection.country
    val languageResponse: Language? = selection.language
    val regionResponse: Currency? = selection.currency

    countryResponse?.isocode?.let {
      preferences.putString("app_country", it)
    }
    languageResponse?.isocode?.let {
      preferences.setLanguage(it)
    }
    regionResponse?.isocode?.let {
      // The currency code is stored uppercased, while the country code is stored as given.
      preferences.putString("app_currency", it.uppercase())
    }
    analytics.setUserProperty(null, null)
  }

  fun setCountry(country: AvailableCountry) {
    _selectionState.value?.apply {
      this.country = country
      // Choosing a country resets the currency to that country's first one (null if it has none)
      // and keeps the current language. Posting the same object again still notifies observers.
      currency = country.currencies?.currencies?.firstOrNull()
      currencies = country.currencies?.currencies
      this@LocaleViewModel._selectionState.value = this
    } ?: return
  }

  fun setRegion(region: Currency?) {
    _selectionState.value?.apply {
      currency = region
      this@LocaleViewModel._selectionState.value = this
    } ?: return
  }

  fun setLanguage(language: Language) {
    _selectionState.value?.apply {
      this.language = language
      this@LocaleViewModel._selectionState.value = this
    } ?: return
  }


  fun showCountries() {
    // A failed load only posts ErrorState, so no list event follows it.
    if (options == null) getLocaleOptions(true)
    else options?.availableCountries?.run {
      _uiEvents.value = LocaleState.ShowCountries(this)
    }
  }

  fun showLanguages() {
    if (options == null) getLocaleOptions(fetchLanguages = true)
    else _selectionState.value?.country?.languages?.languages?.run {
      _uiEvents.value = LocaleState.ShowLanguages(this)
    }
  }

  fun skip() {
    // The confirm button opens the first step still open: countries while no country is chosen,
    // else languages, whose pick leads on to the summary.
    if (_selectionState.value?.country == null) showCountries()
    else showLanguages()
  }

  sealed class LocaleState {
    data class ShowCountries(val list: List<AvailableCountry>) : LocaleState()
    data class ShowLanguages(val list: List<Language>) : LocaleState()
  }

  /**
   * EU lists nine codes, and each other entry lists one.
   */
  enum class SITE(val countryCodes: Array<String>, val siteName: String) {
    EU(arrayOf("DE", "SI", "CZ", "IT", "ES", "NL", "BE", "PL", "AT"), "europe-site"),
    TR(arrayOf("TR"), "ems-site"),
    GB(arrayOf("GB"), "eng-site"),
    FR(arrayOf("FR"), "fra-site"),
    RO(arrayOf("RO"), "rou-site")
  }
}
