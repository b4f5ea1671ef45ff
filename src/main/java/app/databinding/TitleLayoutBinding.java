/*
 * Binds a title layout whose LinearLayout root holds one text view, looked up by id. There are no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only
 * manage the single 0x1 dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.R;

public final class TitleLayoutBinding extends LabelBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The text view has no expression, so it is found by id into slot 1 and passed to the
    // superclass. Slot 0 is the root.
    sViewsWithIds.put(R.id.textView, 1);
  }

  /**
   * Starts at -1 so the binding counts as pending until invalidateAll sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public TitleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private TitleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and schedules a pass. That pass only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing bound, clearing the flag is all that is needed for hasPendingBindings to
        // report false afterwards.
        mDirtyFlags = 0;
    }
  }
}
