/*
 * Holds the views of an order cancel screen: two buttons, a ConstraintLayout, a NestedScrollView,
 * and productBinding, which is the binding of an included order item layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractOrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final OrderItemBaseBinding productBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final NestedScrollView scrollView;

  public AbstractOrderCancelBinding(Object paramObject, View paramView,
      AppCompatButton paramAppCompatButton1, AppCompatButton paramAppCompatButton2,
      ConstraintLayout paramConstraintLayout, OrderItemBaseBinding paramOrderItemBaseBinding,
      NestedScrollView paramNestedScrollView) {
    // One local observable field is reserved. OrderCancelBinding3 uses slot 0 for productBinding,
    // so changes reported by the included layout can mark this binding dirty.
    super(paramObject, paramView, 1);
    firstButton = paramAppCompatButton1;
    secondButton = paramAppCompatButton2;
    rootLayout = paramConstraintLayout;
    productBinding = paramOrderItemBaseBinding;
    scrollView = paramNestedScrollView;
  }
}
