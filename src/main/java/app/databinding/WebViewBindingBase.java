/*
 * Holds a single WebView given to the constructor and registers no observed fields; it binds
 * nothing itself.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public WebViewBindingBase(Object _bindingComponent, View _root,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
