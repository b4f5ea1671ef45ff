/*
 * Abstract binding that holds one WebView and offers a static inflate, which returns the binding
 * that DataBindingUtil.inflate builds for its layout resource.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WebBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final WebView webView;

    public WebBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            @NonNull WebView webView
    ) {
        super(_bindingComponent, root, 0);

        this.webView = webView;
    }

    /** Inflates trust_pilot_item, the layout this binding serves. */
    @androidx.annotation.NonNull
    public static WebBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate attaches the inflated layout to root only when attachToRoot is
        // true, and returns the binding for that layout id, typed here as WebBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.galviza.client.karacaeu.R.layout.trust_pilot_item, root, attachToRoot);
    }
}
