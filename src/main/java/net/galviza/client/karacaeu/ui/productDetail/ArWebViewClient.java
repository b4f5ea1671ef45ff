package net.galviza.client.karacaeu.ui.productDetail;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class ArWebViewClient extends WebViewClient {

    /**
     * The fragment whose url is reloaded and which launches the AR intent.
     */
    public final ArWebViewFragment fragment;

    public ArWebViewClient(ArWebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Hands intent:// links to ARCore and resets the WebView to the fragment's URL.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // String.valueOf turns a null request into the text "null", which fails the prefix test,
        // so the method returns false.
        String request = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (StringsKt.startsWith(request, "intent://", false)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the link in intent: syntax.
                // Malformed input throws and is caught below.
                Intent parseUri = Intent.parseUri(request, 1);
                if (parseUri != null) {
                    if (webView != null) {
                        webView.stopLoading();
                    }
                    // Only the parsed data is copied into the new VIEW intent; any other fields of
                    // the link are dropped.
                    intent.setData(parseUri.getData());
                    intent.setPackage("com.google.ar.core");
                    while (webView != null && webView.canGoBack()) {
                        if (webView != null) {
                            webView.goBack();
                        }
                    }
                    // A null url skips the reload.
                    final String lastLoadedUrl = this.fragment.url;
                    if (lastLoadedUrl != null && webView != null) {
                        webView.loadUrl(lastLoadedUrl);
                    }
                    // If nothing in that package handles the intent, startActivity throws. The
                    // catch logs it and the method returns false after the WebView has already
                    // been reset.
                    this.fragment.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                Log.e("ar not supported", "Can't resolve intent://", e);
            }
        }
        return false;
    }
}
