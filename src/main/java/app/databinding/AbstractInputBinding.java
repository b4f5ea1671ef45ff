/*
 * Wraps a titled Material text input. The title text view, the TextInputLayout and its
 * TextInputEditText are fixed at construction. Three bindable strings carry label, hint and
 * placeholder text for subclasses to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @Bindable
  public String label;

  @Bindable
  public String hint;

  @Bindable
  public String placeholder;

  @NonNull
  public final TextView titleText;

  public AbstractInputBinding(Object paramObject, View paramView, TextView paramTextView,
      TextInputLayout paramTextInputLayout, TextInputEditText paramTextInputEditText) {
    // The arguments come as title, layout, field, which differs from the order the fields are
    // declared.
    super(paramObject, paramView, 0);
    titleText = paramTextView;
    inputLayout = paramTextInputLayout;
    inputField = paramTextInputEditText;
  }

  /**
   * Both setters accept null strings.
   */
  public abstract void setLabel(@Nullable String paramString);

  public abstract void setHint(@Nullable String paramString);
}
