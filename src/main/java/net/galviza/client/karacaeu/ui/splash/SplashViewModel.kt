/*
 * Drives the splash screen's startup sequence: a version check, then remote configuration, then
 * initial location data, each collected as a flow in viewModelScope. getAppVersion is the entry
 * point. It starts getAppConfig unless the version is reported valid or the network is
 * unreachable, and getAppConfig calls initializeLocales on success and on non-connectivity
 * failure. Progress goes to the inherited state LiveData, while screen decisions go to splashState
 * and appVersionValid. Later steps read preferences and AppConfig flags written by earlier ones,
 * so the call order matters. selectApiBaseUrl is independent and points the interceptor at a host
 * chosen by a stored environment name.
 */
package net.galviza.client.karacaeu.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.interceptor.BaseUrlInterceptor
import java.net.UnknownHostException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import config.AppConfig
import prefs.AppPreferences as KaracaPreferences
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.image.Result2 as Resource
import app.gift.StorifymeResponse

class SplashViewModel(
  private val dataManager: AltarexDataManager,
  private val altarexPref: KaracaPreferences,
  private val hostSelectionInterceptor: BaseUrlInterceptor,
) : BaseViewModel() {
  /**
   * Stays null until the version check succeeds with true; nothing here ever sets it to false.
   */
  private val appVersionValid = MutableLiveData<Boolean?>(null)
  /**
   * Exposes the same mutable instance, so callers can write it as well as observe it.
   */
  val appVersionValidLive: MutableLiveData<Boolean?> = appVersionValid

  /**
   * Receives NavigateHome, OnClarity, LocalesLoaded or OnError, and one config response can post
   * several of these in entry order.
   */
  private val splashState = MutableLiveData<SplashState>()

  sealed class SplashState {
    // equals and hashCode compare only flag, so two instances with the same flag are equal.
    class OnClarity(val flag: Boolean) : SplashState() {
      override fun toString(): String = "OnClarity(flag=$flag)"
      override fun equals(other: Any?): Boolean {
        if (other !is OnClarity) return false
        return flag == other.flag
      }

      override fun hashCode(): Int = if (flag) 1 else 0
    }

    object NavigateHome : SplashState()
    object LocalesLoaded : SplashState()

    // errorMessage is the same constant for every instance, so equality effectively depends on
    // errorCode alone. A null errorCode hashes to 0 through Kotlin's nullable hashCode.
    class OnError(val errorCode: String?) : SplashState() {
      val errorMessage = "Initial Location"
      override fun toString(): String = "OnError(errorCode=$errorCode, errorMessage=$errorMessage)"
      override fun equals(other: Any?): Boolean {
        if (other !is OnError) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        return true
      }

      override fun hashCode(): Int {
        var result = errorCode.hashCode()
        result = 31 * result + errorMessage.hashCode()
        return result
      }
    }
  }

  /**
   * Returns the mutable backing object itself rather than a read-only view.
   */
  fun getSplashState(): MutableLiveData<SplashState> = splashState

  /**
   * requestType, stateType and showErrorLayout are fixed locals, so the stateType checks below
   * always pass and non-connection failures are always reported as SuccessState.
   */
  fun getAppVersion() {
    val requestType = RequestType.INIT
    val stateType = StateType.DEFAULT
    val showErrorLayout = false
    dataManager.appVersionCheck(null)
      .onEach { resource ->
        when (resource) {
          is Resource.Loading -> {
            if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
              state.value = ViewState.LoadingState(requestType)
            }
          }

          is Resource.Success -> {
            // Answered: from now on initiallocationdetails errors are surfaced (maintenance).
            altarexPref.putBoolean("app_version_check_shown", true)
            // A true result ends the chain here: no config or locales are loaded, and only
            // appVersionValid changes.
            if (resource.value) {
              appVersionValid.value = true
            } else {
              getAppConfig()
            }
            if (stateType == StateType.DEFAULT) {
              state.value = ViewState.SuccessState(requestType)
            }
          }

          is Resource.Failure -> {
            val throwable = resource.error
            // Connection errors are always reported; other errors only when showErrorLayout is set
            val isConnectionError = throwable is NoConnectivityException || throwable is UnknownHostException
            state.value = if (!isConnectionError && !showErrorLayout) {
              ViewState.SuccessState(requestType)
            } else {
              ViewState.ErrorState(throwable, requestType)
            }
            // A connectivity failure stops the chain after the ErrorState. Any other failure still
            // continues, so an AltarexServiceException gives SuccessState and then getAppConfig.
            if (!isConnectionError) {
              getAppConfig()
            }
          }

          else -> Unit
        }
      }
      .launchIn(viewModelScope)
  }

  private fun getAppConfig() {
    val requestType = RequestType.INIT
    val stateType = StateType.DEFAULT
    val showErrorLayout = false
    dataManager.getAppConfig()
      .onEach { resource ->
        when (resource) {
          is Resource.Loading -> {
            if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
              state.value = ViewState.LoadingState(requestType)
            }
          }

          is Resource.Success -> {
            val response = resource.value
            // Set only when the status entry is true and a language-specific homepage entry
            // exists; otherwise the stored value is cleared after the loop.
            var isHomePageKeyFetched = false
            // Entries are handled in list order, so a repeated key leaves its last value in
            // preferences, and splashState may change more than once before the loop ends.
            response.config?.entries?.forEach { entry ->
              when (entry?.key) {
                "maintenance.active" -> {
                  // Written to the global AppConfig so that initializeLocales can read it when
                  // deciding whether to show errors.
                  AppConfig.isMaintenanceActive = entry?.value.equals("true", ignoreCase = true)
                }

                "gamification.status" -> {
                  val isKarSPinEnabled = entry?.value.equals("true", ignoreCase = true)
                  altarexPref.putBoolean("altarex_game_key", isKarSPinEnabled)
                }

                "gamification.url" -> {
                  altarexPref.putString("altarex_game_url", entry?.value)
                }

                "search.AutoUrl" -> {
                  altarexPref.putString("wawlabs_search", entry?.value)
                }

                "search.InitUrl" -> {
                  altarexPref.putString("wawlabs_init", entry?.value)
                }

                "search.Uid" -> {
                  altarexPref.putString("wawlabs_uid", entry?.value)
                }

                "gamification.competitionLB" -> {
                  val isCompetitionLB = entry?.value.equals("true", ignoreCase = true)
                  altarexPref.putBoolean("game_competition_lb", isCompetitionLB)
                }

                "gamification.competition" -> {
                  val isCompetition = entry?.value.equals("true", ignoreCase = true)
                  altarexPref.putBoolean("game_competition", isCompetition)
                }

                "storifyme.status" -> {
                  // Looks for a second entry whose key ends with the stored language, compared
                  // ignoring case; for example, language "de" matches a key ending in ".DE".
                  entry?.value?.let { value ->
                    if (value.equals("true", ignoreCase = true)) {
                      val language = altarexPref.language
                      val key = response.config!!.entries!!.find { config ->
                        config?.key.equals("storifyme.Homepage.$language", ignoreCase = true)
                      }?.value
                      key?.let { homepageId ->
                        isHomePageKeyFetched = true
                        // homepageId must parse as a decimal Int. The value is saved and
                        // NavigateHome is posted before the locales are loaded.
                        altarexPref.setStorifyme(StorifymeResponse(homepageId.toInt(), true))
                        splashState.value = SplashState.NavigateHome
                      }
                    }
                  }
                }

                "clarity.status" -> {
                  val isClarityEnabled = entry?.value.equals("true", ignoreCase = true)
                  splashState.value = SplashState.OnClarity(isClarityEnabled)
                }
              }
            }
            // Clears the stored homepage setting whenever the status entry was absent or false, or
            // had no matching language entry.
            if (!isHomePageKeyFetched) {
              altarexPref.setStorifyme(StorifymeResponse(null, false))
            }
            // Called after the loop so that the maintenance flag and the preferences above are
            // already updated.
            initializeLocales()
            if (stateType == StateType.DEFAULT) {
              state.value = ViewState.SuccessState(requestType)
            }
          }

          is Resource.Failure -> {
            val throwable = resource.error
            val isConnectionError = throwable is NoConnectivityException || throwable is UnknownHostException
            state.value = if (!isConnectionError && !showErrorLayout) {
              ViewState.SuccessState(requestType)
            } else {
              ViewState.ErrorState(throwable, requestType)
            }
            // A non-connection failure still loads locales and clears the homepage setting, and it
            // leaves the maintenance flag at whatever AppConfig already held.
            if (!isConnectionError) {
              initializeLocales()
              altarexPref.setStorifyme(StorifymeResponse(null, false))
            }
          }

          else -> Unit
        }
      }
      .launchIn(viewModelScope)
  }

  private fun initializeLocales() {
    // Read once per call, after the success branch of getAppVersion has stored its flag.
    val isAppVersionCheckShown = altarexPref.isAppVersionCheckShown(false)
    val requestType = RequestType.INIT
    val stateType = StateType.DEFAULT
    dataManager.getInitialLocation()
      .also {
        // Computed before collection starts, from the flag set by getAppConfig. For example, check
        // shown with maintenance off gives true, so every failure here becomes ErrorState.
        val showErrorLayout = !AppConfig.isMaintenanceActive && isAppVersionCheckShown
        it.onEach { resource ->
          when (resource) {
            is Resource.Loading -> {
              if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                state.value = ViewState.LoadingState(requestType)
              }
            }

            is Resource.Success -> {
              splashState.value = SplashState.LocalesLoaded
              if (stateType == StateType.DEFAULT) {
                state.value = ViewState.SuccessState(requestType)
              }
            }

            is Resource.Failure -> {
              val throwable = resource.error
              val isConnectionError = throwable is NoConnectivityException || throwable is UnknownHostException
              state.value = if (!isConnectionError && !showErrorLayout) {
                ViewState.SuccessState(requestType)
              } else {
                ViewState.ErrorState(throwable, requestType)
              }
              // Before any answered version check, a non-connection failure proceeds as if loaded.
              // After one, it posts OnError only during maintenance and otherwise leaves
              // splashState unchanged.
              if (!isConnectionError) {
                if (!isAppVersionCheckShown) {
                  splashState.value = SplashState.LocalesLoaded
                } else if (AppConfig.isMaintenanceActive) {
                  // The code comes only from an AltarexServiceException; for other throwables or a
                  // missing code, OnError receives the text "null" from toString.
                  val errorCode = (throwable as? AltarexServiceException)?.error?.code
                  splashState.value = SplashState.OnError(errorCode.toString())
                }
              }
            }

            else -> Unit
          }
        }.launchIn(viewModelScope)
      }
  }

  // Points the interceptor at the API host of the stored environment.
  fun selectApiBaseUrl() {
    // Reads the interceptor's own preferences, and an empty or unrecognised name falls through to
    // the stored test base URL. toHttpUrlOrNull yields null for a malformed string, and that null
    // is assigned to host as it is.
    when (hostSelectionInterceptor.altarexPref.getString("prod_environment", "")) {
      "TEST-WL" -> "https://europe.altarex.inomera.com/".toHttpUrlOrNull()
      "PROD" -> {
        // Only the PROD environment depends on AppConfig.site.
        if (AppConfig.site == "eng-site") {
          "https://api.altarex.co.uk/".toHttpUrlOrNull()
        } else {
          "https://api.altarex.com.de/".toHttpUrlOrNull()
        }
      }

      "KRC-VPN" -> "https://api.test.altarex-pub.e-commint.cloud/".toHttpUrlOrNull()
      "eCommint" -> "https://api.test.altarex-vpn.e-commint.cloud:9002/".toHttpUrlOrNull()
      "UAT-PUBLIC" -> "https://api.uat.altarex-pub.e-commint.cloud/".toHttpUrlOrNull()
      "TEST2-VPN" -> "https://api.test2.altarex-pub.e-commint.cloud/".toHttpUrlOrNull()
      else -> hostSelectionInterceptor.altarexPref.getTestBaseURL().toHttpUrlOrNull()
    }.also { hostSelectionInterceptor.host = it }
  }
}
