/*
 * Carries an image, a title and two web views, one for content and one for a footer, as public
 * fields of a binding with no variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewPageBinding extends ViewDataBinding {

    @NonNull
    public final WebView contentWebView;

    @NonNull
    public final WebView footerWebView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    /**
     * Parameters run image, title, content web view, footer web view; subclasses must pass views
     * in this sequence.
     */
    public WebViewPageBinding(Object dataBindingComponent, View root,
        ImageView imageView,
        TextView titleView, WebView contentWebView, WebView footerWebView) {
        super(dataBindingComponent, root, 0);
        this.contentWebView = contentWebView;
        this.footerWebView = footerWebView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
