/*
 * Shows a BasketTotal as two lines: its label goes in titleText and its value in subtitleText.
 * setLabel (variable id 12) sets bit 0x1 and invalidateAll sets 0x2. executeBindings copies and
 * clears the flags under the lock and rewrites both texts when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.gift.BasketTotal;

public final class TwoLineTextBinding extends TextPairBinding2 {
  /**
   * Starts at -1 (all bits set), so pending work is reported until the first executeBindings
   * clears it.
   */
  public long dirtyFlags = -1L;

  public TwoLineTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three tagged slots and no id lookups: slot 0 is the root layout, slot 1 the title and slot 2
    // the subtitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TwoLineTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // The first full bind runs with a null label and blanks both lines.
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
    // 12 is the only variable id accepted; any other id returns false.
    if (12 == variableId) {
      setLabel((BasketTotal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLabel(@Nullable BasketTotal label) {
    this.label = label;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    String labelLabel = null;
    long dirtyFlags = 0;
    // Flags are copied and reset inside the lock, so a setLabel during this pass schedules its own
    // rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BasketTotal label = this.label;
    String labelValue = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null label both strings stay null, so setText clears both lines.
        if (label != null) {
          // read label.label
          labelLabel = label.getLabel();
          // read label.value
          labelValue = label.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, labelLabel);
      TextViewBindingAdapter.setText(this.subtitleText, labelValue);
    }
  }
}
