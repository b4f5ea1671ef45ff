package net.galviza.client.karacaeu.ui.main

import androidx.lifecycle.MutableLiveData
import app.config.AppConfig
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager

class MainNavHostViewModel(dataManager: AltarexDataManager) : BaseViewModel() {
    data class ToolbarState(val annotation: ToolbarConfig, val title: String?)
    val toolbarStateLiveData = MutableLiveData<ToolbarState>()
    /**
     * The same MutableLiveData instance as the private field, so callers can both set and observe
     * toolbar state.
     */
    val toolbarState: MutableLiveData<ToolbarState> = toolbarStateLiveData

    val annotationLiveData = MutableLiveData<MenuItemId>()
    /**
     * Aliases annotationLiveData in the same way as toolbarState.
     */
    val annotations: MutableLiveData<MenuItemId> = annotationLiveData

    /** The server's app config for screens that bind it; null until a screen's caller sets it. */
    var appConfig: AppConfig? = null
}
