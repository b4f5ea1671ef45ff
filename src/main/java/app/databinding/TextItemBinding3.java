/*
 * Binds a single String to a label TextView inside a FrameLayout. setText stores the string, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings pushes the current
 * text to the label when either bit, under the mask 0x3, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galviza.client.karacaeu.R;

public final class TextItemBinding3 extends TitleBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The label_content view has an id but no expression, so it fills slot 2. Slot 1 is the bound
    // label and slot 0 is the root.
    sViewsWithIds.put(R.id.label_content, 2);
  }

  /**
   * Bit 0x1 means the text changed, and bit 0x2 means a full invalidation.
   */
  public long mDirtyFlags = -1L;

  public TextItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TextItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (TextView) bindings[1]
            );
    this.label.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 17 is the text variable, the same id setText passes to notifyPropertyChanged. Any other
    // id is rejected with false.
    if (17 == variableId) {
      setText((java.lang.String) variable); 
    }
    else {
      variableSet = false; 
    }
      return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.text = Text;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock keeps a setText call made during binding from being
        // lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String textText = this.text;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null text is passed through to the adapter unchanged.
        TextViewBindingAdapter.setText(this.label, textText);
    }
  }
}
