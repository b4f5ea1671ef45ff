package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one WebView and declares no bindable variables.
 */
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
}
