/*
 * Abstract binding for a row with an icon and a text label whose item is a TopAlertDialog.Builder.
 * The views are fixed at construction, and the item sits in the @Bindable mItem field, while
 * setItem is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dialogs.TopAlertDialog;

public abstract class IconLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @Bindable
  public TopAlertDialog.Builder mItem;

  public IconLabelBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }

  /**
   * Accepts null, so a subclass has to handle a row with no builder.
   */
  public abstract void setItem(@Nullable TopAlertDialog.Builder item);
}
