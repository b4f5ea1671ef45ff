/*
 * Declares an abstract binding for a web-content layout that keeps a FrameLayout container, a
 * WebView and the binding of an included status layout. It declares no bindable variables and
 * passes one observable local field to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final StatusBinding includedLayout;
    @NonNull
    public final WebView webView;

    public WebContentBinding2(Object object, View view, FrameLayout frameContainer, StatusBinding includedLayout, WebView webView) {
        super(object, view, 1);
        this.frameContainer = frameContainer;
        this.includedLayout = includedLayout;
        this.webView = webView;
    }
}
