/*
 * Binds a dialog layout made of a FrameLayout root, an inner FrameLayout holding an included
 * status layout, and a WebView. No variables are bound. The class forwards lifecycle, invalidation
 * and rebinding to the included binding and tracks whether that child reports a change.
 * mapBindings fills a four-slot array using sIncludes and sViewsWithIds, and the constructor hands
 * slots 1 to 3 to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.galviza.client.karacaeu.BR;
import net.galviza.client.karacaeu.R;

public final class GameDialogBinding extends WebContentBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root at 0, the container at 1, the included layout at 2 and the web view at
    // 3. The include is declared inside the view at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"dialog_game_first"},
            new int[] {2},
            new int[] {R.layout.dialog_game_first});
    sViewsWithIds = new SparseIntArray();
    // The WebView has an id but no binding expression, so it is located by id into slot 3.
    sViewsWithIds.put(R.id.webView, 3);
  }

  /**
   * Bit 0x1 marks a change reported by the included layout, and bit 0x2 marks a full invalidation.
   */
  public long mDirtyFlags = -1L;

  public GameDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (FrameLayout) bindings[1], (app.databinding.StatusBinding) bindings[2], (android.webkit.WebView) bindings[3]
            );
    this.frameContainer.setTag(null);
    // Makes the included binding a child, so its changes come back through onFieldChange with
    // local field id 0.
    setContainedBinding(this.includedLayout);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind here also redraws the included layout.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, because executeBindings drives the child's
    // bindings.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedLayout((app.databinding.StatusBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets the 0x1 bit. Any other field id is ignored and
   * returns false.
   */
  private boolean onChangeIncludedLayout(app.databinding.StatusBinding IncludedLayout, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the child's bindings after the flags are cleared. Nothing in this layout itself reads
    // the flags.
    executeBindingsOn(includedLayout);
  }
}
