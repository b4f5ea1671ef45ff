/*
 * Keeps final references to a submit button, an edit field and a hint text view of a form layout.
 * It declares no bindable variables, so it only gives typed access to views a subclass has already
 * found.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatTextView hintText;

  public InputFormBinding2(Object _bindingComponent, View _root,
      AppCompatButton submitButton, AppCompatEditText inputField, AppCompatTextView hintText) {
    // Zero local fields: nothing in this binding is observed for changes.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.hintText = hintText;
  }
}
