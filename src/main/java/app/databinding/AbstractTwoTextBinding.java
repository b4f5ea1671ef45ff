/*
 * Gives a layout binding two typed text views, firstText and secondText, assigned in argument
 * order. It has no bindable variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  public AbstractTwoTextBinding(Object paramObject, View paramView,
      AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2) {
    super(paramObject, paramView, 0);
    firstText = paramAppCompatTextView1;
    secondText = paramAppCompatTextView2;
  }
}
