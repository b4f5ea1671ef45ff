/*
 * Abstract data-binding holder for a barcode entry layout. It keeps final references to the input
 * field, the flash and clear icons, the inner constraint layout and the hint text, plus a bindable
 * BarcodeViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.galviza.client.karacaeu.ui.search.barcode.BarcodeViewModel;

public abstract class BarcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView hintText;

  @Bindable
  public BarcodeViewModel viewModel;

  public BarcodeBinding(Object _bindingComponent, View _root, TextInputEditText input,
      ImageView flashButton, ImageView clearButton, ConstraintLayout root,
      MaterialTextView hintText) {
    // The third argument is the observable local field count, and 1 reserves one slot for watching
    // an observable.
    super(_bindingComponent, _root, 1);
    this.input = input;
    this.flashButton = flashButton;
    this.clearButton = clearButton;
    this.root = root;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable BarcodeViewModel viewModel);

}
