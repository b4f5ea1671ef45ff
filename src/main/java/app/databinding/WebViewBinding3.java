/*
 * Holds the one WebView of a layout; no observed-field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
   @NonNull
   public final WebView webView;

   public WebViewBinding3(Object bindingComponent, View root, WebView webView) {
      super(bindingComponent, root, 0);
      this.webView = webView;
   }
}
