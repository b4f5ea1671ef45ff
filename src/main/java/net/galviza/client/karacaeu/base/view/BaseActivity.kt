/*
 * Base screen that inflates a data-bound layout, hands the launch extras to its view model and
 * turns the view model's state stream into UI: a shared loading dialog for ACTION requests, error
 * dialogs and alert dialogs. onCreate fixes the call order: the content view and binding come
 * first, then restoreState with the extras, then the subclass init(), then state observation, then
 * onViewReady. showLoading and dismissLoading share one lazily built dialog, which onDestroy
 * closes before the activity goes away. A block stored in executeBlock runs once when request code
 * 10001 returns RESULT_OK.
 */
package net.galviza.client.karacaeu.base.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import crash.CrashReporter
import errors.toErrorMessage
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.generateErrorDialog
import net.galviza.client.karacaeu.base.extension.observe
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import prefs.AppPreferences as KaracaPreferences

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: DB

    /**
     * Set to true at the end of the first onCreate and never reset for this instance.
     */
    var initialized = false
    lateinit var appPref: KaracaPreferences
    /**
     * Only reads appPref, so reading it before appPref is assigned throws just as reading appPref
     * would.
     */
    val altarexPref: KaracaPreferences get() = appPref

    /**
     * Built on the first showLoading call and reused after that; null means no loading dialog has
     * been created yet.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Run and reset only in onActivityResult; the default empty lambda means calling it with
     * nothing pending does nothing.
     */
    private var executeBlock: () -> Unit = {}

    /***
     * First function that will be called after view is ready and binding lifecycle is set properly.
     */
    @CallSuper
    protected open fun init() {

    }

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val viewModel: VM

    open fun onViewReady() {}

    /**
     * Loading and success states touch the spinner only for ACTION requests, so INIT and other
     * request types never block the screen with it.
     */
    private fun onStateChanged(viewState: BaseViewModel.ViewState) {
        when (viewState) {
            is BaseViewModel.ViewState.LoadingState -> {
                when (viewState.requestType) {
                    RequestType.ACTION -> showLoading()
                    else -> {}
                }
            }
            is BaseViewModel.ViewState.SuccessState -> {
                when (viewState.requestType) {
                    RequestType.ACTION -> dismissLoading()
                    else -> {}
                }
            }
            is BaseViewModel.ViewState.ErrorState -> {
                val errorMessage = viewState.throwable.toErrorMessage(this)
                val resolvedRequestType = viewState.requestType
                when (viewState.requestType) {
                    RequestType.ACTION -> {
                        // Re-enters this method with a SuccessState of the same request type, so
                        // the spinner is dismissed before the error dialog appears.
                        onStateChanged(BaseViewModel.ViewState.SuccessState(resolvedRequestType))
                        MaterialDialog(this).apply {
                            message(text = errorMessage)
                            positiveButton(text = "Anladım")
                            show()
                            title(text = "Uyarı")
                        }
                    }
                    // Passes an empty first callback and a second one that calls onBackPressed.
                    RequestType.INIT -> MaterialDialog(this).generateErrorDialog(
                        errorMessage,
                        {},
                        { onBackPressed() }
                    )
                    else -> {}
                }
            }
            is BaseViewModel.ViewState.DialogState -> {
                // The same alert the fragments show for a dialog state, with the state's message.
                AltarexAlertDialog.FACTORY.newAlert(this, viewState.message) {
                    cancelable = false
                    acceptText = getString(R.string.dialog_cancel)
                    title = null
                }.show()
            }
            else -> {}
        }
    }

    /***
     * This is the entry method of the class. Getting intent params and view bindings stuff will be set here.
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_LAYOUT_IN_SCREEN lets the window lay out over the whole screen instead of inside
        // the system decorations.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )

        // setContentView returns the binding; making the activity its lifecycle owner lets
        // LiveData bound in the layout update while the activity is active.
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this

        // The extras reach the view model before init() runs, so subclasses see the restored
        // values; the bundle is cleared once the view model has read it.
        intent?.extras?.let {
            viewModel.restoreState(it)
            it.clear()
        }

        // init() runs before the state observer is attached, so anything a subclass sets up there
        // exists before the first state reaches onStateChanged.
        init()
        observe(this, viewModel.state, ::onStateChanged)
        onViewReady()
        if (!initialized) {
            initialized = true
        }
    }

    /**
     * Repeated calls are idempotent: the dialog is created only once and shown only when it is not
     * already visible.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = Dialog(this, R.style.AppTheme_AlertDialogStyle)
                .apply {
                    setCancelable(false)
                    setContentView(R.layout.dialog_spinner)
                    val animatedIcon = findViewById<AppCompatImageView>(R.id.animatedIcon)
                    // Glide loads the loading_icon GIF into the dialog's animatedIcon view,
                    // cropped to fill it.
                    Glide.with(animatedIcon)
                        .asGif()
                        .load(R.drawable.loading_icon)
                        .centerCrop()
                        .into(animatedIcon)
                }
        }
        loadingDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    fun dismissLoading() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Final, so subclasses cannot skip closing the loading dialog; it is dismissed before
     * super.onDestroy so its window is not left attached to a destroyed activity.
     */
    final override fun onDestroy() {
        dismissLoading()
        // An exception thrown by the framework's onDestroy is recorded with CrashReporter under
        // the on_destroy_exception key and then swallowed, so destruction goes on without
        // crashing.
        try {
            super.onDestroy()
        } catch (e: Exception) {
            CrashReporter.getInstance().apply {
                setCustomKey("on_destroy_exception", "")
                recordException(e)
            }
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10001 is handled; the block runs on RESULT_OK and is reset to an empty
        // lambda in both branches, so a stored block runs at most once.
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                executeBlock()
                executeBlock = {}
            } else {
                executeBlock = {}
            }
        }
    }


    companion object {

        const val DEFAULT_CODE = 0

    }
}
