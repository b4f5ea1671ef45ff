/*
 * Declares a card layout with an image view and two text views plus a bindable Banner named user.
 * A concrete subclass sets it through setUser.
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

public abstract class UserCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView emailView;

  @Bindable
  public Banner user;

  public UserCardBinding(Object _bindingComponent, View _root,
      ImageView avatarView, TextView nameView, TextView emailView) {
    // No observable local fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.emailView = emailView;
  }

  public abstract void setUser(@Nullable Banner user);
}
