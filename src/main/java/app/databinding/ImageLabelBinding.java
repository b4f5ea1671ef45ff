/*
 * Abstract binding for a row with an icon and a text label showing a RelatedCategory. The views
 * are fixed at construction, and the category sits in the @Bindable mItem field, while setItem is
 * left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model3.RelatedCategory;

public abstract class ImageLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @Bindable
  public RelatedCategory mItem;

  public ImageLabelBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }

  /**
   * Accepts null, so a subclass must cope with a row that has no category.
   */
  public abstract void setItem(@Nullable RelatedCategory item);
}
