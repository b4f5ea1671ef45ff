/*
 * Abstract binding that stores one WebView, reserves no observed fields and declares no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WebViewBinding5 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final WebView webView;

    public WebViewBinding5(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            @NonNull WebView webView
    ) {
        super(_bindingComponent, root, 0);

        this.webView = webView;
    }
}
