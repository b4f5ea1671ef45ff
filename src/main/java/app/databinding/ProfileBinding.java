/*
 * Abstract binding for a profile layout with avatar and cover images and five text views for name,
 * email, phone, address and bio, plus a bindable RecommendedProduct that subclasses receive
 * through setProfile.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gift.RecommendedProduct;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView bioText;

  /**
   * Nullable, since setProfile accepts null.
   */
  @Bindable
  public RecommendedProduct profile;

  public ProfileBinding(Object _bindingComponent, View _root, AppCompatImageView avatar,
      AppCompatImageView cover, AppCompatTextView nameText, AppCompatTextView emailText,
      AppCompatTextView phoneText, AppCompatTextView addressText, AppCompatTextView bioText) {
    // Zero observable local fields, so edits inside the held object do not refresh the views by
    // themselves; a new value must go through setProfile.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.cover = cover;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.bioText = bioText;
  }

  public abstract void setProfile(@Nullable RecommendedProduct profile);

}
