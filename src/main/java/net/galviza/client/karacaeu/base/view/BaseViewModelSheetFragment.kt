/*
 * Base bottom sheet that inflates a data binding from layoutId and turns the view model's state
 * stream into loading indicators and alert dialogs. onCreate subscribes to viewModel.state, passes
 * the fragment arguments to the view model and may inflate the binding early. onCreateView then
 * returns the binding root, and onViewCreated logs a screen view. Each emitted state passes
 * through handleState: action requests toggle the host activity's loading indicator, and errors
 * are logged and then shown as a dialog chosen by request type.
 */
package net.galviza.client.karacaeu.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import extensions.getErrorMessage
import extensions.runContextNotNull
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState as State
import net.galviza.client.karacaeu.base.extension.observe
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.util.EventHelper
import prefs.AppPreferences

/**
 * Bottom sheet that inflates a data binding for layoutId and reacts to the view model's
 * state.
 */
abstract class BaseViewModelSheetFragment<T : ViewDataBinding, V : BaseViewModel> :
    BottomSheetDialogFragment() {

    @get:LayoutRes
    abstract val layoutId: Int

    lateinit var binding: T
    abstract val viewModel: V
    var sheetHelper: AppPreferences? = null

    /**
     * viewCreated is true when onViewCreated was called
     */
    private var viewCreated: Boolean = false

    /**
     * When false, the binding is inflated in onCreate instead of onCreateView, so subclasses can
     * use it before the view exists. Either way it is set before onCreateView reads it.
     */
    open protected var bindOnCreateView: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is tied to the fragment itself, not to viewLifecycleOwner, so it is
        // registered once per fragment instance.
        observe(this, viewModel.state, ::onStateChanged)
        // Without arguments, restoreState is not called.
        arguments?.let {
            viewModel.restoreState(it)
        }
        if (!bindOnCreateView) {
            inflateBinding()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (bindOnCreateView) {
            inflateBinding()
        }
        // Binds LiveData observation in the layout to the view's lifecycle, so bindings stop
        // updating once the sheet's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun inflateBinding() {
        // Inflated with no parent, so the root is attached later by the dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        onBindingInflated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!viewCreated) {
            viewCreated = true
        }

        // The screen class is the concrete subclass's canonical name, and the screen name is left
        // null.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_CLASS to javaClass.canonicalName,
                FirebaseAnalytics.Param.SCREEN_NAME to null
            )
        )
    }

    /**
     * Is called when binding object was created
     */
    open protected fun onBindingInflated() {}

    private fun onStateChanged(state: State) {
        handleState(state)
    }

    private fun handleState(state: State) {
        when (state) {
            is State.LoadingState -> when (state.requestType) {
                // The host activity must be a BaseActivity, or this cast throws. Loading states
                // for other request types change nothing here.
                RequestType.ACTION -> (activity as BaseActivity<*, *>).showLoading()
                else -> {

                }
            }
            is State.SuccessState -> when (state.requestType) {
                RequestType.ACTION -> (activity as BaseActivity<*, *>).dismissLoading()
                else -> {

                }
            }
            is State.ErrorState -> {
                val exception = state.throwable
                val requestType = state.requestType
                runContextNotNull {
                    val message = exception.getErrorMessage(this)
                    // Failures while logging, such as last() on an empty fragment list, are
                    // swallowed so the error dialog still shows.
                    kotlin.runCatching {
                        val fragments = parentFragmentManager.fragments
                        val bundle = Bundle().apply {
                            putString("screen_name", fragments.last().javaClass.simpleName)
                            putString("alert_message", message)
                        }
                        EventHelper.logger?.logEvent("alert_shown", bundle)
                    }
                    // ACTION errors get a single-button alert and INIT errors get an ignore/retry
                    // alert. Any other request type is only logged.
                    when (requestType) {
                        RequestType.ACTION -> generateActionRequestError(
                            message,
                            requestType
                        )
                        RequestType.INIT -> generateInitRequestError(message)
                        else -> {}
                    }
                }
            }
            is State.DialogState -> runContextNotNull {
                // Shows an alert with no message or title that can only be closed with the
                // dialog_cancel button.
                AltarexAlertDialog.buildAlert(this, null) {
                    cancelable = false
                    acceptText = context.getString(R.string.dialog_cancel)
                    title = null
                }.show()
            }
            else -> {}
        }
    }

    private fun generateInitRequestError(message: String) {
        runContextNotNull {
            AltarexAlertDialog.buildAlert(this, message) {
                cancelText = context.getString(R.string.dialog_ignore)
                // Choosing ignore backs out through the activity's back handling.
                onCancel = { activity?.onBackPressed() }
                title = title
                acceptText = context.getString(R.string.dialog_retry)
            }.show()
        }
    }

    internal fun generateActionRequestError(message: String, it: RequestType) {
        // Replays a SuccessState for the same request type first, so for ACTION the loading
        // indicator is dismissed before the alert appears.
        handleState(State.SuccessState(it))
        runContextNotNull {
            AltarexAlertDialog.buildAlert(this, message) {
                cancelable = false
                acceptText = context.getString(R.string.dialog_cancel)
                title = null
            }.show()
        }
    }

    companion object {
        const val defaultRequestCode = 0
    }

}
