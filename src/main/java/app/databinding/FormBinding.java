/*
 * Exposes the profile form's delete-account text, OTP and update buttons, remember checkbox,
 * details text and the four BTEditText fields, plus the bindable UserProfile kept in form.
 * setUserDetail and setPermission are abstract; a subclass implements them to put the profile and
 * the permission variable onto these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import user.UserProfile;
import net.galviza.client.karacaeu.view.BTEditText;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDeleteAccount;

  @NonNull
  public final AppCompatButton buttonOTP;

  @NonNull
  public final AppCompatButton buttonUpdate;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final AppCompatTextView details;

  @NonNull
  public final BTEditText editEmail;

  @NonNull
  public final BTEditText editGSM;

  @NonNull
  public final BTEditText editName;

  @NonNull
  public final BTEditText editSurname;

  /**
   * setUserDetail accepts null, so this field can hold null once a subclass has stored the
   * argument.
   */
  @Bindable
  public UserProfile form;

  public FormBinding(Object _bindingComponent, View _root, AppCompatTextView btnDeleteAccount,
      AppCompatButton buttonOTP, AppCompatButton buttonUpdate,
      AppCompatCheckBox rememberCheckBox, AppCompatTextView details, BTEditText editEmail,
      BTEditText editGSM, BTEditText editName, BTEditText editSurname) {
    // Zero observed fields, so edits to the UserProfile object reach the views only when setUserDetail
    // is called again.
    super(_bindingComponent, _root, 0);
    // Each view is stored as passed and none is looked up here, so every argument must already be
    // the matching view from the inflated layout.
    this.btnDeleteAccount = btnDeleteAccount;
    this.buttonOTP = buttonOTP;
    this.buttonUpdate = buttonUpdate;
    this.rememberCheckBox = rememberCheckBox;
    this.details = details;
    this.editEmail = editEmail;
    this.editGSM = editGSM;
    this.editName = editName;
    this.editSurname = editSurname;
  }

  public abstract void setUserDetail(@Nullable UserProfile form);

  /**
   * The layout's permission variable; FormScrollBinding accepts it without keeping it.
   */
  public abstract void setPermission();
}
