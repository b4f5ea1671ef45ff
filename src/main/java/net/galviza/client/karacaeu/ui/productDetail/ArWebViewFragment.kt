/*
 * Shows a web page from the navigation arguments in a JavaScript-enabled WebView and answers the
 * page's file-input requests with an image picker. A file request stores the WebView's callback
 * and runs onSelectFile. If the storage read permission is missing, it is requested under code
 * 102, and EasyPermissions runs onSelectFile again once the permission is granted. The picker
 * result, a dismissal or a denial then answers the stored callback once and clears it, so the next
 * request starts fresh.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import app.productdetail.ArWebViewFragmentArgs
import f2.DismissCallback
import f2.FilePickerBuilder
import app.databinding.WebBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import toolbar.ToolbarConfig

@ToolbarConfig(hasBrandMark = true)
class ArWebViewFragment : BaseFragment<WebBinding>(), EasyPermissions.PermissionCallbacks {
    override val layoutId: Int
        get() = R.layout.web
    private val navArgs: ArWebViewFragmentArgs by navArgs()
    @JvmField
    var url: String? = null
    private val webViewClient by lazy { ArWebViewClient(this) }
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    // False while the picker is open; a dismissal in that state cancels the pending chooser.
    @Volatile
    private var isPickingFile = true
    private val chromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // An earlier callback still pending is answered with null before it is replaced, so
            // each callback the WebView hands over gets exactly one answer.
            if (this@ArWebViewFragment.filePathCallback != null) {
                this@ArWebViewFragment.filePathCallback?.onReceiveValue(null)
                this@ArWebViewFragment.filePathCallback = null
            }
            this@ArWebViewFragment.filePathCallback = filePathCallback
            // If no params or intent exist, the method still returns true without opening the
            // picker, and the callback stays stored.
            if (fileChooserParams?.createIntent() != null) {
                try {
                    onSelectFile()
                } catch (e: ActivityNotFoundException) {
                    this@ArWebViewFragment.filePathCallback = null
                    // The stored callback is dropped before returning false, so no later result or
                    // dismissal answers a callback the WebView no longer expects.
                    return false
                }
            }
            return true
        }
    }
    private val fileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onFile)

    /**
     * Matches the request code passed to requestPermissions below, so a grant for code 102
     * re-enters this method.
     */
    @AfterPermissionGranted(102)
    private fun onSelectFile() {
        val perms = Manifest.permission.READ_EXTERNAL_STORAGE
        if (EasyPermissions.hasPermissions(requireContext(), perms)) {
            // The flag is false from here until the createIntent block runs, so the dismiss
            // listener below sends a cancel only if dismissal comes before the picker intent is
            // launched.
            isPickingFile = false
            val builder = FilePickerBuilder(this)
            builder.maxWidth = 2048
            builder.maxHeight = 2048
            builder.crop = true
            builder.dismissListener = DismissCallback {
                if (!isPickingFile) {
                    filePathCallback?.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(0, null)
                    )
                    filePathCallback = null
                }
            }
            builder.createIntent {
                isPickingFile = true
                fileLauncher.launch(it)
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.pic_photo_image), 102, perms)
        }
    }

    /**
     * Receives the picker activity's result and gives it to the stored callback: parsed URIs on
     * RESULT_OK, otherwise a cancel.
     */
    private fun onFile(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // filePathCallback is null when the fragment was recreated while the picker was open.
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    activityResult.resultCode,
                    activityResult.data
                )
            )
        } else {
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    0,
                    null
                )
            )
        }
        // Cleared on both branches so a later chooser request does not find a callback that was
        // already answered.
        filePathCallback = null
    }

    override fun onBindingInflated() {
        url = navArgs.url
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = chromeClient
        // JavaScript is enabled before loadUrl so scripts on the first page load can run.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(navArgs.url)
    }

    companion object {
        private const val NO_RESULT_CODE = 0
    }

    /**
     * On denial the page's pending file request is answered as cancelled instead of being left
     * open.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        println("onPermissionsDenied: $requestCode : ${perms.size}")
        if (filePathCallback != null) {
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(0, null)
            )

            filePathCallback = null
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // re-run the method annotated for code 102.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Only logs; the retry after a grant comes from the @AfterPermissionGranted annotation on
        // onSelectFile.
        println("onPermissionsGranted: $requestCode : ${perms.size}")
    }
}
