/*
 * Holds a layout with cancel and confirm buttons, a ConstraintLayout container, a NestedScrollView
 * and an included ContentBinding. The constructor stores each reference once and declares no
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final ContentBinding contentView;

  @NonNull
  public final NestedScrollView scrollView;

  public ScrollableButtonsBinding(Object _bindingComponent, View _root,
      AppCompatButton cancelButton, AppCompatButton confirmButton, ConstraintLayout container,
      ContentBinding contentView, NestedScrollView scrollView) {
    // Reserves one observable local field slot, where the other abstract bindings here pass zero.
    super(_bindingComponent, _root, 1);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.contentView = contentView;
    this.scrollView = scrollView;
  }
}
