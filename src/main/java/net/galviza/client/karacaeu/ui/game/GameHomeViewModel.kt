/*
 * Holds the contest consent state for the game home screen and the agreement text shown with it.
 * When the game_competition preference is set, construction starts a consent fetch for the stored
 * customer id. A successful fetch publishes the consent and then starts a second flow that loads
 * the agreement HTML as a Spanned. saveContestConsent writes a new choice and mirrors it into the
 * same LiveData. Every flow reports loading, content and errors through the inherited state
 * LiveData and is collected in viewModelScope, so it stops when the view model is cleared.
 */
package net.galviza.client.karacaeu.ui.game

import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.image.Result2 as Result
import prefs.AppPreferences as KaracaPreferences
import app.ui.listeners2.HtmlHelper

@HiltViewModel
class GameHomeViewModel @Inject constructor(
        private val dataManager: AltarexDataManager,
        private val altarexPref: KaracaPreferences
) : BaseViewModel() {

  /**
   * Null means the consent is not yet known; it stays null when the competition preference is off
   * or the fetch fails.
   */
  val contestConsent = MutableLiveData<Boolean?>(null)
  /**
   * Refers to the same object as contestConsent, so observers of either name see the same updates.
   */
  val contestConsentLiveData = contestConsent
  /**
   * Has no initial value and is only set once the agreement load succeeds.
   */
  val contestAgreement = MutableLiveData<Spanned>()
  /** Recorded when the contest agreement dialog is accepted, before the game starts. */
  var dialogAccepted = false
  /** Whether the agreement dialog is showing; cleared before it is dismissed to start the game. */
  var dialogVisible = false

  init {
    // Without this preference flag nothing is requested, so contestConsent and contestAgreement
    // are never filled.
    if (altarexPref.getBoolean("game_competition", false)) {
        val stateType = StateType.DEFAULT
        val requestType = RequestType.CUSTOM
        // A missing customer id is sent as an empty string rather than skipping the request.
        dataManager
            .getContestConsent(altarexPref.getCustomerId().orEmpty())
            .onEach { result ->
                when(result) {
                    is Result.Loading -> {
                        // stateType is fixed to DEFAULT, so this check always passes; with
                        // ONLY_START_PROGRESS only the loading state would be published, and the
                        // content states below would be skipped.
                        if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                            state.value = ViewState.LoadingState(requestType)
                        }
                    }
                    is Result.Success -> {
                        val response = result.value
                        contestConsent.value = response.contestConsent

                        // Once the consent is known, load the agreement text
                        dataManager.getContestAgreement()
                            .onEach { contentResult ->
                                when(contentResult) {
                                    is Result.Loading -> {
                                        if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                                            state.value = ViewState.LoadingState(requestType)
                                        }
                                    }
                                    is Result.Success -> {
                                        val agreement = contentResult.value
                                        // A null mobileContent is replaced by an empty string, so
                                        // the agreement is still set instead of staying unset.
                                        contestAgreement.value = HtmlHelper.htmlFormatter
                                            .fromHtml(agreement.mobileContent ?: "")
                                            
                                        if (stateType == StateType.DEFAULT) {
                                            state.value = ViewState.ContentState(requestType)
                                        }
                                    }
                                    is Result.Failure -> {
                                        // Both failure branches publish ErrorState with the same
                                        // CUSTOM request type, so the request type alone does not
                                        // tell a consent failure from an agreement failure.
                                        contentResult.error.printStackTrace()
                                        state.value = ViewState.ErrorState(contentResult.error, requestType)
                                    }
                                }
                            }
                            .launchIn(viewModelScope)
                        
                        // This content state does not wait for the agreement; that collection runs
                        // on its own and publishes its own loading, content or error states.
                        if (stateType == StateType.DEFAULT) {
                            state.value = ViewState.ContentState(requestType)
                        }
                    }
                    is Result.Failure -> {
                        result.error.printStackTrace()
                        state.value = ViewState.ErrorState(result.error, requestType)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
  }

  /**
   * Each call launches a separate collection, so two quick calls can finish in either order, and
   * the last success decides contestConsent.
   */
  fun saveContestConsent(value: Boolean) {
      val stateType = StateType.DEFAULT
      val requestType = RequestType.CUSTOM
      dataManager
          .saveContestConsent(altarexPref.getCustomerId().orEmpty(), value)
          .onEach { result ->
            when (result) {
              is Result.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                  state.value = ViewState.LoadingState(requestType)
                }
              }
              is Result.Success -> {
                  // Stores the requested value rather than anything read from the response, and
                  // only on success; a failed save leaves the previous consent in place.
                  contestConsent.value = value
                  
                  if (stateType == StateType.DEFAULT) {
                      state.value = ViewState.ContentState(requestType)
                  }
              }
              is Result.Failure -> {
                result.error.printStackTrace()
                state.value = ViewState.ErrorState(result.error, requestType)
              }
            }
          }
          .launchIn(viewModelScope)
  }
}
