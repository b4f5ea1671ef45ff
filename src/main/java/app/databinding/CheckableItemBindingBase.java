package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.model3.ComplementaryProduct;

/**
 * Base of CheckableItemBinding2: the views it finds and the variables it binds.
 */
public abstract class CheckableItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView indicatorView;
  @NonNull
  public final AppCompatTextView titleView;
  @Bindable
  public ComplementaryProduct model;

  public CheckableItemBindingBase(Object bindingComponent, View root, AppCompatCheckBox checkBox, ConstraintLayout rootLayout, AppCompatTextView indicatorView, AppCompatTextView titleView) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.indicatorView = indicatorView;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable ComplementaryProduct model);
}
