/*
 * Abstract binding holding a button and a BTEditText that concrete bindings such as
 * InputButtonBinding pass in from the views they map; it observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.view.BTEditText;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final BTEditText editText;

  public InputFormBinding(Object _bindingComponent, View _root, AppCompatButton button,
      BTEditText editText) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.editText = editText;
  }
}
