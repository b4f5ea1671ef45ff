/*
 * Abstract binding holder for a layout with a message TextView and cancel and OK buttons, each
 * reached through a final field set once in the constructor. It has no bindable variables, so the
 * base binding tracks zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton okButton;

  public ButtonPairBinding(Object _bindingComponent, View _root,
      TextView message, AppCompatButton cancelButton, AppCompatButton okButton) {
    super(_bindingComponent, _root, 0);
    this.message = message;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }
}
