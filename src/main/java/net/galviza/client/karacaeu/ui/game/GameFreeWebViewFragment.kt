/*
 * Hosts a WebView page that can ask for files, passing its file-chooser requests to a picker and
 * sending the answer back to the page. onBindingInflated installs the clients and loads the URL
 * from the navigation arguments. onShowFileChooser stores the page's callback in filePathCallback.
 * onSelectFile then either opens the picker or asks for storage permission. The stored callback is
 * answered and cleared on cancel or denial, so the page never waits on a stale request.
 */
package net.galviza.client.karacaeu.ui.game

import android.Manifest
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import app.databinding.AbstractWebBinding
import f2.DismissCallback as CancelHandler
import f2.FilePickerBuilder
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.game.FileChooserResultCallback
import app.game.GameFreeWebViewFragmentArgs

class GameFreeWebViewFragment : BaseFragment<AbstractWebBinding>(), EasyPermissions.PermissionCallbacks {

    /**
     * Pending WebView callback for the current file request; it must be answered once and then
     * cleared, or the page cannot open another chooser.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Guards the picker's dismiss listener. It is false from the start of picker setup until
     * createIntent hands back an intent. A dismiss only cancels the request while no intent has
     * been launched.
     */
    @Volatile
    private var resultPending = true

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment is started.
     */
    val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FileChooserResultCallback(this@GameFreeWebViewFragment),
    )

    private val navArgs by navArgs<GameFreeWebViewFragmentArgs>()

    override
    fun onBindingInflated() {
        binding.webView.webViewClient = GameFreeWebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?,
            ): Boolean {
                // A new request arrives while one is still open. The old callback is answered with
                // the parsed result of a null intent and dropped first.
                if (this@GameFreeWebViewFragment.filePathCallback != null) {
                    this@GameFreeWebViewFragment.filePathCallback?.onReceiveValue(
                        FileChooserParams.parseResult(
                            DEFAULT_INT,
                            null,
                        )
                    )
                    this@GameFreeWebViewFragment.filePathCallback = null
                }
                this@GameFreeWebViewFragment.filePathCallback = filePathCallback
                // The intent from params is only checked for null. The picker builds its own
                // intent, and a null here still returns true without launching anything.
                return if (params?.createIntent() != null) {
                    try {
                        onSelectFile()
                    } catch (e: ActivityNotFoundException) {
                        // Returning false tells the WebView the app will not answer this request,
                        // so the stored callback is cleared.
                        this@GameFreeWebViewFragment.filePathCallback = null
                        return false
                    }
                    true
                } else {
                    true
                }
            }
        }
        val webSettings = binding.webView.settings

        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Surrounding whitespace in the URL argument is trimmed before loading.
        binding.webView.loadUrl(navArgs.url.trim())
    }

    /**
     * EasyPermissions calls this method again once every permission for request code 102 is
     * granted, which resumes the pick after the permission dialog.
     */
    @AfterPermissionGranted(102)
    private fun onSelectFile() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        ) {
            // Set before the builder runs, so a dismiss during setup cancels the web request.
            resultPending = false
            FilePickerBuilder(this).apply {
                maxWidth = 2048
                maxHeight = 2048
                dismissListener = CancelHandler {
                    if (!resultPending && filePathCallback != null) {
                        filePathCallback?.onReceiveValue(
                            WebChromeClient.FileChooserParams.parseResult(
                                DEFAULT_INT,
                                null,
                            )
                        )
                        filePathCallback = null
                    }
                }
            }.createIntent {
                    // An intent now exists, so later dismissals leave the callback to the
                    // launcher's result handler.
                    resultPending = true
                    fileChooserLauncher.launch(it)
                }
        } else {
            // Uses the same code 102 as the annotation, so a grant re-enters onSelectFile.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_read_external),
                102,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_game_free_webview

    class GameFreeWebViewClient : WebViewClient() {
        /**
         * Every navigation is loaded in this same WebView rather than handed to another app.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            view?.loadUrl(request?.url.toString())
            return true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Forwards the system result so EasyPermissions can call the granted and denied methods
        // below and the annotated onSelectFile.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this@GameFreeWebViewFragment,
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String?>) {
        println("onPermissionsGranted: $requestCode : ${perms.size}")
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String?>) {
        println("onPermissionsDenied: $requestCode : ${perms.size}")
        // Without storage access no file can be chosen, so the waiting page request is ended here.
        if (filePathCallback != null) {
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(DEFAULT_INT, null))
            filePathCallback = null
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.leftImage.setOnClickListener { view -> requireActivity().onBackPressed() }
        binding.rightImage.setOnClickListener { view -> requireActivity().onBackPressed() }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
