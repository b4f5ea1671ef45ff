/*
 * Abstract binding for a list item showing one image icon, with a bindable Banner item for
 * subclasses to render; the constructor only stores the icon view and observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cms.link.Banner;

public abstract class ImageItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @Bindable
  public Banner item;

  public ImageItemBinding2(Object _bindingComponent, View _root, AppCompatImageView icon) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
  }

}
