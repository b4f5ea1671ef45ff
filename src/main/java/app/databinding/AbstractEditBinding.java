/*
 * Exposes a layout's name input, phone input and submit button as typed final fields. It declares
 * no bindable variables, so callers work with the views directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.view.BTEditText;

public abstract class AbstractEditBinding extends ViewDataBinding {
  @NonNull
  public final BTEditText nameInput;

  @NonNull
  public final BTEditText phoneInput;

  @NonNull
  public final AppCompatButton submitButton;

  public AbstractEditBinding(Object paramObject, View paramView,
      AppCompatButton paramAppCompatButton, BTEditText paramBTEditText1,
      BTEditText paramBTEditText2) {
    // The arguments arrive as button, name, phone.
    super(paramObject, paramView, 0);
    submitButton = paramAppCompatButton;
    nameInput = paramBTEditText1;
    phoneInput = paramBTEditText2;
  }
}
