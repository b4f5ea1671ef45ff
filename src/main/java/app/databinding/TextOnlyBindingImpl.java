/*
 * Binds a single text view to the color of a LinkedProduct model. For ID 58, setVariable stores
 * the model, sets bit 0x1 and requests a rebind. executeBindings then copies model.getColor() into
 * the text view, or null when no model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model3.LinkedProduct;

public final class TextOnlyBindingImpl extends ModelBinding2  {

  /**
   * This is the root view itself, taken from slot 0 of the one-slot array returned by mapBindings.
   */
  @NonNull
  public final TextView textView;
  /**
   * Dirty bits are 0x1 for the model and 0x2 for a full refresh; invalidateAll sets only 0x2,
   * which the 0x3 mask also covers.
   */
  public long pendingFlags = -1;

  public TextOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private TextOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root);
    this.textView = (TextView) bindings[0];
    textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet;
    // Any other ID returns false and changes nothing, and a value that is not a LinkedProduct
    // throws ClassCastException.
    if (58 == variableId) {
      this.mModel = (LinkedProduct) variable;
      synchronized(this) {
        pendingFlags |= 0x1L;
      }
      notifyPropertyChanged(58);
      super.requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = pendingFlags;
      pendingFlags = 0;
    }
    String modelColor = null;
    LinkedProduct model = this.mModel;
    // Example: setVariable(58, null) sets 0x1, so the null check skips getColor and setText
    // receives null.
    long modelDirty = flags & 0x3L;
    if (modelDirty != 0 && model != null) {
      modelColor = model.getColor();
    }
    // When no bit is set, the view is left alone even if the model's color has changed, because no
    // model fields are observed.
    if (modelDirty != 0) {
      TextViewBindingAdapter.setText(this.textView, modelColor);
    }
  }
}
