/*
 * Declares a binding with no view references, only a bindable Banner named user, and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cms.link.Banner;

public abstract class UserOnlyBinding extends ViewDataBinding {
  @Bindable
  public Banner user;

  public UserOnlyBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
