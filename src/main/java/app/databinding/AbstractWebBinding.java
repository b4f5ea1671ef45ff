/*
 * Holds a WebView and two image views, leftImage and rightImage, as the typed fields of a layout
 * binding without bindable variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final WebView webView;

  public AbstractWebBinding(Object paramObject, View paramView,
      AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2,
      WebView paramWebView) {
    // The argument order is left image, right image, then the WebView; WebImagesBinding passes its
    // mapped views in exactly this order.
    super(paramObject, paramView, 0);
    leftImage = paramAppCompatImageView1;
    rightImage = paramAppCompatImageView2;
    webView = paramWebView;
  }
}
