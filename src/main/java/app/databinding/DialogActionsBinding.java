/*
 * Declares the views of a dialog layout: a message, an icon, and a positive and a negative button,
 * each passed in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionsBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below; because it is final, it keeps that value.
   */
  public static final int defaultId;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  static {
    defaultId = 0;
  }

  public DialogActionsBinding(Object _bindingComponent, View _root,
      TextView messageText, AppCompatImageView iconView, AppCompatButton positiveButton,
      AppCompatButton negativeButton) {
    // Zero local observable fields are tracked at this level.
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
    this.iconView = iconView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }
}
