/*
 * Loads campaigns and bundle promotions as soon as the view model is created, collecting two
 * data-manager flows in viewModelScope and turning each Result2 emission into LiveData updates.
 * Both flows write the same inherited state field, so the screen state shows whichever emission
 * arrived last. Campaign lists go to campaignsState and promotions to bundlePromotions. Campaign
 * failures always become ErrorState, while promotion failures are split between state and the
 * error stream depending on whether they are connectivity errors.
 */
package net.galviza.client.karacaeu.ui.campaigns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.campaign2.CampaignResponseItem
import app.image.Result2
import promo.bundle.BundlePromotionDetail
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType.DEFAULT
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType.ONLY_START_PROGRESS
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ErrorState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.LoadingState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.SuccessState
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import java.net.UnknownHostException

class CampaignsListViewModel constructor(
    dataManager: AltarexDataManager
) : BaseViewModel() {

    val campaignsState = MutableLiveData<CampaignsState>()

    private val bundlePromotionsData = MutableLiveData<ArrayList<BundlePromotionDetail>>()
    /**
     * Exposes the same LiveData instance as bundlePromotionsData, so writes through either name
     * reach the same observers.
     */
    val bundlePromotions: MutableLiveData<ArrayList<BundlePromotionDetail>> = bundlePromotionsData

    /**
     * Starts as null and is set only for promotion failures that are not connectivity errors.
     */
    val error: MutableLiveData<Throwable?> = MutableLiveData(null)

    sealed class CampaignsState {
        data class CampaignsData(@JvmField val campaignList: List<CampaignResponseItem>) : CampaignsState() {
            override fun toString(): String = "OnCampaignsData(campaignList=$campaignList)"
        }
    }

    init {

        // Request settings shared by both data requests
        val stateType = BaseViewModel.StateType.DEFAULT
        val requestType = BaseViewModel.RequestType.ACTION

        // Each emission overwrites the previous values, and collection stops when viewModelScope
        // is cancelled with the view model.
        dataManager.getCampaignsEu().onEach {
            when (it) {
                is Result2.Loading -> {

                    // Because stateType is fixed at DEFAULT, this check always passes, so every
                    // Loading emission sets LoadingState.
                    if (stateType == DEFAULT || stateType == ONLY_START_PROGRESS) {
                        state.value = LoadingState(requestType)
                    }

                }

                is Result2.Success -> {
                    // toList turns the received collection into the List that CampaignsData
                    // expects.
                    campaignsState.value = CampaignsState.CampaignsData(campaignList = it.value.toList())
                    if (stateType == DEFAULT)
                        state.value = SuccessState(requestType)

                }

                is Result2.Failure -> {
                    it.error.printStackTrace()
                    // Every campaigns failure replaces the shared state with ErrorState, whatever
                    // its type.
                    state.value = ErrorState(it.error, requestType)
                }

                else -> Unit
            }
        }.launchIn(viewModelScope)

        dataManager.getAllBundlePromotions2().onEach {
            when (it) {
                is Result2.Loading -> {

                    if (stateType == DEFAULT || stateType == ONLY_START_PROGRESS) {
                        state.value = LoadingState(requestType)
                    }

                }

                is Result2.Success -> {
                    bundlePromotions.value = it.value
                    if (stateType == DEFAULT)
                        state.value = SuccessState(requestType)

                }

                is Result2.Failure -> {
                    val _error = it.error


                    var printError = false
                    val connectivityError =
                        (_error is NoConnectivityException || _error is UnknownHostException)

                    // Only connectivity errors reach the screen state; others go to the error stream
                    state.value = when {

                        // Example: an HTTP failure is not a connectivity error, so state becomes
                        // SuccessState and the exception goes to error. An UnknownHostException
                        // gives ErrorState and leaves error untouched.
                        !printError && !connectivityError -> SuccessState(requestType)
                        else -> ErrorState(_error, requestType)
                    }

                    if (!connectivityError) {
                        error.value = _error
                    }

                }

                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

}
