/*
 * Holds the icon, subtitle and title views of an item layout and a bindable Banner item. A
 * concrete subclass supplies the views and implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cms.link.Banner;

public abstract class ImageTextBinding6 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public Banner mItem;

  public ImageTextBinding6(Object _bindingComponent, View _root,
      ImageView icon, TextView subtitleText, TextView titleText) {
    // Zero observable local fields, so edits inside a Banner do not trigger a rebind by
    // themselves.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable Banner item);
}
