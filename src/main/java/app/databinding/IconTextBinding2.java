/*
 * Declares an icon view and a label view, together with a bindable Banner named detail whose
 * abstract setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cms.link.Banner;

public abstract class IconTextBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView labelText;

  @Bindable
  public Banner detail;

  public IconTextBinding2(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView labelText) {
    // Zero local observable fields are tracked here.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public abstract void setDetail(@Nullable Banner detail);
}
