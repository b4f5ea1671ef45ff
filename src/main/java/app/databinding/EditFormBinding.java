/*
 * Abstract binding for a password-change form. It exposes a button and three custom edit fields
 * for the current, new and confirmed password, declares no bindable variables and tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.view.BTEditText;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonChangePassword;

  @NonNull
  public final BTEditText editNewPassword;

  @NonNull
  public final BTEditText editNewPasswordConfirm;

  @NonNull
  public final BTEditText editPassword;

  public EditFormBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonChangePassword, BTEditText editNewPassword, BTEditText editNewPasswordConfirm,
      BTEditText editPassword) {
    // Passing 0 as the local field count means no observable fields are registered for change
    // callbacks.
    super(_bindingComponent, _root, 0);
    this.buttonChangePassword = buttonChangePassword;
    this.editNewPassword = editNewPassword;
    this.editNewPasswordConfirm = editNewPasswordConfirm;
    this.editPassword = editPassword;
  }
}
