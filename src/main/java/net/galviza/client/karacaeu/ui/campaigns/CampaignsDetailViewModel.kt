package net.galviza.client.karacaeu.ui.campaigns

import androidx.lifecycle.MutableLiveData
import app.gift.Link
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

class CampaignsDetailViewModel : BaseViewModel() {
    private val mutableDetail = MutableLiveData<Link>()
    /**
     * This is exposed as the mutable type, so observers can also set it.
     */
    val detail: MutableLiveData<Link> = mutableDetail

    /** The link to open from the sheet; the same LiveData as detail (ViewStateObserver kind 0 reads it). */
    @JvmField
    val linkLiveData: MutableLiveData<Link> = mutableDetail

    /** The actions the sheet's own controls send (CANCEL closes it). */
    val actions = MutableLiveData<CampaignDetailActionType>()

    /** A link tapped in the campaign page becomes a web ("WV") link to its site path. */
    fun onWebNavigate(url: String) {
        linkLiveData.value = Link(type = "WV", url = url.substringAfter("://").substringAfter('/'))
    }

    fun sendAction(type: CampaignDetailActionType) {
        actions.value = type
    }
}
