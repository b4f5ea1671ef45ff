/*
 * Shows args.url in a WebView with JavaScript and DOM storage enabled and the cache cleared first.
 * Every navigation is intercepted. YouTube links are rewritten to an embed player, app-scheme
 * links go to the nav graph, and all other URLs load in the same WebView. The inner chrome client
 * puts fullscreen video over the window in landscape. It also runs file uploads: it keeps the
 * page's callback and the chooser intent in fragment fields, checks storage permission through
 * EasyPermissions and launches the picker. A picked result, a denial or a newer chooser request
 * each answer that callback and then clear it.
 */
package net.galviza.client.karacaeu.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import common.WebViewArgs
import app.databinding.WebViewBindingBase
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.util.regex.Matcher
import java.util.regex.Pattern

@MenuItemId
@ToolbarConfig
class FreeWebViewFragment : BaseFragment<WebViewBindingBase>(), EasyPermissions.PermissionCallbacks {

    override val layoutId: Int = R.layout.fragment_free_web_view

    private val args: WebViewArgs by navArgs()
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created.
     */
    private val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onFileSelected)
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileChooserIntent: Intent? = null

    companion object {
        private const val NO_FLAGS = 0
    }

    /**
     * Hands the picker's result, as parsed by WebView, to the waiting page callback. It then drops
     * both the callback and the intent so that a later request starts clean.
     */
    private fun onFileSelected(result: ActivityResult) {
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        filePathCallback = null
        fileChooserIntent = null
    }

    /**
     * Request code 102 ties this method to the permission request below. Once EasyPermissions sees
     * 102 granted, it calls this method again and the stored intent is launched.
     */
    @AfterPermissionGranted(102)
    private fun onSelectFile() {
        if (EasyPermissions.hasPermissions(requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Ensure fileChooserIntent is not null before launching
            fileChooserIntent?.let { intent ->
                filePickerLauncher.launch(intent)
            }
        } else {
            // Request permission if not granted
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.permission_read_storage_rationale),
                102,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * A denial answers the page with parseResult(0, null). Code 0 is RESULT_CANCELED, so the
     * page's file input receives no files instead of staying pending.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        println("onPermissionsDenied: $requestCode : ${perms.size}")
        fileChooserIntent = null
        filePathCallback?.let {
            it.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(0, null))
            filePathCallback = null
        }
    }
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        println("onPermissionsGranted: $requestCode : ${perms.size}")

    }

    override fun onBindingInflated() {
        binding.webView.webViewClient  = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (view != null) {
                    // Worked example: on a 1080x1920 view, the down event lands at (540, 1920) and
                    // the up event at (550, 1930). Both events share the same down time and an
                    // event time 1 ms later.
                    if (url?.contains("youtube", true) == true) {
                        // Dispatch a tap at the bottom centre of the page
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val eventdown = MotionEvent.obtain(uptimeMillis,
                            uptimeMillis + 1,
                            MotionEvent.ACTION_DOWN,
                            (view.width / 2).toFloat(),
                            (view.height).toFloat(), NO_FLAGS)
                        val eventup = MotionEvent.obtain(uptimeMillis,
                            uptimeMillis + 1,
                            MotionEvent.ACTION_UP,
                            (view.width/ 2).toFloat() + 10,
                            view.height.toFloat() + 10, NO_FLAGS)
                        view.dispatchTouchEvent(eventdown)
                        view.dispatchTouchEvent(eventup)
                    }
                }
            }
            // Always returns true, so WebView never navigates by itself. Each URL is either
            // reloaded through loadUrl, rewritten, routed or dropped.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                request?.let {rq ->
                    rq.url?.let { uri ->
                        if (uri.toString().contains("youtube", true)) {
                            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //set default orientation for returning

                            // The lookbehind takes the text after "v=" up to the next "&". For
                            // example, "watch?v=abc123&t=5" yields "abc123". With no "v=", videoId
                            // stays "".
                            val pattern: Pattern = Pattern.compile("(?<=v=)[^&]+")
                            val matcher: Matcher = pattern.matcher(uri.toString())
                            var videoId = ""
                            if (matcher.find()) {
                                videoId = matcher.group()
                            }

                            val url =
                                "https://www.youtube.com/embed/$videoId?autoplay=1&fs=1&rel=0&controls=1&loop=0&playsinline=1"

                            view?.loadUrl(url)
                        } else {
                            // The prefix checks are case-sensitive. An app-scheme link that the
                            // nav graph has no deep link for is ignored, and nothing is loaded.
                            if (uri.toString().startsWith("shopeu://", false) || uri.toString()
                                    .startsWith("shopuk://", false)
                                || uri.toString().startsWith("shopfr://", false)
                            ) {
                                //Deeplinkler web viewdan geldiğinde shopeu://home
                                if (findNavController().graph.hasDeepLink(uri)) {
                                    findNavController().navigate(uri)
                                }
                            } else
                                view?.loadUrl(uri.toString())
                        }
                    }
                }


                return true
            }
        }
        // The clients and settings are set before loadUrl so that the first page already uses
        // them.
        binding.webView.webChromeClient = CustomWebChromeClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.clearCache(true)
        binding.webView.loadUrl(args.url.trim())
    }

    /**
     * An inner class, so that it can reach the fragment's upload fields and requireActivity.
     */
    private inner class CustomWebChromeClient : WebChromeClient() {
        private var customView: View? = null
        private var originalOrientation: Int = 0
        private var originalSystemUiVisibility: Int = 0
        private var customViewCallback: CustomViewCallback? = null

        /**
         * Reverses onShowCustomView by removing the overlay and restoring the saved UI flags and
         * orientation. It then forces portrait, so the end orientation is portrait whatever was
         * saved. It depends on customViewCallback having been set by a previous show.
         */
        override fun onHideCustomView() {
            val window = requireActivity().window
            val decorView = window.decorView as FrameLayout

            // Remove the custom view
            decorView.removeView(customView)
            customView = null

            // Restore the previous system UI visibility
            window.decorView.systemUiVisibility = originalSystemUiVisibility

            // Restore the original orientation
            requireActivity().requestedOrientation = originalOrientation

            // Notify the WebView that the custom view has been hidden
            customViewCallback!!.onCustomViewHidden()
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            customViewCallback = null
        }

        /**
         * If a view is already shown, this call only hides it and returns. The new view and its
         * callback are not kept.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // Hide the current custom view if it exists
            if (customView != null) {
                onHideCustomView()
                return
            }

            // Store the custom view and other relevant state
            customView = view
            val window = requireActivity().window
            originalSystemUiVisibility = window.decorView.systemUiVisibility
            originalOrientation = requireActivity().requestedOrientation
            customViewCallback = callback

            // Add the custom view to the window's decor view
            val decorView = window.decorView as FrameLayout
            // The decor view is cast to FrameLayout so that the video can cover the whole window
            // with MATCH_PARENT.
            decorView.addView(customView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))

            // Change the system UI visibility and orientation
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        /**
         * A request that is still pending is answered with null first, so that only one callback
         * is outstanding. Returning true tells WebView the app will answer, even when createIntent
         * gives null. The value false is returned only if starting the chooser throws
         * ActivityNotFoundException.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            this@FreeWebViewFragment.filePathCallback?.let {
                it.onReceiveValue(null)
                this@FreeWebViewFragment.filePathCallback = null
            }

            this@FreeWebViewFragment.filePathCallback = filePathCallback

            val intent = fileChooserParams?.createIntent()

            intent?.let {
                try {
                    fileChooserIntent = it
                    onSelectFile()
                } catch (e: ActivityNotFoundException) {
                    // Handle the case where file chooser intent cannot be started
                    this@FreeWebViewFragment.filePathCallback = null
                    return false
                }
            }

            return true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this@FreeWebViewFragment)
    }
}
