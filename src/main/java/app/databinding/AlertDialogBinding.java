/*
 * Abstract binding for an alert dialog layout holding two buttons, an icon, a title and a message
 * view. Its single bindable dialog builder is stored through setDialog by a concrete subclass and
 * read back through getDialog.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog;

public abstract class AlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatTextView message;

  @Bindable
  public AltarexAlertDialog.Builder mDialog;

  public AlertDialogBinding(Object _bindingComponent, View _root,
      AppCompatButton negativeButton, AppCompatButton positiveButton, AppCompatImageView icon,
      AppCompatTextView title, AppCompatTextView message) {
    // Zero local fields: this base registers no observable fields for change callbacks.
    super(_bindingComponent, _root, 0);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.icon = icon;
    this.title = title;
    this.message = message;
  }

  /**
   * Left to the concrete subclass; getDialog simply returns whatever mDialog holds, which is null
   * until a builder is assigned.
   */
  public abstract void setDialog(@Nullable AltarexAlertDialog.Builder dialog);

  @Nullable
  public AltarexAlertDialog.Builder getDialog() {
    return mDialog;
  }
}
