/*
 * Abstract binding that only holds two AppCompatButtons from its layout; it has no bindable
 * variables and observes no fields, so callers wire button behavior themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  public TwoButtonBinding(Object _bindingComponent, View _root, AppCompatButton firstButton,
      AppCompatButton secondButton) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
