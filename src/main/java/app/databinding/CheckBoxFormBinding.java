/*
 * Declares the view fields of a form layout with one action button, one EditText and seven
 * checkboxes. Each field is filled once by the constructor and never reassigned. The class binds
 * no variables itself; subclasses pass in the views and supply the rebinding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatCheckBox enabledCheckBox;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final AppCompatCheckBox flagCheckBox;

  @NonNull
  public final AppCompatCheckBox visibleCheckBox;

  @NonNull
  public final AppCompatCheckBox lockCheckBox;

  @NonNull
  public final AppCompatCheckBox activeCheckBox;

  @NonNull
  public final AppCompatCheckBox selectedCheckBox;

  @NonNull
  public final AppCompatCheckBox pinnedCheckBox;

  public CheckBoxFormBinding(Object _bindingComponent, View _root,
      AppCompatButton actionButton, AppCompatCheckBox enabledCheckBox, EditText inputField,
      AppCompatCheckBox flagCheckBox, AppCompatCheckBox visibleCheckBox,
      AppCompatCheckBox lockCheckBox, AppCompatCheckBox activeCheckBox,
      AppCompatCheckBox selectedCheckBox, AppCompatCheckBox pinnedCheckBox) {
    // The zero tells ViewDataBinding that this layout observes no local fields, so no change
    // listeners are set up for it.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.enabledCheckBox = enabledCheckBox;
    this.inputField = inputField;
    this.flagCheckBox = flagCheckBox;
    this.visibleCheckBox = visibleCheckBox;
    this.lockCheckBox = lockCheckBox;
    this.activeCheckBox = activeCheckBox;
    this.selectedCheckBox = selectedCheckBox;
    this.pinnedCheckBox = pinnedCheckBox;
  }
}
