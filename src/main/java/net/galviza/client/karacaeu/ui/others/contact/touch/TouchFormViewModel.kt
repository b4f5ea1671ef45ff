/*
 * Backs a contact form: it loads the topic list and the country dial codes, and it sends the
 * filled form. Each public method gets a result flow from the data manager and collects it in
 * viewModelScope, so collection stops when the ViewModel is cleared. Each emission goes to a
 * matching handler. The handler turns Loading, Success and Failure into the shared state value,
 * and puts the data into the LiveData fields or sends it as a UiEvent. selectedCountry and
 * countryNames are only refilled after initZoneData succeeds.
 */
package net.galviza.client.karacaeu.ui.others.contact.touch

import address.country.GetCountryListResponse
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.gift.ContactTouchFormDataContent
import app.common.ApiResponse
import api.contact.ContactFormRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File
import kotlinx.coroutines.launch
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.image.Result2 as Result
import prefs.AppPreferences as KaracaPreferences

class TouchFormViewModel(
    val dataManager: AltarexDataManager,
    altarexPref: KaracaPreferences
) : BaseViewModel() {
    /**
     * One-shot results for the screen, sent through uiEvents rather than kept as screen state.
     */
    sealed class UiEvent {
        data class OnSuccessCountries(val germanCountry: Country?) : UiEvent()
        data class OnUserInfoUpdateSuccess(val userInfo: Any?) : UiEvent()
        data class OnFormSendSuccess(val message: String?) : UiEvent()
    }
    val uiEvents = MutableLiveData<UiEvent>()
    /**
     * Starts with a placeholder topic whose id is -1, so the field is never null before the user
     * picks a topic.
     */
    var selectedTopic= MutableLiveData<ContactTouchFormDataContent>(ContactTouchFormDataContent("Seçiniz", -1))
    var topics= MutableLiveData<ArrayList<String>>()
    var attachedFile= MutableLiveData<Uri>()
    val observableCountryData= ObservableField<GetCountryListResponse>()
    var countryData= GetCountryListResponse()
    var selectedCountry: Country? = Country()
    var countryNames= ArrayList<String>()
    var selectedIndex=-1

    /**
     * Loading shows progress only for DEFAULT or ONLY_START_PROGRESS, and Success switches to
     * content only for DEFAULT. Failure always sets the error state, whatever the stateType.
     */
    private fun handleFormResponse(
        resource: Result<*>,
        stateType: StateType,
        requestType: RequestType
    ){
        when (resource) {
            is Result.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                    state.value = ViewState.LoadingState(requestType)
            }
            is Result.Success -> {
                val data = resource.value as ApiResponse<*>
                // postValue queues the event for the main thread, while the state lines below set
                // the value directly.
                uiEvents.postValue(UiEvent.OnFormSendSuccess(data.message))
                if (stateType == StateType.DEFAULT)
                    state.value = ViewState.ContentState(requestType)

            }
            is Result.Failure -> {
                resource.error.printStackTrace()
                state.value = ViewState.ErrorState(resource.error, requestType)
            }
        }
    }

    private fun handleTopicsResponse(
        resource: Result<*>,
        stateType: StateType,
        requestType: RequestType
    ){
        when (resource) {
            is Result.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                    state.value = ViewState.LoadingState(requestType)
            }
            is Result.Success -> {
                 // The whole topic list is replaced on each success, not merged with the old one.
                 val data = resource.value as ArrayList<String>
                 topics.value=data
                if (stateType == StateType.DEFAULT)
                    state.value = ViewState.ContentState(requestType)

            }
            is Result.Failure -> {
                resource.error.printStackTrace()
                state.value = ViewState.ErrorState(resource.error, requestType)
            }
        }
    }
        private fun handleZoneResponse(
        resource: Result<*>,
        stateType: StateType,
        requestType: RequestType
    ){
        when (resource) {
            is Result.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                    state.value = ViewState.LoadingState(requestType)
            }
            is Result.Success -> {
                // The response is kept in two places: the observable field for data binding, and
                // the plain field for the code below.
                val data = resource.value as GetCountryListResponse
                observableCountryData.set(data);
                this.countryData = data;
                countryNames.clear()
                countryData.getCountries().forEach {
                    // Names are appended in country order, and countryNames is cleared first, so
                    // each load replaces what earlier loads left.
                    countryNames.add(it.countryDialCode);
                }
                // Germany's dial code is preselected
                selectedCountry =countryData.getCountries().find { it.countryDialCode == "+49" }
                // selectedCountry is null when no entry has +49, so OnSuccessCountries then
                // carries null; for example, a list holding only +90 and +44 gives null. setValue
                // delivers the event at once.
                uiEvents.setValue(UiEvent.OnSuccessCountries(selectedCountry));
                if (stateType == StateType.DEFAULT)
                    state.value = ViewState.ContentState(requestType)

            }
            is Result.Failure -> {
                resource.error.printStackTrace()
                state.value = ViewState.ErrorState(resource.error, requestType)
            }
        }
    }

    fun getTopicsForTouchFormEU(params: String?=null): Unit {
        // Each emission is handled as DEFAULT and CUSTOM, so progress appears on Loading and
        // content on Success.
        dataManager.getTopicsForTouchFormEU()
            .onEach {
                handleTopicsResponse(it, StateType.DEFAULT, RequestType.CUSTOM)
            }.launchIn(viewModelScope)
    }

    fun contactFormEU(postData: String?, request: ContactFormRequest): Unit {
        // A null postData is sent as an empty string through orEmpty.
        dataManager.sendContactFormEu(
            postData.orEmpty(),
            request,
        ).onEach {
            // Uses the ACTION request type, so observers can tell the form submission apart from
            // the topic and country loads.
            handleFormResponse(it, StateType.DEFAULT, RequestType.ACTION)
        }.launchIn(viewModelScope)
    }

    fun initZoneData(): Unit {
        // Country loading is tagged INIT, which keeps its loading and error states apart from the
        // topic and form requests.
        dataManager.getCountryListEu().onEach {
            handleZoneResponse(it, StateType.DEFAULT, RequestType.INIT)
        }.launchIn(viewModelScope)
    }
}
