package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uimodel.UserProfile;
import net.galviza.client.karacaeu.view.BTEditText;

/**
 * Form with email, password, phone and code inputs, a remember checkbox and cancel and confirm
 * buttons, bound to a UserProfile.
 */
public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final BTEditText emailInput;

  @NonNull
  public final BTEditText passwordInput;

  @NonNull
  public final BTEditText phoneInput;

  @NonNull
  public final BTEditText codeInput;

  @Bindable
  public UserProfile form;

  public FormBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
      AppCompatButton cancelButton, AppCompatButton confirmButton,
      AppCompatCheckBox rememberCheckBox, AppCompatTextView hintText, BTEditText emailInput,
      BTEditText passwordInput, BTEditText phoneInput, BTEditText codeInput) {
    // Zero observed fields, so edits to the UserProfile object reach the views only when setForm
    // is called again.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.rememberCheckBox = rememberCheckBox;
    this.hintText = hintText;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
  }

  public abstract void setForm(@Nullable UserProfile form);

  /**
   * Abstract and never called in this class; each subclass decides what confirming does.
   */
  public abstract void onConfirmClick();
}
