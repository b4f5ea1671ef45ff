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
}
