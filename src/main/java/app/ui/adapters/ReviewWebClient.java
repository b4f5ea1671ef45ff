/*
 * Intercepts each URL load the WebView would start and calls the adapter's onRetry callback. It
 * returns true, so the WebView itself does not load that URL.
 */
package app.ui.adapters;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ReviewWebClient extends WebViewClient {


    public final FeedAdapter adapter;

    public ReviewWebClient(FeedAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        adapter.onRetry.invoke();
        return true;

    }

}
