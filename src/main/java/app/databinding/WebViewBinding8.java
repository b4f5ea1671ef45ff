/*
 * Abstract binding that keeps a single WebView reference and passes zero observable local fields
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding8 extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public WebViewBinding8(Object _bindingComponent, View _root, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
