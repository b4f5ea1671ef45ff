/*
 * Drives a dialog that picks a fast-delivery zone and district, saves it, and records the choice
 * in preferences. The city and district clicks go through dispatchEvent, which fetches zone and
 * district lists from the data manager and keeps the results on fields that the dialog reads. Each
 * fetch turns its Result2 stream into loading, content or error states for the base state, and
 * into a UiState the dialog observes. A zone must be chosen before districts load, and both before
 * saving. A successful save writes the names and the id under the companion keys.
 */
package net.galviza.client.karacaeu.ui.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.gift.City
import app.gift.Zone
import app.image.Result2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import prefs.AppPreferences as KaracaPreferences
import net.galviza.client.karacaeu.remote.AltarexDataManager

class FastDeliveryDialogViewModel(
    val dataManager: AltarexDataManager,
    private val preferences: KaracaPreferences
) : BaseViewModel() {
    /**
     * selectedCityData is the same LiveData instance, so a write through either name is seen by
     * both.
     */
    val selectedCity = MutableLiveData<Zone?>()
    val selectedCityData: MutableLiveData<Zone?> = selectedCity

    /**
     * districtsData and selectedDistrict are this same instance too, so the district the selector
     * writes is the one saveLocation reads.
     */
    val districtsLiveData = MutableLiveData<City?>()
    val districtsData: MutableLiveData<City?> = districtsLiveData
    /** The chosen district; the selector sheet writes it under this name. */
    val selectedDistrict: MutableLiveData<City?> = districtsLiveData

    private val viewState = MutableLiveData<UiState>()
    val viewStateData: MutableLiveData<UiState> = viewState

    /**
     * Read once when the view model is built, so a save made later in this instance does not
     * change it; true only when a non-blank district id is stored.
     */
    val hasSavedDistrict: Boolean = !preferences.getString(KEY_DISTRICT_ID, "").isBlank()

    var cities: List<Zone>? = null
    var districts: List<City>? = null
    var selectedCityId: String? = null

    /**
     * Cities are fetched only while the cache is null; a failed fetch leaves it null, so the next
     * call tries again.
     */
    fun loadCities() {
        if (cities == null) {
            dataManager.getAddressZones().onEach { response ->
                onCitiesResponse(response, StateType.DEFAULT, RequestType.INIT)
            }.launchIn(viewModelScope)
        } else {
            // A cached list is not fetched again: CitiesLoaded is posted straight away, so the
            // dialog reopens the list.
            viewState.value = UiState.CitiesLoaded
        }
    }

    /** The dialog's clicks: the city row, the district row, and finish. */
    fun dispatchEvent(event: Event) {
        // Each event maps to exactly one action.
        when (event) {
            Event.SelectCityClick -> loadCities()
            Event.SelectDistrictClick -> loadDistricts()
            Event.FinishClicked -> saveLocation()
        }
    }

    /** The location row opens the city list, like the city field. */
    fun onLocationClick() {
        dispatchEvent(Event.SelectCityClick)
    }

    /**
     * The device location changed (user_lat/user_lon): the cached lists are dropped, so the next
     * selection fetches them again.
     */
    fun onUpdateArgs() {
        cities = null
        districts = null
    }

    /** Districts of the selected city; nothing happens until a city is chosen. */
    fun loadDistricts() {
        // Unlike cities, districts are not cached here, so each call fetches them again.
        val city = selectedCity.value ?: return
        // The zone is captured at call time and passed on, so the response is tied to the zone
        // that was asked for.
        dataManager.getAddressCities(city.zoneId).onEach { response ->
            onDistrictsResponse(response, StateType.DEFAULT, RequestType.INIT, city)
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the chosen district as the fast-delivery location and stores the names once it is
     * saved. Nothing is sent until both a city and a district are chosen.
     */
    fun saveLocation() {
        // The city only gives the stored name; the id sent to the server comes from the district.
        // With a district but no city, the method returns here and nothing is sent.
        val name = selectedCity.value?.name ?: return
        val districtName = districtsLiveData.value?.name ?: return
        val cityId = districtsLiveData.value?.cityId ?: return
        dataManager.updateFastDeliveryLocation(cityId).onEach(
            SaveAddressRequest(StateType.DEFAULT, this, RequestType.INIT, null, this, name, districtName, cityId)
        ).launchIn(viewModelScope)
    }

    private fun onCitiesResponse(
        response: Result2<List<Zone>>,
        stateType: StateType,
        requestType: RequestType
    ) {
        // The callers here always pass DEFAULT. ONLY_START_PROGRESS shows the loading state but
        // posts no content state on success, while errors always post an error state.
        when(response) {
            is Result2.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                    state.value = ViewState.LoadingState(requestType)
                }
            }
            is Result2.Success -> {
                // Cached before CitiesLoaded is posted, so an observer reading cities on that
                // event finds the new list.
                cities = response.value
                viewState.value = UiState.CitiesLoaded
                if (stateType == StateType.DEFAULT) state.value = ViewState.ContentState(requestType)
            }
            is Result2.Failure -> {
                response.error.printStackTrace()
                state.value = ViewState.ErrorState(response.error, requestType)
            }
        }
    }

    fun onDistrictsResponse(
        response: Result2<List<City>>,
        stateType: StateType,
        requestType: RequestType,
        city: Zone
    ) {
        when(response) {
            is Result2.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                    state.value = ViewState.LoadingState(requestType)
                }
            }
            is Result2.Success -> {
                selectedCityId = city.name
                // The list is stored before DistrictsLoaded is posted, for the same reason as the
                // city list.
                districts = response.value
                viewState.value = UiState.DistrictsLoaded
                if (stateType == StateType.DEFAULT) state.value = ViewState.ContentState(requestType)
            }
            is Result2.Failure -> {
                response.error.printStackTrace()
                state.value = ViewState.ErrorState(response.error, requestType)
            }
        }
    }

    /**
     * Takes the names and the id that were sent, so the stored values match the saved location.
     */
    fun onAddressSavedResponse(
        response: Result2<Any?>,
        stateType: StateType,
        requestType: RequestType,
        cityName: String,
        districtName: String,
        districtId: String
    ) {
        when(response) {
            is Result2.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                    state.value = ViewState.LoadingState(requestType)
                }
            }
            is Result2.Success -> {
                // Names are trimmed before they are stored; the id is stored as is, and
                // hasSavedDistrict reads that id.
                preferences.putString(KEY_CITY_NAME, cityName.trim())
                preferences.putString(KEY_DISTRICT_NAME, districtName.trim())
                preferences.putString(KEY_DISTRICT_ID, districtId)
                // Posted after the preferences are written.
                viewState.value = UiState.AddressSaved
                if (stateType == StateType.DEFAULT) state.value = ViewState.ContentState(requestType)
            }
            is Result2.Failure -> {
                response.error.printStackTrace()
                state.value = ViewState.ErrorState(response.error, requestType)
            }
        }
    }

    sealed class Event {
        object SelectCityClick : Event()
        object SelectDistrictClick : Event()
        object FinishClicked : Event()
    }

    /**
     * Each state is a singleton object, so the dialog tells the stages apart by identity.
     */
    sealed class UiState {
        object CitiesLoaded : UiState()
        object DistrictsLoaded : UiState()
        object AddressSaved : UiState()
    }

    companion object {
        /**
         * These keys are used only in this class; a renamed key stops reading any choice saved
         * before.
         */
        private const val KEY_CITY_NAME = "fast_delivery_city_name"
        private const val KEY_DISTRICT_NAME = "fast_delivery_district_name"
        private const val KEY_DISTRICT_ID = "fast_delivery_district_id"
    }
}
