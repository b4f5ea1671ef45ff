package net.galviza.client.karacaeu.ui.others.broken_piece

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.ConsignmentEntry
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country
import net.galviza.client.karacaeu.remote.AltarexDataManager
import prefs.AppPreferences as KaracaPreferences
import app.image.Result2
import app.order.Order
import user.UserProfile
import support.FenvoVoRequest

/**
 * Holds the EU country list, the country preselected from the preferences, the chosen photo file
 * and the one-off events that the screen observes.
 */
class FenvoVoViewModel(
    private val dataManager: AltarexDataManager,
    private val altarexPref: KaracaPreferences
) :
    BaseViewModel() {
    sealed class Event {
        object Idle : Event()
        data class OnSuccess(val message: String = "") : Event()
        data class OnFileError(val message: String = "Bir fotoğraf yüklemelisiniz.") : Event()
        data class OnSuccessCountries(val countries: List<Country>) : Event()
    }

    var selectedCountry: Country? = null
    val liveEvents = MutableLiveData<Event>()
    /**
     * This is the same MutableLiveData instance as liveEvents, not a read-only view of it.
     */
    val events = liveEvents
    val selectedFileLive = MutableLiveData<File>()
    /**
     * This is the same instance as selectedFileLive.
     */
    val selectedFile = selectedFileLive
    var countries: List<Country> = emptyList()

    var items: List<ConsignmentEntry>? = null

    /** The signed-in user's profile, set by the screen once it is loaded. */
    var user: UserProfile? = null
    /** The user's orders offered in the order-number row. */
    var orderList: List<Order> = emptyList()
    /** True once the form was sent; the screen then stops replacing the orders. */
    var submitted = false

    fun setOrders(orders: List<Order>) {
        orderList = orders
    }

    /** Preselects the country whose dial code begins the user's phone, when one does. */
    fun setPhoneCountryCode(phone: String?) {
        if (phone.isNullOrEmpty()) return
        countries.firstOrNull { it.countryDialCode.isNotEmpty() && phone.startsWith(it.countryDialCode) }
            ?.let { selectedCountry = it }
    }

    /** A form without a photo is refused with OnFileError. */
    fun onSubmit() {
        if (selectedFileLive.value == null) {
            liveEvents.value = Event.OnFileError()
            return
        }
    }

    /** Sends the broken piece form; each result goes to handleSendFenvoVoFormResult. */
    fun sendFenvoVoForm(request: FenvoVoRequest) {
        dataManager.sendFenvoVo(request).onEach {
            if (it is Result2.Success) submitted = true
            handleSendFenvoVoFormResult(it, BaseViewModel.StateType.DEFAULT, BaseViewModel.RequestType.ACTION)
        }.launchIn(viewModelScope)
    }

    init {
        val requestType = BaseViewModel.RequestType.ACTION
        // Because the state type is fixed to DEFAULT, Loading always shows progress and Success
        // always switches to content.
        val stateType = BaseViewModel.StateType.DEFAULT
        // Loads the country list and preselects the country stored in the preferences
        dataManager.getCountryListEu().onEach { result ->
            when (result) {
                is Result2.Loading -> {
                    if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS)
                        state.value = BaseViewModel.ViewState.LoadingState(requestType)
                }

                is Result2.Failure -> {
                    result.error.printStackTrace()
                    state.value = BaseViewModel.ViewState.ErrorState(result.error, requestType)
                }

                is Result2.Success -> {
                    // Each Success replaces the whole list rather than merging into it.
                    countries = result.value.getCountries()
                    val code = altarexPref.getCountry()
                    // This stays null when no country has the stored ISO code. If several match,
                    // the first one wins.
                    selectedCountry = countries.firstOrNull { it.isocode == code }
                    liveEvents.value = Event.OnSuccessCountries(countries)
                    if (stateType == BaseViewModel.StateType.DEFAULT)
                        state.value = BaseViewModel.ViewState.ContentState(requestType)
                }
            }
        }.launchIn(viewModelScope)
    }
}
