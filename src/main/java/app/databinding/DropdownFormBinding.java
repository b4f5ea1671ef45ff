/*
 * Holds a labelled dropdown field (a TextInputLayout wrapping an AutoCompleteTextView) and
 * declares the values that drive it: error text, required flag, hint and text. The subclass
 * receives the three views once and implements the four setters. setEnabled has no matching field
 * in this base, so how it affects the views is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of TextFieldBinding: the views it finds and the variables it binds.
 */
public abstract class DropdownFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;
  @NonNull
  public final TextInputLayout textField;
  @NonNull
  public final AutoCompleteTextView textView6;
  /**
   * Error message for the field. This base declares no abstract setter for it.
   */
  @Bindable
  public String errorText;
  /**
   * Boxed Boolean, so besides true and false it can be null, meaning no value set.
   */
  @Bindable
  public Boolean required;
  @Bindable
  public String hint;
  @Bindable
  public String text;

  public DropdownFormBinding(Object bindingComponent, View root, TextView label, TextInputLayout textField, AutoCompleteTextView textView6) {
    super(bindingComponent, root, 0);
    this.label = label;
    this.textField = textField;
    this.textView6 = textView6;
  }

  public abstract void setRequired(@Nullable Boolean required);

  public abstract void setHint(@Nullable String hint);

  public abstract void setText(@Nullable String text);

  /**
   * Takes a nullable Boolean like setRequired, so null is a valid argument.
   */
  public abstract void setEnabled(@Nullable Boolean value);
}
