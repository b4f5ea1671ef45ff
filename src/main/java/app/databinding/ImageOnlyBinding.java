/*
 * Abstract binding holding a single image icon view and no bindable variables; it passes zero
 * observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  public ImageOnlyBinding(Object _bindingComponent, View _root, AppCompatImageView icon) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
  }
}
