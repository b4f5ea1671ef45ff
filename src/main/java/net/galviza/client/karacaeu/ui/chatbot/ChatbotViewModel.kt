/*
 * Holds a Link in LiveData that ChatbotFragment observes through its view lifecycle.
 */
package net.galviza.client.karacaeu.ui.chatbot

import androidx.lifecycle.MutableLiveData
import app.gift.Link
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager

class ChatbotViewModel(
    dataManager: AltarexDataManager
): BaseViewModel() {

    private val _link = MutableLiveData<Link>()
    /**
     * Exposes the very same MutableLiveData instance as _link.
     */
    val link: MutableLiveData<Link> = _link
}
