/*
 * Binds one SortOption to a single TextView styled as a chip: the model's name becomes the text,
 * and its selected flag picks the text size, horizontal padding, background drawable and text
 * color. setModel, or setVariable with id 88, stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the object lock and rewrites every view property when either bit is set. Nothing inside the
 * model is observed, so a change to its name or selected flag shows only after setModel or
 * invalidateAll is called again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.catalog.SortOption;
import net.galviza.client.karacaeu.R;

public final class ChipTextBinding extends ModelBinding3 {
  /**
   * Starts at -1 (all bits set), so hasPendingBindings reports work before the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final TextView textView;

  public ChipTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Builds a one-slot array from the root's tagged views; slot 0 is the chip's TextView.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
    this.textView = (TextView) bindings[0];
    // The binding tag is only needed to locate the view, so it is cleared once the view has been
    // stored.
    this.textView.setTag(null);
    setRootTag(root);
    // Forces a first bind, so the view shows the null-model state (no text and unselected styling)
    // before any model is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 88 is the only variable id this binding accepts; any other id returns false so the caller
    // knows the variable is not handled here.
    if (88 == variableId) {
      setModel((SortOption) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable SortOption model) {
    this.model = model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copies and resets the flags inside the lock, so a setModel running during this pass sets
    // fresh bits and schedules another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String modelName = null;
    SortOption model = this.model;
    Drawable background = null;
    float padding = 0f;
    float textSize = 0f;
    boolean modelSelected = false;
    int tempColor = 0;

    // Mask 0x3 covers both a new model (0x1) and a full invalidate (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
          // read model.selected
          modelSelected = model.isSelected();
          // read model.name
          modelName = model.getName();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(modelSelected) {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x4L;
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
          }
        }

        // read textView.getResources().getDimension(modelSelected ? R.dimen.chip_text_size_active : R.dimen.chip_text_size)
        textSize = textView.getResources().getDimension(modelSelected ? R.dimen.chip_text_size_active : R.dimen.chip_text_size);
        // read modelSelected ? textView.getResources().getDimension(R.dimen.chip_horizontal_padding) : 0
        padding = modelSelected ? textView.getResources().getDimension(R.dimen.chip_horizontal_padding) : 0f;
        // read AppCompatResources.getDrawable(textView.getContext(), modelSelected ? R.drawable.ic_gift_product_favorite_active : R.drawable.ic_close)
        background = AppCompatResources.getDrawable(textView.getContext(), modelSelected ? R.drawable.ic_gift_product_favorite_active : R.drawable.ic_close);
        // read modelSelected ? R.color.colorWarning : R.color.colorPrimary
        tempColor = modelSelected ? ViewDataBinding.getColorFromResource(textView, R.color.colorWarning) : ViewDataBinding.getColorFromResource(textView, R.color.colorPrimary);
    }
    // Example: a selected model named "Price" gets the active text size, chip_horizontal_padding
    // on every side, the active drawable as background and colorWarning. An unselected model, or a
    // null model, gets chip_text_size, zero padding, ic_close and colorPrimary.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.textView, background);
      ViewBindingAdapter.setPadding(this.textView, padding);
      TextViewBindingAdapter.setText(this.textView, modelName);
      this.textView.setTextColor(tempColor);
      TextViewBindingAdapter.setTextSize(this.textView, textSize);
    }
  }
}
