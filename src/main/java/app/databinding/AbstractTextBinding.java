/*
 * Base binding that owns no views and has one bindable String, text, with no observable fields
 * registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
  @Bindable
  public String text;

  public AbstractTextBinding(Object paramObject, View paramView) {
    super(paramObject, paramView, 0);
  }
}
