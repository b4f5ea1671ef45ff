/*
 * Base for view models that publish UI progress as ViewState values through the shared state
 * LiveData; error states must, and loading, content and success states may, carry the RequestType
 * that produced them.
 */
package net.galviza.client.karacaeu.base.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    val state = MutableLiveData<ViewState>()

    sealed class ViewState {
        data class DialogState(val message: String) : ViewState()

        data class ErrorState(val throwable: Throwable, val requestType: RequestType) : ViewState()

        data class LoadingState(val requestType: RequestType? = null) : ViewState()

        data class ContentState(val requestType: RequestType? = null) : ViewState()

        data class SuccessState(val requestType: RequestType? = null) : ViewState()
    }

    enum class StateType {
        DEFAULT,
        NONE,
        ONLY_START_PROGRESS
    }

    enum class RequestType {
        INIT,
        ACTION,
        CUSTOM
    }

    /**
     * Does nothing by default; subclasses override it to read back values from a saved Bundle,
     * which may be null.
     */
    open fun restoreState(bundle: Bundle?) = Unit
}
