/*
 * Holds a layout's single button as the typed field actionButton for subclasses to use. It
 * registers no observable fields, which is why the count passed to ViewDataBinding is zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  public static final int DEFAULT_INDEX = 0;

  public AbstractButtonBinding(Object paramObject, View paramView,
      AppCompatButton paramAppCompatButton) {
    super(paramObject, paramView, 0);
    actionButton = paramAppCompatButton;
  }
}
