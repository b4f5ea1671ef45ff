/*
 * Intercepts link loads inside a web view hosted by CarkifelekFragment. Links that start with the
 * app's own scheme go to the fragment's navigation controller, and every other URL is left to the
 * web view.
 */
package net.galviza.client.karacaeu.ui.others;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.navigation.NavController;

import kotlin.text.StringsKt;

import androidx.navigation.fragment.NavHostFragment;

public final class DeepLinkWebViewClient extends WebViewClient {
    public final CarkifelekFragment fragment;

    public DeepLinkWebViewClient(CarkifelekFragment fragment) {
        this.fragment = fragment;
    }

    // App deep links are opened through the navigation graph instead of the web view.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && StringsKt.startsWith(url, "altarex://", false)) {
            try {
                NavController navController = NavHostFragment.findNavController(fragment);
                Uri uri = Uri.parse(url);
                // Returning true for a scheme link that the graph does not know stops the web view
                // from loading it, and no navigation happens.
                if (!navController.getGraph().hasDeepLink(uri)) {
                    return true;
                }
                // Popping first replaces the current destination with the target, so Back does not
                // return to the page that held the link.
                navController.popBackStack();
                navController.navigate(uri);
                return true;
            } catch (Throwable throwable) {
                // After any exception the method falls through to false, so the web view then
                // tries to load the URL itself.
                throwable.printStackTrace();
            }
        }
        return false;
    }
}
