/*
 * Shows one ConsignmentEntry across three text views and a total text view. The entry is the only
 * bindable variable, and subclasses fill the views from it in setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.ConsignmentEntry;

public abstract class AbstractItemTextsBinding extends ViewDataBinding {
  @Bindable
  public ConsignmentEntry item;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final AppCompatTextView totalText;

  public AbstractItemTextsBinding(Object paramObject, View paramView, TextView paramTextView1,
      TextView paramTextView2, TextView paramTextView3, AppCompatTextView paramAppCompatTextView) {
    // The three TextViews map in argument order to firstText, secondText and thirdText, and the
    // AppCompatTextView maps to totalText.
    super(paramObject, paramView, 0);
    firstText = paramTextView1;
    secondText = paramTextView2;
    thirdText = paramTextView3;
    totalText = paramAppCompatTextView;
  }

  /**
   * A null entry is permitted by the annotation.
   */
  public abstract void setItem(@Nullable ConsignmentEntry paramConsignmentEntry);
}
