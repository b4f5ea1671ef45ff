/*
 * Gives a layout binding typed access to two text views and an icon. It also holds two bindable
 * Integer values, count and total, which subclasses push into those views through setCount and
 * setTotal.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCountBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @Bindable
  public Integer count;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView icon;

  @Bindable
  public Integer total;

  @NonNull
  public final AppCompatTextView totalText;

  public AbstractCountBinding(Object paramObject, View paramView,
      AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2,
      AppCompatImageView paramAppCompatImageView) {
    // No local observable fields are registered, so writing count or total directly does not by
    // itself trigger a rebind.
    super(paramObject, paramView, 0);
    countText = paramAppCompatTextView1;
    totalText = paramAppCompatTextView2;
    icon = paramAppCompatImageView;
  }

  /**
   * Both setters accept null, as the annotations allow.
   */
  public abstract void setCount(@Nullable Integer paramInteger);

  public abstract void setTotal(@Nullable Integer paramInteger);
}
