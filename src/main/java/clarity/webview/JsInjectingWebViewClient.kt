/*
 * Wraps an app's WebViewClient so that every callback shown is forwarded to wrappedClient, keeping
 * the app's navigation, error and request handling, while page start and page finish also try to
 * run clarityJs in webView. injectClarityScript reads webView's current URL, decides from
 * config.allowedDomains and a few local origins whether the page may get the script, and then
 * evaluates it through a javascript: URL. In both page callbacks the wrapped client runs before
 * injection, and exceptions caught by tryCatch are handed to errorHandler.
 */
package clarity.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.telemetry.ErrorType
import logging.Logger
import utils.tryCatch
import java.net.URL

/**
 * The debug logging reads uniqueDrawingId, a View property available only from API 29 (Q).
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal class JsInjectingWebViewClient(
    private val config: ClarityConfig,
    private val webView: WebView,
    private val wrappedClient: WebViewClient,
    private val clarityJs: String,
    private val errorHandler: (Exception, ErrorType) -> Unit
) :
    WebViewClient() {
    /**
     * Plain forwarding: this and the other overrides without injection pass their arguments
     * unchanged to wrappedClient and return its result, so the app's own client still decides
     * navigation, errors, authentication and request interception.
     */
    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        wrappedClient.doUpdateVisitedHistory(view, url, isReload)
    }

    /**
     * Equality is decided by wrappedClient.equals(other), so this wrapper compares equal to
     * whatever the wrapped client does, for example the wrapped client itself.
     */
    override fun equals(other: Any?): Boolean {
        return wrappedClient == other
    }

    /**
     * Returns the wrapped client's hash so it stays consistent with equals above.
     */
    override fun hashCode(): Int {
        return wrappedClient.hashCode()
    }

    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
        wrappedClient.onFormResubmission(view, dontResend, resend)
    }

    override fun onLoadResource(view: WebView, url: String) {
        wrappedClient.onLoadResource(view, url)
    }

    override fun onPageCommitVisible(view: WebView, url: String) {
        wrappedClient.onPageCommitVisible(view, url)
    }

    /**
     * The app's callback handles the finished page before injection; the inject decision reads
     * webView.url, not the url argument passed here.
     */
    override fun onPageFinished(view: WebView, url: String) {
        Logger.debug("onPageFinished for #${webView.uniqueDrawingId} with url = $url")
        wrappedClient.onPageFinished(view, url)
        injectClarityScript()
    }

    /**
     * Injection also runs at page start, so a page that loads fully can receive the script twice,
     * once here and once in onPageFinished.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        Logger.debug("onPageStarted for #${webView.uniqueDrawingId} with url = $url")
        wrappedClient.onPageStarted(view, url, favicon)
        injectClarityScript()
    }

    override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest?) {
        wrappedClient.onReceivedClientCertRequest(view, request)
    }

    /**
     * The suppression covers overriding the deprecated integer-code overload, which forwards
     * exactly like the newer overload below.
     */
    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String
    ) {
        wrappedClient.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        wrappedClient.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        wrappedClient.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse?
    ) {
        wrappedClient.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedLoginRequest(
        view: WebView,
        realm: String?,
        account: String?,
        args: String
    ) {
        wrappedClient.onReceivedLoginRequest(view, realm, account, args)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        wrappedClient.onReceivedSslError(view, handler, error)
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        return wrappedClient.onRenderProcessGone(view, detail)
    }

    override fun onSafeBrowsingHit(
        view: WebView,
        request: WebResourceRequest,
        threatType: Int,
        callback: SafeBrowsingResponse
    ) {
        wrappedClient.onSafeBrowsingHit(view, request, threatType, callback)
    }

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        wrappedClient.onScaleChanged(view, oldScale, newScale)
    }

    override fun onTooManyRedirects(view: WebView, cancelMsg: Message, continueMsg: Message) {
        wrappedClient.onTooManyRedirects(view, cancelMsg, continueMsg)
    }

    override fun onUnhandledKeyEvent(view: WebView, event: KeyEvent) {
        wrappedClient.onUnhandledKeyEvent(view, event)
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        return wrappedClient.shouldInterceptRequest(view, request)
    }

    override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
        return wrappedClient.shouldInterceptRequest(view, url)
    }

    override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
        return wrappedClient.shouldOverrideKeyEvent(view, event)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return wrappedClient.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return wrappedClient.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Reports the wrapped client, so logs show the app's client rather than this wrapper.
     */
    override fun toString(): String {
        return wrappedClient.toString()
    }

    /**
     * WebView methods such as url and loadUrl must be called on the WebView's own thread, normally
     * the main thread, so callers outside the page callbacks need to post there first.
     */
    fun injectClarityScript() {
        // The second lambda tags any exception handed to it as ClarityJsInjection before passing
        // it to errorHandler.
        tryCatch({
            // inject is true only when webView has a URL that parses and passes one of the origin
            // checks; for example, a null url before any load yields false.
            val inject = webView.url?.let { url ->
                val allowedDomains = config.allowedDomains
                // java.net.URL throws for strings without a protocol it supports, such as
                // about:blank or data: URLs, which are logged here and treated as not injectable.
                val urlVal = try {
                    URL(url)
                } catch (e: Exception) {
                    Logger.error("Failed to parse URL $url because of $e.")
                    null
                }

                urlVal?.let { u ->
                    allowedDomains.contains(u.host) ||
                    allowedDomains.contains("*") ||
                    u.protocol == "file" ||
                    u.host == "appassets.androidplatform.net" ||
                    u.host == "localhost"
                } ?: false // a URL that cannot be parsed does not get the script
            } ?: false // a null URL does not get the script

            if (inject) {
                Logger.debug("Inject Clarity JS script into webview #${webView.uniqueDrawingId} with url ${webView.url}.")
                // Loading a javascript: URL evaluates clarityJs in the current document without
                // navigating away from it.
                webView.loadUrl("javascript:$clarityJs")
            }
        }, { e -> errorHandler(e, ErrorType.ClarityJsInjection) })
    }
}
