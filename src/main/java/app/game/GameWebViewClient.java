package app.game;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import logging.ErrorLogger;

public final class GameWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (webView != null) {
            // Runs after the page has loaded, so the listener installed in onPageStarted is in
            // place when this message is posted to the window.
            webView.loadUrl("javascript:window.postMessage('btprocmd:0', '*');");
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (view != null) {
            // Forwards every window message from the page's own origin to the JavaScript interface
            // named Android as a JSON string. It is injected on each page start, so each new page
            // gets its own listener.
            view.loadUrl("javascript:(function() {function receiveMessage(event) {\nif (event.origin !== window.location.origin) { return; }\nAndroid.receiveMessage(JSON.stringify(event.data));\n}window.addEventListener(\"message\", receiveMessage, false);})()");
        }
        ErrorLogger.getInstance().log("onPageStarted " + url);
    }
}
