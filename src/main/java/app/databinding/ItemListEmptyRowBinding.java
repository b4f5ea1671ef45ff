/*
 * Holds the single TextInputEditText of one input row and binds no variables. The parent binding
 * keeps two of these, one per included row.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base of the binding for item_list_empty_row: one text field, inputEdit.
 */
public abstract class ItemListEmptyRowBinding extends ViewDataBinding {
  /**
   * Reading or writing the field's text goes straight through this reference.
   */
  @NonNull
  public final TextInputEditText inputEdit;

  public ItemListEmptyRowBinding(Object bindingComponent, View root, TextInputEditText inputEdit) {
    super(bindingComponent, root, 0);
    this.inputEdit = inputEdit;
  }
}
