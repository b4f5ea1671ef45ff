/*
 * Pairs an image view and a label with a bindable LinkComponent, image, which subclasses render
 * through setImage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cms.link.LinkComponent;

public abstract class AbstractImageLabelBinding extends ViewDataBinding {
  @Bindable
  public LinkComponent image;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView labelText;

  public AbstractImageLabelBinding(Object paramObject, View paramView,
      AppCompatImageView paramAppCompatImageView, TextView paramTextView) {
    // No observable fields are registered.
    super(paramObject, paramView, 0);
    imageView = paramAppCompatImageView;
    labelText = paramTextView;
  }

  /**
   * Accepts null; what the views show in that case is left to the implementing subclass.
   */
  public abstract void setImage(@Nullable LinkComponent paramLinkComponent);
}
