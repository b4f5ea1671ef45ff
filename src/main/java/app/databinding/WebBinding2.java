/*
 * Holds the single WebView of a layout; it declares no variables and registers zero observable
 * fields with the base class.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding2 extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public WebBinding2(Object _bindingComponent, View _root, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
