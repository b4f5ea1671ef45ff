/*
 * Abstract binding holding two WebViews, primary and secondary, assigned once in the constructor,
 * with no bindable variables and zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebPairBinding extends ViewDataBinding {
  @NonNull
  public final WebView primaryWeb;

  @NonNull
  public final WebView secondaryWeb;

  public WebPairBinding(Object _bindingComponent, View _root,
      WebView primaryWeb, WebView secondaryWeb) {
    super(_bindingComponent, _root, 0);
    this.primaryWeb = primaryWeb;
    this.secondaryWeb = secondaryWeb;
  }
}
